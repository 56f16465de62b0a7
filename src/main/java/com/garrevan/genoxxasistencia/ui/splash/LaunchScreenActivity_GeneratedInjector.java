/*
 * Declares the one method through which a LaunchScreenActivity receives its injected fields.
 */
package com.garrevan.genoxxasistencia.ui.splash;

public interface LaunchScreenActivity_GeneratedInjector {
  void injectLaunchScreenActivity(LaunchScreenActivity launchScreenActivity);
}
