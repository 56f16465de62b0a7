/*
 * Creates HostViewModel for Dagger from a single HostUseCase. get fetches a use case from the
 * stored provider at call time and passes it to newInstance, which invokes the constructor. create
 * builds a fresh factory around the given provider and caches nothing else.
 */
package com.garrevan.genoxxasistencia.presentation.host;

import com.garrevan.genoxxasistencia.usecases.host.HostUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostViewModel_Factory implements Factory<HostViewModel> {
  private final Provider<HostUseCase> hostUseCaseProvider;

  public HostViewModel_Factory(Provider<HostUseCase> hostUseCaseProvider) {
    this.hostUseCaseProvider = hostUseCaseProvider;
  }

  @Override
  public HostViewModel get() {
    return newInstance(hostUseCaseProvider.get());
  }

  public static HostViewModel_Factory create(Provider<HostUseCase> hostUseCaseProvider) {
    return new HostViewModel_Factory(hostUseCaseProvider);
  }

  public static HostViewModel newInstance(HostUseCase hostUseCase) {
    return new HostViewModel(hostUseCase);
  }
}
