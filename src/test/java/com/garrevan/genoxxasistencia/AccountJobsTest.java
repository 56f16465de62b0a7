/*
 * Robolectric tests that drive the account screens end to end against an AttendanceServer started
 * for each test on a fresh copy of its data folder. They cover activating an account with a mailed
 * code, the forgot-password screens, local refusals of a new password, and a password change. Each
 * step types into views, clicks, and polls with waitFor until the navigation host shows the
 * expected fragment or the expected toast appears. Results are checked through toasts, the
 * server's outbox.txt and passwords.json files, and a login with the new password that reaches
 * MainActivity.
 */
package com.garrevan.genoxxasistencia;

import static com.garrevan.genoxxasistencia.AppTestSupport.follow;
import static com.garrevan.genoxxasistencia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity;
import com.garrevan.genoxxasistencia.ui.auth.activeaccount.*;
import com.garrevan.genoxxasistencia.ui.main.MainActivity;
import com.garrevan.genoxxasistencia.ui.main.password.ChangePasswordFragment;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.AttendanceServer;

/** Jobs 7 (activate account), 8 (forgot password) and 13 (change password) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  private AttendanceServer server;
  private Path data;

  @Before
  public void setUp() throws Exception {
    // The app database and the server's data folder are reset before the server starts, and the
    // app is pointed at its base URL before any activity opens.
    AppTestSupport.freshDatabase();
    data = AppTestSupport.copyServerData();
    server = AppTestSupport.startServer(data);
    AppTestSupport.selectServerHost(server.baseUrl());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    // Cleared, so that the latest toast and the shown-toast count reflect only this test.
    ShadowToast.reset();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void activateAccountWithMailedCodeThenNewPasswordLogsIn() throws Exception {
    ActivityController<LoginActivity> login = openLogin();
    click(login.get(), R.id.tvActiveUser);
    ActiveAccountActivity active = follow(login.get(), ActiveAccountActivity.class).get();
    chooseDocument(active, 0, "DNI", "45871236", "lucia.quispe@example.com");
    assertTrue(text(active, R.id.tvName).toLowerCase().contains("lucía"));
    // Counts the mails sent so far. split with -1 keeps the trailing empty piece, so a two-line
    // file ending in a newline gives 3 pieces, minus 1, which is 2: the index the next mail will
    // occupy. An empty or missing outbox gives 1 minus 1, which is 0.
    int mailed = read("outbox.txt").split("\n", -1).length - 1;
    click(active, R.id.btnYes);
    waitFor(() -> current(active, R.id.nav_controller_view_tag) instanceof VerifyAccountFragment);
    assertEquals("Exito: Correo enviado", ShadowToast.getTextOfLatestToast());
    // The line at that index is the mail sent by btnYes. Its space-separated fields are the
    // address, 1001 and the code.
    String[] mail = read("outbox.txt").split("\n")[mailed].split(" ");
    assertEquals("lucia.quispe@example.com", mail[0]);
    assertEquals("1001", mail[1]);
    String code = mail[2];

    // Picks a code certain to differ from the mailed one: 111111 if the mailed code is 000000, and
    // 000000 otherwise.
    type(active, R.id.etCodigo, code.equals("000000") ? "111111" : "000000");
    click(active, R.id.btnContinuar);
    waitFor(() -> "Error: Código incorrecto".equals(ShadowToast.getTextOfLatestToast()));
    // A rejected code must leave the user on the verify step.
    assertTrue(current(active, R.id.nav_controller_view_tag) instanceof VerifyAccountFragment);
    type(active, R.id.etCodigo, code);
    click(active, R.id.btnContinuar);
    waitFor(() -> current(active, R.id.nav_controller_view_tag) instanceof CreateNewPasswordFragment);

    type(active, R.id.etPassword, "Nueva2025");
    type(active, R.id.etConfirmPassword, "Nueva2025");
    click(active, R.id.btnGrabar);
    waitFor(() -> current(active, R.id.nav_controller_view_tag) instanceof SuccessAccountFragment);
    click(active, R.id.btnGoLogin);
    // Going back to login finishes ActiveAccountActivity; the first LoginActivity is still open
    // and is reused below.
    assertTrue(active.isFinishing());

    logIn(login.get(), "45871236", "Nueva2025");
    follow(login.get(), MainActivity.class);
  }

  @Test
  public void forgotPasswordShowsResetTextsAndFindsTheWorker() throws Exception {
    ActivityController<LoginActivity> login = openLogin();
    click(login.get(), R.id.tvForgotPassword);
    ActiveAccountActivity active = follow(login.get(), ActiveAccountActivity.class).get();
    String title = active.getString(R.string.title_reset_account);
    // The reset title is polled because it may be set after the activity starts.
    waitFor(() -> title.equals(text(active, R.id.tvTitle)));
    assertEquals(active.getString(R.string.info_reset_password), text(active, R.id.tvInfo));
    chooseDocument(active, 1, "Carné de extranjería", "001234567", "ana.rojas@example.com");
  }

  @Test
  public void newPasswordMismatchOrWeakIsRefusedWithoutRequest() throws Exception {
    // Opens the activity directly on the create-password step, so no document or code request is
    // made first.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveAccountActivity.class).putExtra("OPTION_LOGIN", "ACTIVE_ACCOUNT");
    ActiveAccountActivity active = Robolectric.buildActivity(ActiveAccountActivity.class, intent).setup().get();
    NavHostFragment host = (NavHostFragment) active.getSupportFragmentManager().findFragmentById(R.id.nav_controller_view_tag);
    host.getNavController().navigate(R.id.createNewPasswordFragment);
    waitFor(() -> current(active, R.id.nav_controller_view_tag) instanceof CreateNewPasswordFragment);
    // Snapshot of the stored passwords, used at the end to prove that the refused attempts wrote
    // nothing.
    String passwords = read("passwords.json");

    type(active, R.id.etPassword, "Nueva2025");
    type(active, R.id.etConfirmPassword, "Nueva2026");
    click(active, R.id.btnGrabar);
    assertEquals("Error: Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
    type(active, R.id.etPassword, "nueva2025");
    type(active, R.id.etConfirmPassword, "nueva2025");
    click(active, R.id.btnGrabar);
    assertEquals("Error: La contraseña no cumple todos los criterios", ShadowToast.getTextOfLatestToast());

    // Gives any stray request time to finish. The count of 2 toasts and the unchanged
    // passwords.json then show that none was sent.
    idleFor(500);
    assertTrue(current(active, R.id.nav_controller_view_tag) instanceof CreateNewPasswordFragment);
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(passwords, read("passwords.json"));
  }

  @Test
  public void changePasswordRefusalsThenSuccessAndNewPasswordLogsIn() throws Exception {
    ActivityController<LoginActivity> login = openLogin();
    logIn(login.get(), "45871236", "clave123");
    MainActivity main = follow(login.get(), MainActivity.class).get();
    waitFor(() -> main.findViewById(R.id.tvChangePassword) != null);
    click(main, R.id.tvChangePassword);
    waitFor(() -> current(main, R.id.nav_main_controller) instanceof ChangePasswordFragment);

    // The empty, mismatched and weak cases are refused without waiting, while the wrong current
    // password needs the server's answer, so that case is polled.
    changePassword(main, "", "Nueva2025", "Nueva2025");
    assertEquals("Error: Ingrese su contraseña actual", ShadowToast.getTextOfLatestToast());
    changePassword(main, "clave123", "Nueva2025", "Nueva2026");
    assertEquals("Error: Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
    changePassword(main, "clave123", "nueva", "nueva");
    assertEquals("Error: La contraseña no cumple todos los criterios", ShadowToast.getTextOfLatestToast());
    changePassword(main, "otra1234", "Nueva2025", "Nueva2025");
    waitFor(() -> "Error: La contraseña actual no es correcta".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(main.isFinishing());

    changePassword(main, "clave123", "Nueva2025", "Nueva2025");
    waitFor(() -> "Exito: Contraseña actualizada correctamente".equals(ShadowToast.getTextOfLatestToast()));
    // A successful change finishes MainActivity, so a fresh LoginActivity is opened to check the
    // new password.
    assertTrue(main.isFinishing());

    ActivityController<LoginActivity> again = openLogin();
    logIn(again.get(), "45871236", "Nueva2025");
    follow(again.get(), MainActivity.class);
  }

  // ---- steps ----

  private ActivityController<LoginActivity> openLogin() {
    ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
    // The login button is enabled only when the screen is ready to be used.
    waitFor(() -> login.get().findViewById(R.id.btnLogin).isEnabled());
    idleFor(500); // Login then reads the stored worker from Room and may clear the fields
    return login;
  }

  private static void logIn(LoginActivity login, String user, String password) {
    type(login, R.id.etUsuario, user);
    type(login, R.id.etPassword, password);
    click(login, R.id.btnLogin);
    // The started intent is only peeked, not consumed, so it stays queued for the caller.
    waitFor(() -> {
      Intent next; // skip a permission request, if any: the next activity is what the login opened
      while ((next = shadowOf(login).peekNextStartedActivity()) != null && next.getComponent() == null) shadowOf(login).getNextStartedActivity();
      return next != null;
    });
  }

  private String read(String file) throws java.io.IOException {
    Path path = data.resolve(file);
    // A missing file reads as an empty string, so callers can count or compare it without checking
    // that it exists.
    return Files.exists(path) ? Files.readString(path) : "";
  }

  /** Picks the server's document type at position, types the number, Continuar: the worker is shown. */
  private static void chooseDocument(ActiveAccountActivity active, int position, String name, String number, String email) {
    // Waits until the three document types have loaded into the dropdown adapter.
    waitFor(() -> {
      AutoCompleteTextView sp = active.findViewById(R.id.spTypeDocument);
      return sp != null && sp.getAdapter() != null && sp.getAdapter().getCount() == 3;
    });
    AutoCompleteTextView sp = active.findViewById(R.id.spTypeDocument);
    assertEquals("DNI|Carné de extranjería|Pasaporte",
        sp.getAdapter().getItem(0) + "|" + sp.getAdapter().getItem(1) + "|" + sp.getAdapter().getItem(2));
    // false sets the text without filtering. The item-click listener is then called directly with
    // the position, because no dropdown is shown in the test.
    sp.setText(name, false);
    sp.getOnItemClickListener().onItemClick(null, null, position, 0);
    type(active, R.id.etNroDocument, number);
    click(active, R.id.btnContinuar);
    // The email is filled in after the worker loads, so the test waits for both the new fragment
    // and a non-empty email.
    waitFor(() -> current(active, R.id.nav_controller_view_tag) instanceof InfoUserFragment
        && !text(active, R.id.tvEmail).isEmpty());
    assertEquals(email, text(active, R.id.tvEmail));
  }

  private static void changePassword(Activity main, String current, String password, String confirm) {
    type(main, R.id.etCurrentPassword, current);
    type(main, R.id.etPassword, password);
    type(main, R.id.etConfirmPassword, confirm);
    click(main, R.id.btnGrabar);
  }

  private static Fragment current(FragmentActivity activity, int hostId) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
    // The primary navigation fragment of the host's child manager is the destination being shown;
    // this returns null when no host has that id.
    return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static void idleFor(long millis) {
    long end = System.currentTimeMillis() + millis;
    // Waits at least millis of wall-clock time by passing a clock condition to waitFor.
    waitFor(() -> System.currentTimeMillis() >= end);
  }

  private static void type(Activity activity, int id, String value) {
    ((TextView) activity.findViewById(id)).setText(value);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    // performClick returns true only if a click listener handled the click, so clicking a view
    // with no listener fails the test.
    assertTrue(view.performClick());
    AppTestSupport.waitFor(() -> true);
  }
}
