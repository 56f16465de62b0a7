/*
 * Room row for one attendance result; with no tableName given, the table is named
 * AttendanceEntity.
 */
package com.garrevan.genoxxasistencia.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AttendanceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val estado: Int,
    val marca_refrigerio: Boolean,
    val mensaje: String,
    val tiempo_actual: String,
    val turno: String,
    val pers_control_gps : Int
)
