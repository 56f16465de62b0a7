/*
 * Same fields as Marcaje, but only id has a default. The mappers copy the fields across by
 * position.
 */
package com.garrevan.genoxxasistencia.entities

data class MarcajeEntity(
    val id: Int = 0,
    val boton : String,
    val campo_marcar : String,
    val hora : String,
    val is_finish : Boolean,
    val style : String
)
