/*
 * Model form of a marking. Every field has a default, so Marcaje() builds an empty one.
 */
package com.garrevan.genoxxasistencia.entities

data class Marcaje (
    val id: Int = 0,
    val boton : String = "",
    val campo_marcar : String = "",
    val hora : String = "",
    val is_finish : Boolean = false,
    val style : String = ""
)
