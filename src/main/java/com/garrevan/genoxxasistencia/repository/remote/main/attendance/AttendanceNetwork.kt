/*
 * Declares the one suspending remote call that fetches attendance mark history for a HistoryData
 * request.
 */
package com.garrevan.genoxxasistencia.repository.remote.main.attendance

import com.garrevan.genoxxasistencia.entities.HistoryData
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Response

interface AttendanceNetwork {
    suspend fun listar_historial(data: HistoryData): Response<Marcaciones>
}
