package com.garrevan.genoxxasistencia.entities

/**
 * Times are strings, "00:00:00" standing for a mark not yet set.
 */
data class Marcaciones(
    val id: Int = 0,
    val hora_entrada: String = "00:00:00",
    val hora_entrada_colacion: String = "00:00:00",
    val hora_salida_colacion: String = "00:00:00",
    val hora_salida: String = "00:00:00",
    val isRefrigerio: Boolean = false
)
