/*
 * Declares the one method through which a ColaService instance receives its injected fields.
 */
package com.garrevan.genoxxasistencia.services;

public interface ColaService_GeneratedInjector {
  void injectColaService(ColaService colaService);
}
