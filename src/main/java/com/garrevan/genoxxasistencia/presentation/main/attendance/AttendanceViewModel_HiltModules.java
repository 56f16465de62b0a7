/*
 * Registers AttendanceViewModel with Hilt's view model lookup. BindsModule adds the instance to
 * the ViewModel map, keyed by its fully qualified name under main.attendance, and KeyModule puts
 * the same name into the key set. The string appears once in each module, so both copies must
 * match exactly after any rename or package move.
 */
package com.garrevan.genoxxasistencia.presentation.main.attendance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceViewModel_HiltModules {
  private AttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garrevan.genoxxasistencia.presentation.main.attendance.AttendanceViewModel")
    public abstract ViewModel binds(AttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garrevan.genoxxasistencia.presentation.main.attendance.AttendanceViewModel";
    }
  }
}
