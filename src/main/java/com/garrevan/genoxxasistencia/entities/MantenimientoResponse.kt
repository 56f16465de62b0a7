/*
 * Status flag and message result, defaulting to false and empty text.
 */
package com.garrevan.genoxxasistencia.entities

data class MantenimientoResponse (
    val estado: Boolean = false,
    val mensaje: String = ""
)
