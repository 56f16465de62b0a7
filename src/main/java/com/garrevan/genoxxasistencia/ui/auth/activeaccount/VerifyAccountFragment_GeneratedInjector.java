/*
 * Declares the one method through which a VerifyAccountFragment receives its injected fields.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount;

public interface VerifyAccountFragment_GeneratedInjector {
  void injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment);
}
