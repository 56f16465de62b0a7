/*
 * Supplies AttendanceNetworkImpl objects to Dagger from a Provider of WebServices. Each get call
 * asks that provider for a WebServices and builds a new AttendanceNetworkImpl around it. create
 * wraps a provider in a factory, and newInstance builds the object straight from a WebServices the
 * caller already holds.
 */
package com.garrevan.genoxxasistencia.repository.remote.main.attendance;

import com.garrevan.genoxxasistencia.repository.remote.WebServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceNetworkImpl_Factory implements Factory<AttendanceNetworkImpl> {
  private final Provider<WebServices> webServicesProvider;

  public AttendanceNetworkImpl_Factory(Provider<WebServices> webServicesProvider) {
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public AttendanceNetworkImpl get() {
    // The WebServices is fetched on every call rather than once, so it is whatever the provider
    // hands out at that moment.
    return newInstance(webServicesProvider.get());
  }

  public static AttendanceNetworkImpl_Factory create(Provider<WebServices> webServicesProvider) {
    return new AttendanceNetworkImpl_Factory(webServicesProvider);
  }

  public static AttendanceNetworkImpl newInstance(WebServices webServices) {
    return new AttendanceNetworkImpl(webServices);
  }
}
