/*
 * Gets the device position through the fused location client in one coroutine call.
 * getCurrentLocation checks the network on the IO dispatcher, then fine-location permission, then
 * registers a temporary callback on the main looper. It then blocks an IO thread on a one-count
 * latch for up to ten seconds and unregisters the callback. The result is (0.0, 0.0) with no
 * network, null without permission or when no fix arrives in time, and otherwise the last
 * coordinate reported. A separate callback feeds the location LiveData and is removed by onCleared
 * through stopLocationUpdates.
 */
package com.garrevan.genoxxasistencia.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.garrevan.genoxxasistencia.core.InternetCheck
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationViewModel @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : ViewModel() {

    private val _location = MutableLiveData<LatLng>()
    val location: LiveData<LatLng> = _location

    /**
     * Posts each coordinate in a batch in turn; postValue works from any thread, and observers may
     * see only the latest of several quick posts.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                _location.postValue(LatLng(location.latitude, location.longitude))
            }
        }
    }

    suspend fun getCurrentLocation(ctx: Context): LatLng? {

        val conexion = withContext(Dispatchers.IO) { InternetCheck.isNetworkAvailable() }

        if (!conexion) {
            return LatLng(0.0, 0.0)
        }

        // Asks for high-accuracy updates every 1000 ms, but only the first batch delivered is used
        // before the callback is removed.
        val request = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        // Temporary variable to hold the location
        var currentLocation: LatLng? = null

        // Create a CountDownLatch to wait for the location update
        val latch = CountDownLatch(1)

        // With several locations in one batch, the last one wins; an empty batch still releases
        // the latch and leaves currentLocation null.
        val tempLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    currentLocation = LatLng(location.latitude, location.longitude)
                }
                latch.countDown() // Release the latch when location is received
            }
        }

        // Request location updates
        fusedLocationProviderClient.requestLocationUpdates(request, tempLocationCallback, Looper.getMainLooper())

        // Waiting on IO keeps the main looper free to run the callback; blocking the main thread
        // here would stop the callback from ever running, so every call would time out.
        withContext(Dispatchers.IO) {
            latch.await(10, TimeUnit.SECONDS) // Wait for up to 10 seconds
        }
        // Runs after a timeout too, so a late fix cannot keep updates active.
        fusedLocationProviderClient.removeLocationUpdates(tempLocationCallback) // Stop location updates
        Log.e("GPS", "${currentLocation?.latitude}, ${currentLocation?.longitude}")
        return currentLocation // Return the location (may be null if not received in time)

    }


    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onCleared() {
        super.onCleared()
        stopLocationUpdates()
    }
}
