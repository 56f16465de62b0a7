/*
 * Launches the app twice against one database and checks that the host table ends with two rows.
 * The probe points at a port where nothing listens, so Login stays offline, and the notification
 * permission is granted first. Each run builds the splash, waits until it has asked Android to
 * start something, checks that it is finishing, and then requires that start to be LoginActivity.
 */
package com.garrevan.genoxxasistencia;

import static com.garrevan.genoxxasistencia.AppTestSupport.follow;
import static com.garrevan.genoxxasistencia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import org.robolectric.RuntimeEnvironment;
import com.garrevan.genoxxasistencia.repository.local.AppDatabase;
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity;
import com.garrevan.genoxxasistencia.ui.splash.LaunchScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the launcher saves the two default hosts once, opens Login and finishes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void splashSavesDefaultHostsOnceAndOpensLogin() throws Exception {
    AppTestSupport.probeAt(1); // nothing listens there: Login's checks stay offline
    // else Login's notification-permission request counts as a started activity before the next splash finishes
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationBase);
    // Both runs share the Robolectric application and its database, so if the second launch saved
    // hosts again, the count below would be more than two.
    for (int run = 0; run < 2; run++) {
      ActivityController<LaunchScreenActivity> splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup();
      waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
      assertTrue(splash.get().isFinishing());
      follow(splash.get(), LoginActivity.class);
    }
    AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
    // runBlocking calls the suspending DAO read from plain Java and waits for its list.
    java.util.List<?> hosts = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> db.hostDao().getAllHost(cont));
    assertEquals(2, hosts.size());
  }
}
