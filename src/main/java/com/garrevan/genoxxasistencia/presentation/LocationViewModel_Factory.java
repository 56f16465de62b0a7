/*
 * Builds LocationViewModel objects for Dagger, passing each one a FusedLocationProviderClient. The
 * graph calls create once to wrap a provider. It then calls get for each request, which asks that
 * provider for a client and hands it to newInstance. Code that already holds a client can call
 * newInstance directly and skip the provider.
 */
package com.garrevan.genoxxasistencia.presentation;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public LocationViewModel_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(fusedLocationProviderClientProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new LocationViewModel_Factory(fusedLocationProviderClientProvider);
  }

  public static LocationViewModel newInstance(
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new LocationViewModel(fusedLocationProviderClient);
  }
}
