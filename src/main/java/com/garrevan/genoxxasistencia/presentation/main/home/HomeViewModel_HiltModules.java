/*
 * Registers HomeViewModel with Hilt's ViewModel multibindings. BindsModule puts the instance into
 * a string-keyed map of ViewModels, and KeyModule adds the same key string to the key set Hilt
 * consults.
 */
package com.garrevan.genoxxasistencia.presentation.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garrevan.genoxxasistencia.presentation.main.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match BindsModule's StringKey exactly, or the key finds no map entry.
      return "com.garrevan.genoxxasistencia.presentation.main.home.HomeViewModel";
    }
  }
}
