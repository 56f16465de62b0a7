/*
 * Builds AuthLocal objects for Dagger: each get() call asks the stored provider for a PersonalDao
 * and passes it to a new AuthLocal.
 */
package com.garrevan.genoxxasistencia.repository.local.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLocal_Factory implements Factory<AuthLocal> {
  private final Provider<PersonalDao> personalDaoProvider;

  public AuthLocal_Factory(Provider<PersonalDao> personalDaoProvider) {
    this.personalDaoProvider = personalDaoProvider;
  }

  @Override
  public AuthLocal get() {
    return newInstance(personalDaoProvider.get());
  }

  public static AuthLocal_Factory create(Provider<PersonalDao> personalDaoProvider) {
    return new AuthLocal_Factory(personalDaoProvider);
  }

  /**
   * Static path that skips the provider, so callers can supply a PersonalDao directly.
   */
  public static AuthLocal newInstance(PersonalDao personalDao) {
    return new AuthLocal(personalDao);
  }
}
