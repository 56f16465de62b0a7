/*
 * Hilt generates the base class that sets up dependency injection at application start.
 */
package com.garrevan.genoxxasistencia

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ApplicationBase: Hilt_ApplicationBase() {
    override fun onCreate() {
        super.onCreate()
    }
}
