/*
 * Declares the one method through which a LoginActivity receives its injected fields.
 */
package com.garrevan.genoxxasistencia.ui.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
