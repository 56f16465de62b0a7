/*
 * Supplies HomeNetworkImpl objects to Dagger. Each get call takes a WebServices from the stored
 * provider and passes it to newInstance, which constructs a new HomeNetworkImpl. The static create
 * and newInstance let callers build the factory or the object without holding an instance.
 */
package com.garrevan.genoxxasistencia.repository.remote.main.home;

import com.garrevan.genoxxasistencia.repository.remote.WebServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNetworkImpl_Factory implements Factory<HomeNetworkImpl> {
  private final Provider<WebServices> webServicesProvider;

  public HomeNetworkImpl_Factory(Provider<WebServices> webServicesProvider) {
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public HomeNetworkImpl get() {
    // A new HomeNetworkImpl is built on every call, so no instance is shared between calls.
    return newInstance(webServicesProvider.get());
  }

  public static HomeNetworkImpl_Factory create(Provider<WebServices> webServicesProvider) {
    return new HomeNetworkImpl_Factory(webServicesProvider);
  }

  public static HomeNetworkImpl newInstance(WebServices webServices) {
    return new HomeNetworkImpl(webServices);
  }
}
