/*
 * Holds one attendance mark that Gson turns into JSON, writing each property under the key named
 * in its SerializedName annotation.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName
import com.garrevan.genoxxasistencia.application.AppConstans
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The send date and hour default to the moment the object is built, formatted with the AppConstans
 * patterns in the device's default time zone; copy() keeps the stored values rather than reading
 * the clock again.
 */
data class SaveMarcajeData(
    @SerializedName("empr_codigo") val empr_codigo: String = "",
    @SerializedName("pers_codigo") val pers_codigo: String = "",
    @SerializedName("pers_documento") val pers_documento: String = "",
    @SerializedName("time_zone") val time_zone: String = "",
    @SerializedName("tipo_marca") val tipo_marca: String = "APP",
    @SerializedName("coord_x") val coord_x: String = "",
    @SerializedName("coord_y") val coord_y: String = "",
    @SerializedName("firma") val firma: String = "",
    @SerializedName("modo_marca") val modo_marca: String = "ONLINE",
    @SerializedName("fecha_envio") val fecha_envio: String = SimpleDateFormat(AppConstans.FORMAT_DATE_YMD).format(Date()),
    @SerializedName("hora_envio") val hora_envio: String = SimpleDateFormat(AppConstans.FORMAT_HOUR).format(Date()),
)
