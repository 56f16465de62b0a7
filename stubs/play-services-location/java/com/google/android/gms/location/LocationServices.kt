// Stand-in for Google Play services' LocationServices: hands out the stand-in
// FusedLocationProviderClient, backed by Android's own LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
