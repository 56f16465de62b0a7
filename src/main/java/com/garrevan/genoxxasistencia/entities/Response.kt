package com.garrevan.genoxxasistencia.entities

// Envoltorio genérico de una respuesta: datos y mensaje.
data class Response<out T>(
    val datos: T,
    val mensaje: String = ""
)
