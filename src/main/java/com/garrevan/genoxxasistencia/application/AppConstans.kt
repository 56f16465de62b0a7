/*
 * Shared keys, permission request codes and date patterns. DateTimeUtils uses FORMAT_DATE_YMD_HMS
 * and FORMAT_HOUR.
 */
package com.garrevan.genoxxasistencia.application

object AppConstans {
    const val ACTIVE_ACCOUNT = "ACTIVE_ACCOUNT"
    const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
    const val OPTION_LOGIN = "OPTION_LOGIN"
    const val PERSONAL = "PERSONAL"
    /**
     * The codes are distinct so a permission result can be matched to its request.
     */
    const val LOCATION_PERMISSION_REQUEST_CODE = 1
    const val NOTIFICATION_PERMISSION_REQUEST_CODE = 2
    const val FORMAT_DATE_DMY = "dd/MM/yyyy"
    const val FORMAT_DATE_YMD = "yyyy-MM-dd"
    const val FORMAT_DATE_YMD_HMS = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_HOUR = "HH:mm:ss"
}
