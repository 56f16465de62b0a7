/*
 * Holds the entrada, colacion and salida times as plain strings, plus an isRefrigerio flag. Only
 * id has a default.
 */
package com.garrevan.genoxxasistencia.entities

data class MarcacionesEntity (

    val id: Int = 0,
    val hora_entrada : String,
    val hora_entrada_colacion: String,
    val hora_salida_colacion : String,
    val hora_salida: String,
    val isRefrigerio: Boolean
)
