/*
 * Tells Hilt, at application scope, how to build the attendance network layer and its use case.
 * The use case receives the shared network object together with an AuthLocal, which the graph must
 * also be able to supply.
 */
package com.garrevan.genoxxasistencia.di

import com.garrevan.genoxxasistencia.repository.local.auth.AuthLocal
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient
import com.garrevan.genoxxasistencia.repository.remote.main.attendance.AttendanceNetwork
import com.garrevan.genoxxasistencia.repository.remote.main.attendance.AttendanceNetworkImpl
import com.garrevan.genoxxasistencia.usecases.main.attendance.AttendanceUseCase
import com.garrevan.genoxxasistencia.usecases.main.attendance.AttendanceUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AttendaceModule {

    @Provides
    @Singleton
    fun providerAttendaceNetwork() : AttendanceNetwork {
        return AttendanceNetworkImpl(RetrofitClient.webservices)
    }

    /**
     * No scope annotation, so every injection site gets a fresh AttendanceUseCaseImpl around the
     * same singleton network.
     */
    @Provides
    fun providerAttendaceUseCase(network : AttendanceNetwork, authLocal : AuthLocal) : AttendanceUseCase{
        return AttendanceUseCaseImpl(network,authLocal)
    }
}
