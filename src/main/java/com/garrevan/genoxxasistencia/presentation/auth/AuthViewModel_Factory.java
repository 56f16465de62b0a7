/*
 * Produces AuthViewModel for Dagger from two dependencies, an AuthUseCase and a UtilsUseCase, each
 * held behind its own provider. newInstance takes them in that order and forwards them to the
 * constructor, so get, create, newInstance and the constructor must all keep the same argument
 * order.
 */
package com.garrevan.genoxxasistencia.presentation.auth;

import com.garrevan.genoxxasistencia.usecases.UtilsUseCase;
import com.garrevan.genoxxasistencia.usecases.auth.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<UtilsUseCase> utilsUseCaseProvider;

  public AuthViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<UtilsUseCase> utilsUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.utilsUseCaseProvider = utilsUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Both providers are asked for a value on every call, so whether two view models share a use
    // case depends on how those providers are scoped.
    return newInstance(authUseCaseProvider.get(), utilsUseCaseProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<UtilsUseCase> utilsUseCaseProvider) {
    return new AuthViewModel_Factory(authUseCaseProvider, utilsUseCaseProvider);
  }

  public static AuthViewModel newInstance(AuthUseCase authUseCase, UtilsUseCase utilsUseCase) {
    return new AuthViewModel(authUseCase, utilsUseCase);
  }
}
