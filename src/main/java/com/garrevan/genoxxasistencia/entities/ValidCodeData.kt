/*
 * Pairs a person code with a verification code, and any field left unset serializes as an empty
 * string.
 */
package com.garrevan.genoxxasistencia.entities

import com.google.gson.annotations.SerializedName

data class ValidCodeData(
    @SerializedName("pers_codigo") val pers_codigo: String = "",
    @SerializedName("code_verifica") val code_verifica: String = ""
)
