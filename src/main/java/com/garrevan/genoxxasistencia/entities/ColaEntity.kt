package com.garrevan.genoxxasistencia.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

// Cola de sincronización
@Entity(tableName = "cola_table")
data class ColaEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val api_name: String = "",

    val data: String = "",

    val estado: Boolean = false,

    val fecha: Long = System.currentTimeMillis(),
)
