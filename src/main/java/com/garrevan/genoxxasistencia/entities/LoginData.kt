/*
 * Login request payload; Gson serializes each field under its txt_-prefixed key.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

/**
 * Unset fields default to empty strings rather than null.
 */
data class LoginData(
    @SerializedName("txt_pers_documento")
    val documento: String = "",
    @SerializedName("txt_pers_clave")
    val clave: String = "",
    @SerializedName("txt_version_app")
    val txt_version_app: String = "",
    @SerializedName("txt_nom_equipo")
    val txt_nom_equipo: String = "",
)
