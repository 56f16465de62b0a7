/*
 * Registers LocationViewModel with Hilt's view model lookup through two modules. BindsModule adds
 * the injected instance to the ViewModel map under the fully qualified class name, and KeyModule
 * adds that same name to the key set. Each module holds its own copy of the string, so both
 * literals must stay identical when the class is renamed or moved.
 */
package com.garrevan.genoxxasistencia.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garrevan.genoxxasistencia.presentation.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garrevan.genoxxasistencia.presentation.LocationViewModel";
    }
  }
}
