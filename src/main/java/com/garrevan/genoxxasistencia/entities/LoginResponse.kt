/*
 * Login reply; personal is nullable and must be null-checked before use.
 */
package com.garrevan.genoxxasistencia.entities

data class LoginResponse(
    val personal: Personal?,
    val datosVersionApp: DatosVersionApp,
    val estado: Int
)
