/*
 * Holds a Base64 string, an optional Bitmap and an isEmpty flag.
 */
package com.garrevan.genoxxasistencia.entities

import android.graphics.Bitmap

data class Firma(
    val base64: String = "",
    val bitmap: Bitmap? = null,
    val isEmpty: Boolean = true
)
