/*
 * Tells the singleton dependency graph how to build the utility network client, the use case on
 * top of it and the device's fused location client.
 */
package com.garrevan.genoxxasistencia.di

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient
import com.garrevan.genoxxasistencia.repository.remote.UtilsNetwork
import com.garrevan.genoxxasistencia.repository.remote.UtilsNetworkImpl
import com.garrevan.genoxxasistencia.usecases.UtilsUseCase
import com.garrevan.genoxxasistencia.usecases.UtilsUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Utility lookups (document types, maintenance) and the device's location client.
 */
@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {

    /**
     * Scoped to the singleton component, so one instance wrapping RetrofitClient.webservices lasts
     * for the app's lifetime.
     */
    @Provides
    @Singleton
    fun providerUtilsNetwork() : UtilsNetwork {
        return UtilsNetworkImpl(RetrofitClient.webservices)
    }

    /**
     * Unscoped: each injection gets a new UtilsUseCaseImpl around the one shared network object.
     */
    @Provides
    fun providerUtilsUseCase(network : UtilsNetwork) : UtilsUseCase {
        return UtilsUseCaseImpl(network)
    }

    /**
     * Built from the application context rather than an activity's; being unscoped, it is
     * requested again for each injection.
     */
    @Provides
    fun providerFusedLocationProviderClient(@ApplicationContext context : Context) : FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }
}
