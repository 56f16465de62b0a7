/*
 * Returns the current device time as text. Each call builds a new SimpleDateFormat with the
 * default locale and time zone.
 */
package com.garrevan.genoxxasistencia.application

import java.text.SimpleDateFormat
import java.util.Date

object DateTimeUtils {
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat(
            AppConstans.FORMAT_DATE_YMD_HMS,
        )
        return dateFormat.format(Date())
    }

    fun getCurrentTime(): String {
        val timeFormat = SimpleDateFormat(
            AppConstans.FORMAT_HOUR,
        )
        return timeFormat.format(Date())
    }
}
