/*
 * Fills the colaLocal field of a ColaService object that already exists. injectMembers fetches a
 * ColaLocal from the stored provider on each call and hands it to the static injectColaLocal,
 * which does the write. Because the service is not built here, this must run before the service
 * reads colaLocal.
 */
package com.garrevan.genoxxasistencia.services;

import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColaService_MembersInjector implements MembersInjector<ColaService> {
  private final Provider<ColaLocal> colaLocalProvider;

  public ColaService_MembersInjector(Provider<ColaLocal> colaLocalProvider) {
    this.colaLocalProvider = colaLocalProvider;
  }

  public static MembersInjector<ColaService> create(Provider<ColaLocal> colaLocalProvider) {
    return new ColaService_MembersInjector(colaLocalProvider);
  }

  @Override
  public void injectMembers(ColaService instance) {
    injectColaLocal(instance, colaLocalProvider.get());
  }

  public static void injectColaLocal(ColaService instance, ColaLocal colaLocal) {
    // This is a plain field write, so colaLocal must be visible from this package. Whatever the
    // field held before is overwritten.
    instance.colaLocal = colaLocal;
  }
}
