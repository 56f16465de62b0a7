package com.garrevan.genoxxasistencia.repository.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garrevan.genoxxasistencia.entities.ColaEntity
import com.garrevan.genoxxasistencia.entities.HostEntity
import com.garrevan.genoxxasistencia.entities.PersonalEntity
import com.garrevan.genoxxasistencia.repository.local.auth.PersonalDao
import com.garrevan.genoxxasistencia.repository.local.host.HostDao
import com.garrevan.genoxxasistencia.repository.local.main.home.HomeDao
import com.garrevan.genoxxasistencia.repository.local.services.ColaDao

/**
 * Version 1 with exportSchema off; any schema change must bump the version, and the destructive
 * fallback then wipes stored personal, cola and host rows.
 */
@Database(entities = [PersonalEntity::class,
                        ColaEntity::class,
                        HostEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun personalDao(): PersonalDao
    abstract fun colaDao(): ColaDao
    abstract fun homeDao(): HomeDao
    abstract fun hostDao(): HostDao

    companion object {
        private var INSTANCE: AppDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            // The instance is created lazily and reused; one thread at a time, so only one is built.
            INSTANCE = INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "Asistenciadb"
            )
            .fallbackToDestructiveMigration()
            .build()
            return INSTANCE!!
        }

        /**
         * Closes the existing database and clears the reference; the next getDatabase call builds a
         * new one.
         */
        @Synchronized
        fun destroyInstance() {
            INSTANCE?.close()
            INSTANCE = null
        }
    }

}
