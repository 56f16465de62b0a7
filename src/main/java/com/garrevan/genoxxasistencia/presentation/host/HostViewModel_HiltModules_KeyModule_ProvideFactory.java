/*
 * Turns HostViewModel_HiltModules.KeyModule.provide into a Factory of String, and provide rejects
 * a null result through the not-null check. create returns a single shared instance held by the
 * nested InstanceHolder, which the JVM initialises on its first access.
 */
package com.garrevan.genoxxasistencia.presentation.host;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
