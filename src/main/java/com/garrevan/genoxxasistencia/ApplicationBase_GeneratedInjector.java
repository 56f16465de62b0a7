/*
 * Declares the one method that a component implements to inject dependencies into an
 * ApplicationBase.
 */
package com.garrevan.genoxxasistencia;

public interface ApplicationBase_GeneratedInjector {
  void injectApplicationBase(ApplicationBase applicationBase);
}
