package com.garrevan.genoxxasistencia.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Cola de sincronización
@Parcelize
data class Cola(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("api_name")
    val api_name: String = "",

    @SerializedName("data")
    val data: String = "",

    @SerializedName("estado")
    val estado: Boolean = false,

    @SerializedName("fecha")
    val fecha: Long = System.currentTimeMillis(),

    ) : Parcelable
