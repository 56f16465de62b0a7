/*
 * Fetches attendance history by taking the date from the caller's History and the company and
 * person codes from the first locally stored Personal, then sending them as HistoryData to
 * AttendanceNetwork and returning its Response as is.
 */
package com.garrevan.genoxxasistencia.usecases.main.attendance

import com.garrevan.genoxxasistencia.entities.History
import com.garrevan.genoxxasistencia.entities.HistoryData
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.repository.local.auth.AuthLocal
import com.garrevan.genoxxasistencia.repository.remote.main.attendance.AttendanceNetwork
import javax.inject.Inject

class AttendanceUseCaseImpl @Inject constructor(
    private val network: AttendanceNetwork,
    private val authLocal: AuthLocal,
) : AttendanceUseCase {
    override suspend fun listar_historial(history: History): Response<Marcaciones> {
        val personal = authLocal.getFirstPersonal()

        // If no Personal is stored, both codes fall back to empty strings and the request is still
        // sent rather than failing here.
        val empr_codigo = personal?.empr_codigo ?: ""
        val pers_codigo = personal?.pers_codigo ?: ""

        val fecha = history.fecha

        val data =
            HistoryData(
                empr_codigo = empr_codigo,
                pers_codigo = pers_codigo,
                fecha = fecha,
            )
        return network.listar_historial(data)
    }
}
