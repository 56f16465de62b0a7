/*
 * Supplies UtilsViewModel to Dagger. On every call, get pulls a UtilsUseCase from the stored
 * provider and passes it to newInstance, which runs the constructor. create wraps a single
 * provider into a new factory, and that provider is the only state the factory keeps.
 */
package com.garrevan.genoxxasistencia.presentation;

import com.garrevan.genoxxasistencia.usecases.UtilsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsViewModel_Factory implements Factory<UtilsViewModel> {
  private final Provider<UtilsUseCase> useCaseProvider;

  public UtilsViewModel_Factory(Provider<UtilsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UtilsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static UtilsViewModel_Factory create(Provider<UtilsUseCase> useCaseProvider) {
    return new UtilsViewModel_Factory(useCaseProvider);
  }

  public static UtilsViewModel newInstance(UtilsUseCase useCase) {
    return new UtilsViewModel(useCase);
  }
}
