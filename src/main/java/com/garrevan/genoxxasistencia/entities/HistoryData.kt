/*
 * Carries three strings, empr_codigo, pers_codigo and fecha, which Gson maps from identically
 * named JSON keys.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class HistoryData(
    @SerializedName("empr_codigo")
    val empr_codigo: String = "",

    @SerializedName("pers_codigo")
    val pers_codigo: String = "",

    @SerializedName("fecha")
    val fecha: String = ""
)
