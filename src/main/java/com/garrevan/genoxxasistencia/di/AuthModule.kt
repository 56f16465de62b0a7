/*
 * Binds the authentication layers in Hilt's application component: a remote client built on
 * RetrofitClient.webservices, and a use case combining it with local auth storage.
 */
package com.garrevan.genoxxasistencia.di

import com.garrevan.genoxxasistencia.repository.local.auth.AuthLocal
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient
import com.garrevan.genoxxasistencia.repository.remote.auth.AuthNetwork
import com.garrevan.genoxxasistencia.repository.remote.auth.AuthNetworkImpl
import com.garrevan.genoxxasistencia.usecases.auth.AuthUseCase
import com.garrevan.genoxxasistencia.usecases.auth.AuthUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    @Singleton
    fun providerAuthNetwork() : AuthNetwork{
        return AuthNetworkImpl(RetrofitClient.webservices)
    }

    /**
     * Unscoped, so each request builds a new use case.
     */
    @Provides
    fun providerAuthUseCase(remote : AuthNetwork,local : AuthLocal) : AuthUseCase {
        return AuthUseCaseImpl(remote,local)
    }
}
