/*
 * Supplies AttendanceUseCaseImpl objects to Dagger. It pairs the remote AttendanceNetwork with the
 * local AuthLocal. get resolves both providers and passes them to newInstance, network first, and
 * the constructor receives them in that order.
 */
package com.garrevan.genoxxasistencia.usecases.main.attendance;

import com.garrevan.genoxxasistencia.repository.local.auth.AuthLocal;
import com.garrevan.genoxxasistencia.repository.remote.main.attendance.AttendanceNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceUseCaseImpl_Factory implements Factory<AttendanceUseCaseImpl> {
  private final Provider<AttendanceNetwork> networkProvider;

  private final Provider<AuthLocal> authLocalProvider;

  public AttendanceUseCaseImpl_Factory(Provider<AttendanceNetwork> networkProvider,
      Provider<AuthLocal> authLocalProvider) {
    this.networkProvider = networkProvider;
    this.authLocalProvider = authLocalProvider;
  }

  @Override
  public AttendanceUseCaseImpl get() {
    // The network provider is resolved before the auth provider, because Java evaluates arguments
    // left to right. A new use case is built on each call.
    return newInstance(networkProvider.get(), authLocalProvider.get());
  }

  public static AttendanceUseCaseImpl_Factory create(Provider<AttendanceNetwork> networkProvider,
      Provider<AuthLocal> authLocalProvider) {
    return new AttendanceUseCaseImpl_Factory(networkProvider, authLocalProvider);
  }

  public static AttendanceUseCaseImpl newInstance(AttendanceNetwork network, AuthLocal authLocal) {
    return new AttendanceUseCaseImpl(network, authLocal);
  }
}
