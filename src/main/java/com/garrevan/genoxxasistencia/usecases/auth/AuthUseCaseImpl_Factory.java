/*
 * Supplies AuthUseCaseImpl objects to Dagger from two providers, one for the remote AuthNetwork
 * and one for the local AuthLocal. get resolves both and passes them to newInstance, which calls
 * the constructor with the network source first and the local source second.
 */
package com.garrevan.genoxxasistencia.usecases.auth;

import com.garrevan.genoxxasistencia.repository.local.auth.AuthLocal;
import com.garrevan.genoxxasistencia.repository.remote.auth.AuthNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<AuthNetwork> dataSourceProvider;

  private final Provider<AuthLocal> dataSourceLocalProvider;

  /**
   * The two providers are kept apart and resolved only when get runs, not here.
   */
  public AuthUseCaseImpl_Factory(Provider<AuthNetwork> dataSourceProvider,
      Provider<AuthLocal> dataSourceLocalProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSourceLocalProvider = dataSourceLocalProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    // The arguments are evaluated left to right, so the network provider is asked before the local
    // one. Their order matches the constructor, network then local.
    return newInstance(dataSourceProvider.get(), dataSourceLocalProvider.get());
  }

  public static AuthUseCaseImpl_Factory create(Provider<AuthNetwork> dataSourceProvider,
      Provider<AuthLocal> dataSourceLocalProvider) {
    return new AuthUseCaseImpl_Factory(dataSourceProvider, dataSourceLocalProvider);
  }

  public static AuthUseCaseImpl newInstance(AuthNetwork dataSource, AuthLocal dataSourceLocal) {
    return new AuthUseCaseImpl(dataSource, dataSourceLocal);
  }
}
