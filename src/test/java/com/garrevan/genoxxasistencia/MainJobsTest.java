/*
 * Checks Home, recording a mark, the history tab and sign out in MainActivity, logged in through
 * LoginActivity against a running AttendanceServer. setUp moves the default time zone to Lima,
 * sets Android's clock to now, clears the database, starts the server on a copy of its data and
 * selects it as the host. The login helper follows Login into MainActivity and keeps that intent
 * so a test can reopen Home. Helpers read the current navigation destination and the views of the
 * fragment on screen. They check the server's record by reading marks.json in the data copy and
 * the offline queue through the DAO.
 */
package com.garrevan.genoxxasistencia;

import static com.garrevan.genoxxasistencia.AppTestSupport.follow;
import static com.garrevan.genoxxasistencia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.JsonParser;
import com.garrevan.genoxxasistencia.core.SignatureView;
import com.garrevan.genoxxasistencia.entities.ColaEntity;
import com.garrevan.genoxxasistencia.repository.local.AppDatabase;
import com.garrevan.genoxxasistencia.services.ColaService;
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity;
import com.garrevan.genoxxasistencia.ui.main.MainActivity;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import stubserver.AttendanceServer;

/** Jobs 9-12 and 14: Home, recording a mark (online, GPS, offline + queue sync), history and sign out. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
  /**
   * The text that Home and history show for a time not yet recorded.
   */
  private static final String EMPTY = "--:--:--";
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit builds a new instance for each test, so this captures the zone before setUp changes it;
   * tearDown restores it.
   */
  private final TimeZone zone = TimeZone.getDefault();
  private AttendanceServer server;
  private Path data;
  private Intent mainIntent;

  @Before
  public void setUp() throws Exception {
    TimeZone.setDefault(TimeZone.getTimeZone("America/Lima")); // the workers' phones are in Lima
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // Android's clock (date picker) at today, not 1970
    AppTestSupport.freshDatabase();
    data = AppTestSupport.copyServerData();
    server = AppTestSupport.startServer(data);
    // The host is selected after the server starts, so its URL carries the real port.
    AppTestSupport.selectServerHost(server.baseUrl());
  }

  @After
  public void tearDown() {
    server.stop();
    // The default time zone is JVM-wide, so it is restored for the tests that follow.
    TimeZone.setDefault(zone);
  }

  @Test
  public void homeShowsWorkerStateAndTickingServerClockThenCacheOffline() throws Exception {
    MainActivity a = login("45871236", "clave123");
    assertEquals("Hola, Lucía Quispe", text(a, R.id.tvName));
    assertEquals("Genoxx Servicios S.A.C.", text(a, R.id.tvBussines));
    assertEquals("Turno día 08:00 - 17:00 (refrigerio 13:00 - 14:00)", text(a, R.id.tvTurno));
    assertEquals("Marcar entrada", text(a, R.id.tvLabelBottom));
    // Waits until the clock shows hh:mm:ss, then requires it to be within 10 seconds of the
    // current time in Lima.
    waitFor(() -> text(a, R.id.tvTimeNow).matches("\\d\\d:\\d\\d:\\d\\d"));
    LocalTime first = LocalTime.parse(text(a, R.id.tvTimeNow));
    assertTrue(Math.abs(LocalTime.now(ZoneId.of("America/Lima")).toSecondOfDay() - first.toSecondOfDay()) < 10);
    // A later reading after the first one shows the clock is updating.
    waitFor(() -> LocalTime.parse(text(a, R.id.tvTimeNow)).isAfter(first)); // the clock ticks

    server.stop(); // offline: a new Home shows the cached state
    // Reopens Home with the intent Login produced, with no server to answer.
    MainActivity again = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
    waitFor(() -> text(again, R.id.tvTurno).length() > 0);
    assertEquals("Turno día 08:00 - 17:00 (refrigerio 13:00 - 14:00)", text(again, R.id.tvTurno));
    assertEquals("Marcar entrada", text(again, R.id.tvLabelBottom));
    // No entry time is shown, because none was marked.
    assertEquals(EMPTY, text(again, R.id.tvTimeEntrada));
  }

  @Test
  public void markNeedsSignatureAndIsSavedOnServer() throws Exception {
    MainActivity a = login("45871236", "clave123");
    // The mark button opens the signature screen.
    a.findViewById(R.id.cvClickTime).performClick();
    waitFor(() -> destination(a) == R.id.signatureFragment);
    // Listo with an empty pad only shows a toast and stays on the signature screen.
    a.findViewById(R.id.btnListo).performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("Debes dibujar tu firma"));
    assertEquals(R.id.signatureFragment, destination(a));
    SignatureView pad = a.findViewById(R.id.signatureView);
    draw(pad);
    assertFalse(pad.isEmpty());
    // btnClear empties the pad.
    a.findViewById(R.id.btnClear).performClick();
    assertTrue(pad.isEmpty());
    draw(pad);
    a.findViewById(R.id.btnListo).performClick();
    // After a mark, Home shows the entry time and the label moves on to the next mark.
    String time = awaitEntryTime(a);
    assertEquals("Marcar entrada colación", text(a, R.id.tvLabelBottom));
    String marks = marks();
    // The server recorded an entry mark carrying the same time Home shows. The whole file is the
    // failure message.
    assertTrue(marks, marks.contains("\"hora_entrada\"") && marks.contains("\"hora\": \"" + time + "\""));
  }

  @Test
  public void gpsWorkerMarkCarriesTheFix() throws Exception {
    // Location and the GPS provider are turned on before login.
    ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    gps.setLocationEnabled(true);
    gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    MainActivity a = login("70214589", "gps2024");
    a.findViewById(R.id.cvClickTime).performClick();
    // The first click stays on Home while Android asks for location. The test grants the
    // permissions app-wide and delivers the result itself.
    assertEquals(R.id.homeFragment, destination(a)); // Android asks for location first; allowing it goes on
    ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
    shadowOf(app).grantPermissions(asked.requestedPermissions);
    a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    // A fresh fix is simulated on every poll, with the current wall and elapsed time, until the
    // signature screen opens. This way the fix arrives whenever the app starts listening.
    waitFor(() -> {
      Location fix = new Location(LocationManager.GPS_PROVIDER);
      fix.setLatitude(-12.0464);
      fix.setLongitude(-77.0428);
      fix.setAccuracy(5f);
      fix.setTime(System.currentTimeMillis());
      fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
      gps.simulateLocation(fix);
      return destination(a) == R.id.signatureFragment;
    });
    draw(a.findViewById(R.id.signatureView));
    a.findViewById(R.id.btnListo).performClick();
    awaitEntryTime(a);
    String marks = marks();
    // The server stores the fix's latitude and longitude as strings.
    assertTrue(marks, marks.contains("\"coord_x\": \"-12.0464\"") && marks.contains("\"coord_y\": \"-77.0428\""));
  }

  @Test
  public void offlineMarkIsQueuedAndColaServiceSendsIt() throws Exception {
    MainActivity a = login("45871236", "clave123");
    // Login started ColaService; its intent is kept so the service can be built later.
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(ColaService.class.getName(), service.getComponent().getClassName());
    int port = server.port();
    // With the server down, the mark still advances Home's label. It leaves one queued row, and
    // nothing reaches the server.
    server.stop();
    mark(a);
    assertEquals("Marcar entrada colación", text(a, R.id.tvLabelBottom));
    assertEquals(1, pending().size());
    assertFalse(marks().contains("hora_entrada"));
    // the time the queued mark carries (taken just before Home's, which may be a second later)
    String time = JsonParser.parseString(((ColaEntity) pending().get(0)).getData()).getAsJsonObject().get("hora_envio").getAsString();

    Robolectric.buildService(ColaService.class, service).create().destroy(); // a destroyed service sends nothing
    // Restarted on the same port, because the selected host URL includes it.
    server = AttendanceServer.start(port, data);
    // After 4.5 s of idling, the queue still holds the mark.
    long end = System.currentTimeMillis() + 4500;
    waitFor(() -> System.currentTimeMillis() > end);
    assertEquals(1, pending().size());
    // A live service posts a foreground notification and empties the queue. The server then holds
    // the queued time with the OFFLINE mode.
    ColaService cola = Robolectric.buildService(ColaService.class, service).create().get();
    assertNotNull(shadowOf(cola).getLastForegroundNotification());
    waitFor(() -> pending().isEmpty());
    String marks = marks();
    assertTrue(marks, marks.contains("\"hora\": \"" + time + "\"") && marks.contains("\"modo_marca\": \"OFFLINE\""));
  }

  @Test
  public void historyTabShowsTodaysTimesFromServer() throws Exception {
    MainActivity a = login("45871236", "clave123");
    String time = mark(a);
    // Clicking the attendanceFragment item switches tabs. The wait also requires the progress bar
    // to be hidden, so the times are final.
    a.findViewById(R.id.attendanceFragment).performClick();
    waitFor(() -> destination(a) == R.id.attendanceFragment && text(a, R.id.tvTimeEntrada).matches("\\d.*")
        && view(a, R.id.progressBar).getVisibility() != View.VISIBLE);
    // The history shows only the entry time just marked; the other three times are still empty.
    assertEquals(time, text(a, R.id.tvTimeEntrada));
    assertEquals(EMPTY, text(a, R.id.tvTimeEntradaColacion));
    assertEquals(EMPTY, text(a, R.id.tvTimeSalidaColacion));
    assertEquals(EMPTY, text(a, R.id.tvTimeSalida));
  }

  @Test
  @SuppressWarnings("deprecation")
  public void backOnHomeAsksAndSignsOut() throws Exception {
    MainActivity a = login("001234567", "tarde789");
    // Back on Home asks first: a dialog shows and the activity keeps running until it is
    // confirmed.
    a.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertFalse(a.isFinishing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(a::isFinishing);
  }

  // ---- steps ----

  private MainActivity login(String user, String password) throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    waitFor(() -> login.findViewById(R.id.btnLogin).isEnabled());
    ((EditText) login.findViewById(R.id.etUsuario)).setText(user);
    ((EditText) login.findViewById(R.id.etPassword)).setText(password);
    login.findViewById(R.id.btnLogin).performClick();
    waitFor(() -> { // skip the notification-permission request Login also starts
      Intent next = shadowOf(login).peekNextStartedActivity();
      // The permission request has no component. It is consumed so the next peek sees the
      // MainActivity intent.
      if (next != null && next.getComponent() == null) shadowOf(login).getNextStartedActivity();
      return next != null && next.getComponent() != null;
    });
    // Peeked before follow() consumes it, so Home can be rebuilt from the same intent.
    mainIntent = shadowOf(login).peekNextStartedActivity();
    MainActivity a = follow(login, MainActivity.class).get();
    // Home is ready once both the shift and the mark label have text.
    waitFor(() -> text(a, R.id.tvTurno).length() > 0 && text(a, R.id.tvLabelBottom).length() > 0);
    return a;
  }

  /** Home's mark button → signature → Listo; returns the entry time Home then shows. */
  private String mark(MainActivity a) {
    a.findViewById(R.id.cvClickTime).performClick();
    waitFor(() -> destination(a) == R.id.signatureFragment);
    draw(a.findViewById(R.id.signatureView));
    a.findViewById(R.id.btnListo).performClick();
    return awaitEntryTime(a);
  }

  private String awaitEntryTime(MainActivity a) {
    // The entry field is first matched loosely, because it may briefly hold other text. Then it
    // must be exactly hh:mm:ss and not the empty placeholder.
    waitFor(() -> destination(a) == R.id.homeFragment && text(a, R.id.tvTimeEntrada).matches("\\d.*"));
    String time = text(a, R.id.tvTimeEntrada);
    assertTrue(time, time.matches("\\d\\d:\\d\\d:\\d\\d"));
    assertNotEquals(EMPTY, time);
    return time;
  }

  private static void draw(SignatureView pad) {
    // One stroke of three touch events 10 ms apart: down at the first point, move at the second,
    // up at the third.
    long t = SystemClock.uptimeMillis();
    int[][] points = {{10, 10}, {40, 60}, {90, 30}};
    for (int i = 0; i < points.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, points[i][0], points[i][1], 0);
      pad.dispatchTouchEvent(e);
      // Each event is recycled after dispatch, because MotionEvent.obtain draws from a pool.
      e.recycle();
    }
  }

  private static int destination(Activity a) {
    // The id of the current destination in the nav_main_controller graph.
    return Navigation.findNavController(a, R.id.nav_main_controller).getCurrentDestination().getId();
  }

  /** The text of a view in the shown screen (during a transition the old fragment's views are still attached). */
  private static <V extends View> V view(MainActivity a, int id) {
    NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_main_controller);
    // The primary navigation fragment is the screen on display. If its view is gone, the result is
    // null.
    View root = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    return root == null ? null : root.findViewById(id);
  }

  private static String text(MainActivity a, int id) {
    TextView view = view(a, id);
    // A missing view reads as empty text, so waits keep polling instead of failing.
    return view == null ? "" : view.getText().toString();
  }

  private List<?> pending() {
    AppDatabase db = AppDatabase.Companion.getDatabase(app);
    try {
      // Blocks on the DAO's suspend query for queued rows still pending; an interrupt becomes a
      // test failure.
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.colaDao().getAllColaPending(cont));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private String marks() throws Exception {
    Path file = data.resolve("marks.json");
    // An empty string means the server has not written any mark yet.
    return Files.exists(file) ? Files.readString(file) : "";
  }
}
