/*
 * Supplies HomeUseCaseImpl objects to Dagger from three providers: a remote HomeNetwork, a local
 * HomeLocal and a ColaLocal. get resolves them in that order and passes them to newInstance, which
 * calls the constructor with the same order.
 */
package com.garrevan.genoxxasistencia.usecases.main.home;

import com.garrevan.genoxxasistencia.repository.local.main.home.HomeLocal;
import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal;
import com.garrevan.genoxxasistencia.repository.remote.main.home.HomeNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUseCaseImpl_Factory implements Factory<HomeUseCaseImpl> {
  private final Provider<HomeNetwork> homeNetworkProvider;

  private final Provider<HomeLocal> homeLocalProvider;

  private final Provider<ColaLocal> colaLocalProvider;

  public HomeUseCaseImpl_Factory(Provider<HomeNetwork> homeNetworkProvider,
      Provider<HomeLocal> homeLocalProvider, Provider<ColaLocal> colaLocalProvider) {
    this.homeNetworkProvider = homeNetworkProvider;
    this.homeLocalProvider = homeLocalProvider;
    this.colaLocalProvider = colaLocalProvider;
  }

  @Override
  public HomeUseCaseImpl get() {
    // Each provider is asked once per call, left to right: network, then home local, then
    // ColaLocal. The result is a new HomeUseCaseImpl each time.
    return newInstance(homeNetworkProvider.get(), homeLocalProvider.get(), colaLocalProvider.get());
  }

  public static HomeUseCaseImpl_Factory create(Provider<HomeNetwork> homeNetworkProvider,
      Provider<HomeLocal> homeLocalProvider, Provider<ColaLocal> colaLocalProvider) {
    return new HomeUseCaseImpl_Factory(homeNetworkProvider, homeLocalProvider, colaLocalProvider);
  }

  /**
   * newInstance lets a caller that already holds all three dependencies skip the providers. The
   * argument order is fixed: network, home local, ColaLocal.
   */
  public static HomeUseCaseImpl newInstance(HomeNetwork homeNetwork, HomeLocal homeLocal,
      ColaLocal colaLocal) {
    return new HomeUseCaseImpl(homeNetwork, homeLocal, colaLocal);
  }
}
