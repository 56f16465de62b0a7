/*
 * Wraps one fecha string, which Gson maps from the JSON key "fecha".
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("fecha")
    val fecha: String = ""
)
