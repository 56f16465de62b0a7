package com.garrevan.genoxxasistencia.core

// Estado de una operación: cargando, éxito con datos o error con su mensaje
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T) : Resource<T>()
    /**
     * Typed Nothing so one Failure fits any Resource<T>; the message may be null.
     */
    data class Failure(val errorMessage: String?) : Resource<Nothing>()
}
