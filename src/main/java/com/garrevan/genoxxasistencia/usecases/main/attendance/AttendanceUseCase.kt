/*
 * Declares one suspending call that fetches attendance history as a Response of Marcaciones for a
 * given History.
 */
package com.garrevan.genoxxasistencia.usecases.main.attendance

import com.garrevan.genoxxasistencia.entities.History
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Response

interface AttendanceUseCase {
    suspend fun listar_historial(history: History): Response<Marcaciones>
}
