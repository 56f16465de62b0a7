/*
 * Pairs a base URL with a file name, and Gson writes them under lowercase keys.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class SendFTP(
    @SerializedName("baseurl") val baseurl: String = "",
    @SerializedName("nomfile") val nomfile: String = ""
)
