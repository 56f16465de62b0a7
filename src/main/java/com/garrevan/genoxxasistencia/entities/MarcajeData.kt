/*
 * Gson writes these fields under the names given in @SerializedName. tipo_marca defaults to APP
 * and the other fields to empty strings.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class MarcajeData (
    @SerializedName("tipo_marca")
    val tipo_marca: String = "APP",
    @SerializedName("coord_x")
    val coord_x: String = "",
    @SerializedName("coord_y")
    val coord_y: String = "",
    @SerializedName("firma")
    val firma: String = ""
)
