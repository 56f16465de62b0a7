/*
 * Builds AttendanceViewModel for Dagger from an AttendanceUseCaseImpl, taking a new value from the
 * stored provider each time get runs. newInstance forwards that value straight to the constructor.
 * The provider is typed to the concrete AttendanceUseCaseImpl class, so the graph must bind that
 * class itself rather than only an interface it implements.
 */
package com.garrevan.genoxxasistencia.presentation.main.attendance;

import com.garrevan.genoxxasistencia.usecases.main.attendance.AttendanceUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<AttendanceUseCaseImpl> useCaseImplProvider;

  public AttendanceViewModel_Factory(Provider<AttendanceUseCaseImpl> useCaseImplProvider) {
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public AttendanceViewModel get() {
    return newInstance(useCaseImplProvider.get());
  }

  public static AttendanceViewModel_Factory create(
      Provider<AttendanceUseCaseImpl> useCaseImplProvider) {
    return new AttendanceViewModel_Factory(useCaseImplProvider);
  }

  public static AttendanceViewModel newInstance(AttendanceUseCaseImpl useCaseImpl) {
    return new AttendanceViewModel(useCaseImpl);
  }
}
