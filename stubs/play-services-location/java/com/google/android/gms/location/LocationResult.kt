// Stand-in for Google Play services' LocationResult: the fixes of one delivery.
package com.google.android.gms.location

import android.location.Location

/**
 * No lastLocation here.
 */
class LocationResult(val locations: List<Location>)
