/*
 * Hooks HostViewModel into Hilt's view model lookup. BindsModule binds the instance into the
 * ViewModel map under its fully qualified host package name, while KeyModule adds that same string
 * to the key set. Each module carries its own copy of the name, so both must change together if
 * the class moves.
 */
package com.garrevan.genoxxasistencia.presentation.host;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HostViewModel_HiltModules {
  private HostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garrevan.genoxxasistencia.presentation.host.HostViewModel")
    public abstract ViewModel binds(HostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garrevan.genoxxasistencia.presentation.host.HostViewModel";
    }
  }
}
