/*
 * Supplies UtilsUseCaseImpl objects to Dagger, built on a UtilsNetwork from the stored provider.
 * get fetches the network and passes it to newInstance, which calls the constructor. create and
 * newInstance are static shortcuts for building the factory and the object.
 */
package com.garrevan.genoxxasistencia.usecases;

import com.garrevan.genoxxasistencia.repository.remote.UtilsNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsUseCaseImpl_Factory implements Factory<UtilsUseCaseImpl> {
  private final Provider<UtilsNetwork> networkProvider;

  public UtilsUseCaseImpl_Factory(Provider<UtilsNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public UtilsUseCaseImpl get() {
    // Each call builds a new UtilsUseCaseImpl, even when the provider returns the same
    // UtilsNetwork.
    return newInstance(networkProvider.get());
  }

  public static UtilsUseCaseImpl_Factory create(Provider<UtilsNetwork> networkProvider) {
    return new UtilsUseCaseImpl_Factory(networkProvider);
  }

  public static UtilsUseCaseImpl newInstance(UtilsNetwork network) {
    return new UtilsUseCaseImpl(network);
  }
}
