/*
 * Small screen helpers for the location permission, whether a location provider is on, loading a
 * remote image while a spinner shows, and checking a password against length and character rules.
 * The object holds no fields, so each function works only through the arguments passed in.
 */
package com.garrevan.genoxxasistencia.application

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object Utils {

    // Devuelve true si ya se tiene el permiso de ubicación; si no, lo solicita y devuelve false
    fun requestLocationPermission(activity: Activity): Boolean {
        // Only fine location is checked, so a user who granted coarse location alone still gets
        // the request below.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) return true
        // The request is asynchronous. The user's answer arrives later in the activity's
        // onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE, so false here means
        // "not granted yet", not "denied".
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            AppConstans.LOCATION_PERMISSION_REQUEST_CODE
        )
        return false
    }

    // GPS o red activados
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when either provider is on: with GPS off but network location on, this still
        // returns true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Carga la imagen mostrando el progressBar hasta que termina (con o sin error)
    fun loadImageWithGlide(context: Context, url: String, imageView: ImageView, progressBar: ProgressBar) {
        // The spinner shows before the request starts and is hidden by whichever listener callback
        // ends it, success or failure.
        progressBar.visibility = View.VISIBLE
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide go on handling the failure itself, such as
                    // putting an error drawable, if one is set, on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide place the drawable into imageView; returning true
                    // would leave the view unchanged.
                    return false
                }
            })
            .into(imageView)
    }

    // Mínimo 8 caracteres, con al menos una mayúscula, una minúscula y un número
    fun validatePassword(password: String): Boolean =
        password.length >= 8 && password.any { it.isUpperCase() } &&
                password.any { it.isLowerCase() } && password.any { it.isDigit() }
}
