package com.garrevan.genoxxasistencia.core

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.garrevan.genoxxasistencia.R

// Pantalla completa que bloquea el aplicativo mientras el servidor está en mantenimiento
class MantenimientoScreenDialog(private val activity: Activity) {

    /**
     * Kept between calls so a second show reuses the same dialog; dismiss sets it back to null.
     */
    private var dialog: Dialog? = null

    fun show(message: String) {
        // Si ya se muestra solo se actualiza el mensaje
        val current = dialog ?: Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back and outside touches cannot close it; only dismiss() does.
            setCancelable(false)
            setContentView(R.layout.dialog_mantenimiento)
            window?.setLayout(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            // Fondo según el tema (oscuro o claro), igual que FullScreenLoadingDialog
            val night = activity.resources.configuration.uiMode and
                    // Kotlin infix and binds tighter than ==, so this reads as (uiMode and MASK)
                    // == YES.
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            window?.setBackgroundDrawable(ColorDrawable(if (night) Color.BLACK else Color.WHITE))
        }.also { dialog = it }
        // If the layout has no tvMensaje, the text is skipped without an error.
        current.findViewById<TextView>(R.id.tvMensaje)?.text = message
        if (!current.isShowing) current.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
