/*
 * Registers AuthViewModel for Hilt's view model lookup. BindsModule puts the instance into the
 * ViewModel map under the fully qualified name in the auth package, and KeyModule contributes the
 * identical name to the key set. The two literals are separate copies, so moving or renaming the
 * class requires editing both to keep them equal.
 */
package com.garrevan.genoxxasistencia.presentation.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garrevan.genoxxasistencia.presentation.auth.AuthViewModel";
    }
  }
}
