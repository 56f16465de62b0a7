// Stand-in for Google Play services' LocationRequest: only the settings the app sets.
package com.google.android.gms.location

class LocationRequest {
    /**
     * Real default: one hour.
     */
    var interval: Long = 0
    var fastestInterval: Long = 0
    var priority: Int = 102 // the library's default, balanced power accuracy

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create() = LocationRequest()
    }
}
