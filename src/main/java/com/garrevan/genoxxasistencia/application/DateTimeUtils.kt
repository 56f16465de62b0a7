package com.garrevan.genoxxasistencia.application

import java.text.SimpleDateFormat
import java.util.Date

object DateTimeUtils {
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
        )
        return dateFormat.format(Date())
    }

    fun getCurrentTime(): String {
        val timeFormat = SimpleDateFormat(
            "HH:mm:ss",
        )
        return timeFormat.format(Date())
    }
}
