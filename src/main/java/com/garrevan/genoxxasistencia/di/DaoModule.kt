/*
 * Hands out Room DAOs to Hilt by asking AppDatabase.getDatabase for the database and returning one
 * DAO from it per provider. Each provider takes the application context, so the database is not
 * tied to an Activity or Fragment lifetime.
 */
package com.garrevan.genoxxasistencia.di

import android.content.Context

import com.garrevan.genoxxasistencia.repository.local.AppDatabase
import com.garrevan.genoxxasistencia.repository.local.auth.PersonalDao
import com.garrevan.genoxxasistencia.repository.local.host.HostDao
import com.garrevan.genoxxasistencia.repository.local.main.home.HomeDao
import com.garrevan.genoxxasistencia.repository.local.services.ColaDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaoModule {

    /**
     * None of these providers is scoped, so getDatabase runs on every injection; sharing one
     * database across injections is left to getDatabase.
     */
    @Provides
    fun providePersonalDao(@ApplicationContext context : Context) : PersonalDao {
        return AppDatabase.getDatabase(context).personalDao()
    }

    @Provides
    fun provideHostDao(@ApplicationContext context : Context) : HostDao {
        return AppDatabase.getDatabase(context).hostDao()
    }

    @Provides
    fun provideHomeDao(@ApplicationContext context : Context) : HomeDao {
        return AppDatabase.getDatabase(context).homeDao()
    }

    @Provides
    fun provideColaDao(@ApplicationContext context : Context) : ColaDao {
        return AppDatabase.getDatabase(context).colaDao()
    }
}
