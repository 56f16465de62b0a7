package com.garrevan.genoxxasistencia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.garrevan.genoxxasistencia.core.InternetCheck;
import com.garrevan.genoxxasistencia.repository.local.AppDatabase;
import com.garrevan.genoxxasistencia.entities.Host;
import com.garrevan.genoxxasistencia.repository.local.host.HostLocal;
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubserver.AttendanceServer;

/** Shared steps of the job tests: the stub server on a copy of its data, and waiting on the app. */
public final class AppTestSupport {
  private AppTestSupport() {
  }

  /** A temp copy of the stand-in's shipped data (stubs/server/data), which a test's server may change. */
  public static Path copyServerData() throws IOException {
    Path data = Files.createTempDirectory("stubdata");
    Path shipped = Paths.get("stubs/server/data");
    try (Stream<Path> files = Files.walk(shipped)) {
      // Files.walk yields each directory before its contents, so a directory is always created
      // before its files are copied into it.
      for (Path p : (Iterable<Path>) files::iterator) {
        Path target = data.resolve(shipped.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
      }
    }
    return data;
  }

  /** Starts the stand-in on that data and points the app's probe at it. */
  public static AttendanceServer startServer(Path data) throws IOException {
    // Port 0 lets the system pick a free port; port() reports the one chosen, so parallel or
    // repeated servers never clash.
    AttendanceServer server = AttendanceServer.start(0, data);
    probeAt(server.port());
    return server;
  }

  /** Robolectric keeps static state between tests: forget the last test's database. */
  public static void freshDatabase() {
    AppDatabase.Companion.destroyInstance();
  }

  /** Points InternetCheck's probe at this machine; stopping the server is how a test goes offline. */
  public static void probeAt(int port) {
    InternetCheck.INSTANCE.setHostLima("127.0.0.1");
    InternetCheck.INSTANCE.setHostTacna("127.0.0.1");
    InternetCheck.INSTANCE.setPort(port);
  }

  /** Seeds the default hosts as the splash does, then selects the SERVER host at this URL, as Login's settings do. */
  public static void selectServerHost(String url) throws InterruptedException {
    RetrofitClient.INSTANCE.getWebservices(); // built first, as Login's view models do on create
    HostLocal hosts = new HostLocal(AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).hostDao());
    // The update rewrites host 1, so it has to run after the seed that saveHost writes.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> hosts.saveHost(cont));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> hosts.updateHost(new Host(1, url, "SERVER", true), cont));
  }

  /** Runs the main looper until the condition holds (background work posts back to it). */
  public static void waitFor(BooleanSupplier condition) {
    // Capped at 15 seconds: a condition that never holds fails with an AssertionError instead of
    // hanging the run.
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      // Idling runs whatever background threads posted to the main looper; the 20 ms sleep gives
      // those threads time to post more.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // A last pass after the condition holds, so work posted alongside it is done before the caller
    // asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts the activity that the given one asked Android to start. */
  public static <A extends Activity> ActivityController<A> follow(Activity from, Class<A> type) {
    // This consumes the intent: a second call on the same activity sees the next started activity,
    // or null.
    Intent next = shadowOf(from).getNextStartedActivity();
    // A missing intent or one for another class fails, with the intent shown in the message.
    if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
    }
    return Robolectric.buildActivity(type, next).setup();
  }

  /** The texts of the visible TextViews below the view, in layout order. */
  public static List<String> visibleTexts(View view) {
    List<String> out = new ArrayList<>();
    // A hidden view hides its whole subtree, so none of its children are collected.
    if (view.getVisibility() != View.VISIBLE) return out;
    // Empty texts are skipped; buttons are TextViews, so their labels are included.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }
}
