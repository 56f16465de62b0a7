/*
 * Declares the one method through which an ActiveAccountActivity receives its injected fields.
 */
package com.garrevan.genoxxasistencia.ui.auth.activeaccount;

public interface ActiveAccountActivity_GeneratedInjector {
  void injectActiveAccountActivity(ActiveAccountActivity activeAccountActivity);
}
