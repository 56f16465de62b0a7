/*
 * Supplies HostUseCaseImpl objects to Dagger. get takes a HostLocal from the stored provider and
 * passes it to newInstance, which builds a new HostUseCaseImpl. The static create wraps a provider
 * in a factory.
 */
package com.garrevan.genoxxasistencia.usecases.host;

import com.garrevan.genoxxasistencia.repository.local.host.HostLocal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostUseCaseImpl_Factory implements Factory<HostUseCaseImpl> {
  private final Provider<HostLocal> hostLocalProvider;

  public HostUseCaseImpl_Factory(Provider<HostLocal> hostLocalProvider) {
    this.hostLocalProvider = hostLocalProvider;
  }

  @Override
  public HostUseCaseImpl get() {
    // The HostLocal is fetched on each call, so each use case gets whatever the provider returns
    // then.
    return newInstance(hostLocalProvider.get());
  }

  public static HostUseCaseImpl_Factory create(Provider<HostLocal> hostLocalProvider) {
    return new HostUseCaseImpl_Factory(hostLocalProvider);
  }

  public static HostUseCaseImpl newInstance(HostLocal hostLocal) {
    return new HostUseCaseImpl(hostLocal);
  }
}
