/*
 * Supplies ColaUseCaseImpl objects to Dagger. get takes a ColaLocal from the stored provider and
 * passes it to newInstance, which builds a new ColaUseCaseImpl. The static create wraps a provider
 * in a factory.
 */
package com.garrevan.genoxxasistencia.usecases.services;

import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColaUseCaseImpl_Factory implements Factory<ColaUseCaseImpl> {
  private final Provider<ColaLocal> localProvider;

  public ColaUseCaseImpl_Factory(Provider<ColaLocal> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public ColaUseCaseImpl get() {
    // The ColaLocal is resolved again on every call.
    return newInstance(localProvider.get());
  }

  public static ColaUseCaseImpl_Factory create(Provider<ColaLocal> localProvider) {
    return new ColaUseCaseImpl_Factory(localProvider);
  }

  public static ColaUseCaseImpl newInstance(ColaLocal local) {
    return new ColaUseCaseImpl(local);
  }
}
