/*
 * Drives LoginActivity through its views against a running AttendanceServer and checks the started
 * intents, toasts, dialogs and stored rows. Each test starts with a fresh database and a private
 * copy of the server data, with a server on a free port and the probe pointed at it. tearDown
 * stops that server. A test switches maintenance or the advertised version by editing
 * settings.json in the copy. It makes the app think it is offline by pointing the probe at port 1
 * or by stopping the server.
 */
package com.garrevan.genoxxasistencia;

import static com.garrevan.genoxxasistencia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.garrevan.genoxxasistencia.entities.Host;
import com.garrevan.genoxxasistencia.entities.Personal;
import com.garrevan.genoxxasistencia.entities.PersonalEntity;
import com.garrevan.genoxxasistencia.repository.local.AppDatabase;
import com.garrevan.genoxxasistencia.repository.local.host.HostLocal;
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity;
import com.garrevan.genoxxasistencia.ui.main.MainActivity;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.AttendanceServer;

/** Jobs 2-6: host setting, login online/offline, maintenance and app update, from LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
  /**
   * The worker credentials from the server's shipped data. The online tests log in with them and
   * expect MainActivity to receive this document number.
   */
  private static final String DNI = "45871236", CLAVE = "clave123";
  private AttendanceServer server;
  private Path settings;

  @Before
  public void setUp() throws Exception {
    // This must run before anything opens the database, so that no hosts or remembered worker from
    // an earlier test leak in.
    AppTestSupport.freshDatabase();
    // Without this, Login's permission request is recorded as a started activity, and the
    // peekNextStartedActivity checks would see it instead of MainActivity.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    // The server re-reads settings.json of its data dir per request.
    Path data = AppTestSupport.copyServerData();
    // startServer uses port 0, so the OS picks a free port, and it points the probe there; each
    // test starts online.
    server = AppTestSupport.startServer(data);
    // Kept so setting() edits this test's copy and never the shipped files.
    settings = data.resolve("settings.json");
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * This is a plain text replace. If `from` does not occur exactly, the file is left as it was and
   * the test runs with the shipped settings.
   */
  private void setting(String from, String to) throws Exception {
    Files.writeString(settings, Files.readString(settings).replace(from, to));
  }

  /**
   * Each call builds a new LoginActivity over the same database, which is how the tests check what
   * a later Login remembers.
   */
  private static LoginActivity open() {
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    settle(a);
    return a;
  }

  /** Lets Login's start-up (host, remembered worker, maintenance check) finish. */
  private static void settle(LoginActivity a) {
    // An enabled login button marks the end of start-up.
    waitFor(() -> a.findViewById(R.id.btnLogin).isEnabled());
    // A further 400 ms of main-looper idling lets work posted after the button is enabled run
    // before the test acts. Waiting on a time condition keeps idling the looper, which
    // Thread.sleep would not do.
    long end = System.currentTimeMillis() + 400;
    waitFor(() -> System.currentTimeMillis() > end);
  }

  /**
   * This does not wait; each caller waits for its own outcome (a toast, a field error or a started
   * activity).
   */
  private static void login(LoginActivity a, String user, String pass) {
    ((EditText) a.findViewById(R.id.etUsuario)).setText(user);
    ((EditText) a.findViewById(R.id.etPassword)).setText(pass);
    a.findViewById(R.id.btnLogin).performClick();
  }

  /**
   * Waits for any start, then consumes it with getNextStartedActivity, so a later peek only sees
   * newer starts. It returns the Personal parcelable stored under "PERSONAL".
   */
  private static Personal mainWorker(LoginActivity a) {
    waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    return next.getParcelableExtra("PERSONAL");
  }

  /**
   * waitFor throws AssertionError after 15 s. Catching it and asserting again makes the failure
   * report the expected text next to the latest toast.
   */
  private static void toast(String expected) {
    try {
      waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    } catch (AssertionError e) {
      assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
  }

  /**
   * Returns every host row through HostLocal, blocking on the suspend call. The tests index rows 0
   * and 1 in the order getAllHost returns them.
   */
  private static List<Host> hosts() throws Exception {
    HostLocal local = new HostLocal(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).hostDao());
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> local.getAllHost(cont));
  }

  @Test
  public void hostSettingSavesTheTypedServerUrlAndLoginUsesIt() throws Exception {
    // Seeds the default hosts directly, because this test opens Login without the splash.
    HostLocal local = new HostLocal(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).hostDao());
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> local.saveHost(cont)); // as the splash does
    AppTestSupport.probeAt(1); // offline until the stub is chosen: no request reaches the default hosts
    LoginActivity a = open();
    a.findViewById(R.id.btn_setting).performClick();
    // The latest dialog is the host settings dialog opened by btn_setting.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    EditText url = dialog.findViewById(R.id.etNameHost);
    // The URL field is filled from the database after the dialog opens, so it is read only once it
    // has text.
    waitFor(() -> url.getText().length() > 0);
    // By default the rbHost option is checked and the field shows the first seeded host's URL.
    assertEquals(R.id.rbHost, ((RadioGroup) dialog.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
    assertEquals("https://server.example/attendance/", url.getText().toString());
    url.setText(server.baseUrl());
    // The positive button saves the typed URL as the selected host.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Polls the database until row 0 holds the typed URL. The checked exception is wrapped because
    // a BooleanSupplier cannot throw it.
    waitFor(() -> {
      try {
        return server.baseUrl().equals(hosts().get(0).getHost_name());
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    List<Host> saved = hosts();
    // Saving selects row 0 and deselects row 1, which keeps its URL.
    assertTrue(saved.get(0).is_selected());
    assertFalse(saved.get(1).is_selected());
    assertEquals("http://192.168.1.17:88/attendance/", saved.get(1).getHost_name()); // deselected, not erased
    // The probe points at the server only now, so Login's checks reach nothing until the new host
    // is saved.
    AppTestSupport.probeAt(server.port());
    login(a, DNI, CLAVE);
    // The login succeeds through the saved URL: MainActivity receives this worker's document.
    assertEquals(DNI, mainWorker(a).getPers_documento());
  }

  @Test
  public void loginOpensMainRefusesWrongPasswordChecksFieldsAndRemembers() throws Exception {
    AppTestSupport.selectServerHost(server.baseUrl());
    LoginActivity a = open();
    // An empty user or an empty password sets an error on that field.
    login(a, "", CLAVE);
    assertEquals("Ingrese su usuario", ((EditText) a.findViewById(R.id.etUsuario)).getError().toString());
    login(a, DNI, "");
    assertEquals("Ingrese su contraseña", ((EditText) a.findViewById(R.id.etPassword)).getError().toString());
    // After settling, no activity has started and no toast has shown, so the field checks stop the
    // login before any answer comes back.
    settle(a);
    assertNull(shadowOf(a).peekNextStartedActivity());
    assertNull(ShadowToast.getTextOfLatestToast());

    // A known user with the wrong password gets this toast and stays on Login.
    login(a, DNI, "mala");
    toast("Usuario o contraseña incorrectos");

    ((CheckBox) a.findViewById(R.id.cbRecordar)).setChecked(true);
    // With cbRecordar checked, a successful login stores the credentials for the next Login.
    login(a, DNI, CLAVE);
    assertEquals(DNI, mainWorker(a).getPers_documento());
    // A new Login fills both fields. The password is waited for because the fields are filled
    // asynchronously after setup.
    LoginActivity again = open();
    waitFor(() -> ((EditText) again.findViewById(R.id.etPassword)).getText().length() > 0);
    assertEquals(DNI, ((EditText) again.findViewById(R.id.etUsuario)).getText().toString());
    assertEquals(CLAVE, ((EditText) again.findViewById(R.id.etPassword)).getText().toString());
  }

  @Test
  public void offlineLoginUsesTheStoredWorkerOnly() throws Exception {
    AppTestSupport.selectServerHost(server.baseUrl());
    // Offline before any worker is stored: login is refused with the "not logged in before" toast.
    AppTestSupport.probeAt(1);
    LoginActivity a = open();
    login(a, DNI, CLAVE);
    toast("No cuentas con conexion y no has iniciado sesion anteriormente");

    AppTestSupport.probeAt(server.port());
    // Back online, this login stores the worker that the offline login below checks against.
    login(a, DNI, CLAVE);
    mainWorker(a);
    AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
    PersonalEntity stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.personalDao().getFirstPersonal(cont));
    assertNotEquals(CLAVE, stored.getPers_clave()); // not remembered: not kept as typed
    // With the server stopped, a new Login accepts the stored worker with the same password and
    // opens MainActivity.
    server.stop();
    LoginActivity off = open();
    login(off, DNI, CLAVE);
    assertEquals(DNI, mainWorker(off).getPers_documento());
    // mainWorker consumed the start; settling lets Login finish before the next attempt.
    settle(off);
    // Offline with a wrong password gives a different toast from the one with no stored worker.
    login(off, DNI, "otra");
    toast("Credenciales incorrectas");
  }

  @Test
  public void maintenanceDialogShowsTheMessageAndStopsLogin() throws Exception {
    // Sets the maintenance flag in the copy; the server picks it up on its next request.
    setting("\"mantenimiento\": false", "\"mantenimiento\": true");
    AppTestSupport.selectServerHost(server.baseUrl());
    LoginActivity a = open();
    // Picks the showing dialog that has tvMensaje, because other dialogs may be among those shown.
    Dialog shown = ShadowDialog.getShownDialogs().stream()
        .filter(d -> d.isShowing() && d.findViewById(R.id.tvMensaje) != null).findFirst().orElseThrow();
    assertEquals("El sistema de asistencia está en mantenimiento. Inténtalo más tarde.",
        ((TextView) shown.findViewById(R.id.tvMensaje)).getText().toString());
    login(a, DNI, CLAVE);
    waitFor(() -> ((EditText) a.findViewById(R.id.etUsuario)).getText().length() == 0); // login answered
    settle(a);
    // After the login is answered, the maintenance dialog is still up and nothing has started.
    assertTrue(shown.isShowing());
    assertNull(shadowOf(a).peekNextStartedActivity());
  }

  @Test
  public void newVersionDownloadsTheApkAndOpensTheInstaller() throws Exception {
    // The server now advertises 1.0.1 in place of the shipped 1.0.0; the test expects login to
    // answer with the update dialog.
    setting("\"app_version\": \"1.0.0\"", "\"app_version\": \"1.0.1\"");
    AppTestSupport.selectServerHost(server.baseUrl());
    LoginActivity a = open();
    login(a, DNI, CLAVE);
    // Polls until the latest dialog is the AlertDialog that announces the new version.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(AppTestSupport.visibleTexts(update.getWindow().getDecorView()).contains("Nueva versión"));
    // Accepting downloads the file and then starts a view intent with the APK MIME type on a URI
    // ending in the APK's name.
    update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
    Intent install = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertTrue(install.getData().toString().endsWith("genoxx-asistencia.apk"));
  }

  @Test
  public void destroyingLoginCancelsTheDownload() throws Exception {
    // This test needs a version different from the shipped one so that the update dialog appears.
    setting("\"app_version\": \"1.0.0\"", "\"app_version\": \"2.0\"");
    AppTestSupport.selectServerHost(server.baseUrl());
    // The controller is kept so the test can drive the activity through pause, stop and destroy
    // itself.
    ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
    LoginActivity a = c.get();
    settle(a);
    login(a, DNI, CLAVE);
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).runOneTask(); // just the button's message: the download starts, nothing more
    // The download shows a dialog that is not an AlertDialog; it must be showing before destroy.
    Dialog download = ShadowDialog.getLatestDialog();
    assertFalse(download instanceof AlertDialog);
    assertTrue(download.isShowing());
    // Destroying Login dismisses that dialog.
    c.pause().stop().destroy();
    assertFalse(download.isShowing());
    // A further second of looper idling gives any leftover download work time to post back. No
    // installer intent may appear.
    long end = System.currentTimeMillis() + 1000;
    waitFor(() -> System.currentTimeMillis() > end);
    assertNull(shadowOf(a).peekNextStartedActivity());
  }
}
