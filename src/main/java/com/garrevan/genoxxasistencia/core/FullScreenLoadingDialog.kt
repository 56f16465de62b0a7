package com.garrevan.genoxxasistencia.core

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.garrevan.genoxxasistencia.databinding.DialogLoadingBinding

// Metodo para mostrar el overlay de loading en el aplicativo
class FullScreenLoadingDialog(private val activity: Activity) {

    private lateinit var binding: DialogLoadingBinding
    private var dialog: Dialog? = null
    fun startLoading(loadingMessage: String = "Cargando...") {
        // Inflating the dialog layout
        dialog = Dialog(activity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps can't close it. Only dismissDialog() does.
        dialog?.setCancelable(false)

        // Inflate the layout using binding
        binding = DialogLoadingBinding.inflate(activity.layoutInflater)
        dialog?.setContentView(binding.root)

        // Set window attributes
        val window = dialog?.window
        // Set after setContentView so the window fills the screen instead of wrapping its content.
        window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )

        // Determine the background color based on the theme
        if ((activity.resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK
                    == Configuration.UI_MODE_NIGHT_YES)
        ) {
            // Dark theme
            window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        } else {
            // Light theme
            window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }

        // Set the loading message
        binding.tvLoad.text = loadingMessage
        dialog?.show()
    }


    // Method to dismiss the loading dialog
    fun dismissDialog() {
        // Does nothing if startLoading has not run yet.
        dialog?.dismiss()
    }
}
