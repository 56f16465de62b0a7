/*
 * Gives ColaService, a LifecycleService, its Dagger Hilt injection. onCreate calls inject before
 * super.onCreate, so the injected fields are set before the lifecycle work starts. inject gets the
 * component from a lazily built ServiceComponentManager, casts it to ColaService_GeneratedInjector
 * and fills ColaService's fields.
 */
package com.garrevan.genoxxasistencia.services;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class: it injects ColaService through the service component before onCreate runs.
 */
public abstract class Hilt_ColaService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second inject call from injecting the same instance again.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field creates exactly one manager, even if several
    // threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ColaService_GeneratedInjector) this.generatedComponent()).injectColaService(UnsafeCasts.<ColaService>unsafeCast(this));
    }
  }
}
