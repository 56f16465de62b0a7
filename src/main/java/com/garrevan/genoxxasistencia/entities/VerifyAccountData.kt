/*
 * Request body serialized by Gson under the listed JSON keys; every field has a default, so
 * callers can set only the fields one operation needs.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class VerifyAccountData(
    @SerializedName("pers_documento") val pers_documento: String = "",
    @SerializedName("pers_tipo_docu") val pers_tipo_docu: String = "",
    @SerializedName("pers_codigo") val pers_codigo: String = "",
    @SerializedName("pers_clave") val pers_clave: String = "",
    @SerializedName("opcion") val opcion: String = "",
    @SerializedName("current_password") val current_password: String = ""
)
