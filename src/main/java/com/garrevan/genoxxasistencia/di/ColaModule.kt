/*
 * Supplies ColaUseCase to Hilt as a ColaUseCaseImpl over a ColaLocal taken from the graph; the
 * provider is unscoped, so each injection point receives its own use case instance.
 */
package com.garrevan.genoxxasistencia.di

import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal
import com.garrevan.genoxxasistencia.usecases.services.ColaUseCase
import com.garrevan.genoxxasistencia.usecases.services.ColaUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ColaModule {

    @Provides
    fun providerColaUseCase(local : ColaLocal) : ColaUseCase{
        return ColaUseCaseImpl(local)
    }
}
