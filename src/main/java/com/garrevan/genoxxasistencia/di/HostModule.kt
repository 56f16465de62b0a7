/*
 * Gives Hilt a HostUseCase built as HostUseCaseImpl over a HostLocal taken from the graph; with no
 * scope annotation, a new use case is created at each injection.
 */
package com.garrevan.genoxxasistencia.di

import com.garrevan.genoxxasistencia.repository.local.host.HostLocal
import com.garrevan.genoxxasistencia.usecases.host.HostUseCase
import com.garrevan.genoxxasistencia.usecases.host.HostUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HostModule {

    @Provides
    fun providerHostUseCase(hostLocal : HostLocal) : HostUseCase {
        return HostUseCaseImpl(hostLocal)
    }
}
