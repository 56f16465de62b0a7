/*
 * Holds two strings, cod_para and nom_para, read by Gson and passed between Android components as
 * a Parcelable.
 */
package com.garrevan.genoxxasistencia.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Combo(
    @SerializedName("cod_para")
    val cod_para: String = "",

    @SerializedName("nom_para")
    val nom_para: String = ""
) : Parcelable {
    /**
     * Returns only nom_para, so any view that renders the object through toString shows that
     * value, not cod_para.
     */
    override fun toString(): String {
        return nom_para
    }
}
