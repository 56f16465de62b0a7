/*
 * Wires the home data path into Hilt: a singleton HomeNetwork over RetrofitClient.webservices, and
 * a HomeUseCase that combines it with HomeLocal and ColaLocal, both of which the graph must
 * provide.
 */
package com.garrevan.genoxxasistencia.di

import com.garrevan.genoxxasistencia.repository.local.main.home.HomeLocal
import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient
import com.garrevan.genoxxasistencia.repository.remote.main.home.HomeNetwork
import com.garrevan.genoxxasistencia.repository.remote.main.home.HomeNetworkImpl
import com.garrevan.genoxxasistencia.usecases.main.home.HomeUseCase
import com.garrevan.genoxxasistencia.usecases.main.home.HomeUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HomeModule {

    @Provides
    @Singleton
    fun providerHomeNetwork() : HomeNetwork{
        return HomeNetworkImpl(RetrofitClient.webservices)
    }

    /**
     * Unscoped: each injection gets a new HomeUseCaseImpl, while the network passed in stays the
     * single shared one.
     */
    @Provides
    fun providerHomeUseCase(network : HomeNetwork, local : HomeLocal, colaLocal: ColaLocal) : HomeUseCase {
        return HomeUseCaseImpl(network,local,colaLocal)
    }
}
