package com.garrevan.genoxxasistencia;

import static com.garrevan.genoxxasistencia.AppTestSupport.follow;
import static com.garrevan.genoxxasistencia.AppTestSupport.visibleTexts;
import static com.garrevan.genoxxasistencia.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity;
import com.garrevan.genoxxasistencia.ui.splash.LaunchScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start here (build/start.sh, not part of the test run): Robolectric creates
 * ApplicationBase from the manifest and starts the launcher activity; it prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
  @Test
  public void start() throws Exception {
    // Falls back to 8088 when the launcher.port system property is unset; the probe and the host
    // URL below both use this one port.
    int port = Integer.getInteger("launcher.port", 8088);
    AppTestSupport.probeAt(port);
    ActivityController<LaunchScreenActivity> splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup();
    show(splash.get());
    // The splash ends by starting Login, so this waits for that intent; follow would otherwise
    // find nothing and fail.
    waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
    // The host setting (Login's settings button) pointed at the stand-in on this machine.
    AppTestSupport.selectServerHost("http://127.0.0.1:" + port + "/ASISTENCIA/");
    ActivityController<LoginActivity> login = follow(splash.get(), LoginActivity.class);
    // Login's button stays disabled until its start-up work is done, so the texts printed next are
    // of the settled screen.
    waitFor(() -> login.get().findViewById(R.id.btnLogin).isEnabled());
    show(login.get());
  }

  private static void show(Activity activity) {
    System.out.println("Showing " + activity.getClass().getSimpleName() + ": "
        + visibleTexts(activity.getWindow().getDecorView()));
  }
}
