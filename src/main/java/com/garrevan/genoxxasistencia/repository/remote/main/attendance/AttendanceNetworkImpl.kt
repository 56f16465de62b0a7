/*
 * Implements AttendanceNetwork by passing the history request straight to the injected WebServices
 * and returning its Response unchanged, so any exception from WebServices propagates to the
 * caller.
 */
package com.garrevan.genoxxasistencia.repository.remote.main.attendance

import com.garrevan.genoxxasistencia.entities.HistoryData
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.repository.remote.WebServices

import javax.inject.Inject

class AttendanceNetworkImpl @Inject constructor(
    private val webServices: WebServices
) : AttendanceNetwork {

    override suspend fun listar_historial(data: HistoryData): Response<Marcaciones> {
        return webServices.listar_historial(data)
    }

}
