/*
 * Attendance result model; every property has a default, so an empty AttendanceResponse() holds
 * zeros, false, blank strings and default nested marks.
 */
package com.garrevan.genoxxasistencia.entities

data class AttendanceResponse(
    val id: Int = 0,
    val estado: Int = 0,
    val marca_refrigerio: Boolean = false,
    val marcaciones: Marcaciones = Marcaciones(),
    val marcaje: Marcaje = Marcaje(),
    val mensaje: String = "",
    val tiempo_actual: String = "",
    val turno: String = "",
    val pers_control_gps : Int = 0
)
