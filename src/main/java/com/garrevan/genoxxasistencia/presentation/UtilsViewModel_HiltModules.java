/*
 * Makes UtilsViewModel reachable through Hilt's view model lookup. BindsModule binds the instance
 * as a ViewModel map entry keyed by its full class name, and KeyModule adds that same name to the
 * key set. The name is written twice, once per module, so any change to the class's package or
 * name must update both literals.
 */
package com.garrevan.genoxxasistencia.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UtilsViewModel_HiltModules {
  private UtilsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garrevan.genoxxasistencia.presentation.UtilsViewModel")
    public abstract ViewModel binds(UtilsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garrevan.genoxxasistencia.presentation.UtilsViewModel";
    }
  }
}
