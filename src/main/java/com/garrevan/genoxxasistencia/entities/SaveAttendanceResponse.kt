package com.garrevan.genoxxasistencia.entities

// Respuesta del servidor al guardar la asistencia.
data class SaveAttendanceResponse(
    val marcaciones: AttendanceResponse = AttendanceResponse(),
    val estado: Int = 0,
    val mensaje: String = "",
    val baseurl: String = "",
    val nomfile: String = ""
)
