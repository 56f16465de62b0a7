/*
 * Shows dark-styled toasts through the MotionToast library. The success, error and warning helpers
 * each pass a fixed Spanish title and style to baseMotionToast, which sets bottom placement, a
 * two-second duration and the library's helvetica font.
 */
package com.garrevan.genoxxasistencia.application

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle
import www.sanju.motiontoast.R

// Metodo para las notificaciones con librería para expandir funcionalidad.
object ToastUtils {

    fun baseMotionToast(
        activity: Activity,
        motionToastStyle: MotionToastStyle,
        title: String,
        message: String
    ) {
        // The 2000L duration is in milliseconds. R is the MotionToast library's resource class, so
        // the font comes from the library rather than from the app.
        MotionToast.darkColorToast(
            activity,
            title,
            message,
            motionToastStyle,
            MotionToast.GRAVITY_BOTTOM,
            2000L,
            ResourcesCompat.getFont(activity, R.font.helvetica_regular)
        )
    }

    // Toast de éxito
    fun successMotionToast(
        activity: Activity,
        message: String,
    ) {
        // Only the message varies between calls; the title is fixed per toast type.
        baseMotionToast(
            activity,
            MotionToastStyle.SUCCESS,
            "Exito",
            message
        )
    }

    // Toast de error
    fun errorMotionToast(
        activity: Activity,
        message: String,
    ) {
        baseMotionToast(
            activity,
            MotionToastStyle.ERROR,
            "Error",
            message
        )
    }

    // Toast de advertencia
    fun warningMotionToast(
        activity: Activity,
        message: String,
    ) {
        baseMotionToast(
            activity,
            MotionToastStyle.WARNING,
            "Advertencia",
            message
        )
    }
}
