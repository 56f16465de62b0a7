/*
 * Holds two strings, app_version and link_donwload, each defaulting to empty.
 */
package com.garrevan.genoxxasistencia.entities

data class DatosVersionApp(
    val app_version: String = "",
    val link_donwload: String = ""
)
