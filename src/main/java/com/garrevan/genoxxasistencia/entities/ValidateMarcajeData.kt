/*
 * Gson body carrying the company, person and time-zone fields that a saved mark also sends;
 * tipo_marca defaults to APP, as in SaveMarcajeData.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class ValidateMarcajeData(
    @SerializedName("empr_codigo") val empr_codigo: String = "",
    @SerializedName("pers_codigo") val pers_codigo: String = "",
    @SerializedName("time_zone") val time_zone: String = "",
    @SerializedName("tipo_marca") val tipo_marca: String = "APP"
)
