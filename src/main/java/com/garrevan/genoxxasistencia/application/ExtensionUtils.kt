/*
 * Extension helpers for date text, view visibility, the soft keyboard and word capitalization,
 * brought in by importing members of ExtensionUtils. The date functions use the device's default
 * locale, so day names, month names and the AM/PM marker follow the system language.
 */
package com.garrevan.genoxxasistencia.application

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ExtensionUtils {
    // Metodo para formatear en el siguiente formato -> "martes 16 de julio 2024 - 05:22 PM"
    fun Date.formatDateTimeLarge(): String {
        // Joins seven separate SimpleDateFormat results. The hh pattern is the 12-hour clock, so
        // 17:22 becomes 05:22 followed by the a marker.
        return "${
            SimpleDateFormat("EEEE", Locale.getDefault()).format(this)
        } ${
            SimpleDateFormat("d", Locale.getDefault()).format(this)
        } de ${
            SimpleDateFormat("MMMM", Locale.getDefault()).format(this)
        } ${
            SimpleDateFormat("yyyy", Locale.getDefault()).format(this)
        } - ${
            SimpleDateFormat("hh", Locale.getDefault()).format(this)
        }:${
            SimpleDateFormat("mm", Locale.getDefault()).format(this)
        } ${
            SimpleDateFormat("a", Locale.getDefault()).format(this)
        }"
    }

    // Metodo para formatear en el siguiente formato -> "16/07/2024 05:22:00 PM"
    fun Date.formatDateTimeShort(includeSeconds: Boolean = false): String {
        val pattern = if (includeSeconds) {
            "dd/MM/yyyy hh:mm:ss a"
        } else {
            "dd/MM/yyyy hh:mm a"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
    }

    // Metodo para hacer desaparecer una vista
    fun View.hide() {
        // GONE also releases the view's layout space, whereas invisible() keeps it.
        this.visibility = View.GONE
    }

    fun View.invisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.show() {
        this.visibility = View.VISIBLE
    }

    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 sets no restriction on hiding. The token is taken from the window this view is
        // attached to.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun String.toCapitalize(): String {
        // Lowercases everything first, then uppercases each word's first letter. For example,
        // "ASISTENCIA diaria" becomes "Asistencia Diaria". An empty piece between two spaces is
        // kept as is.
        return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") { it ->
            it.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }
        }
    }
}
