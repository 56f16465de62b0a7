/*
 * Exposes UtilsViewModel_HiltModules.KeyModule.provide as a Factory of String, and provide checks
 * that the key it returns is not null. The factory has no state, so create always returns one
 * shared instance, built the first time InstanceHolder is touched.
 */
package com.garrevan.genoxxasistencia.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UtilsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UtilsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UtilsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UtilsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
