/*
 * Declares two suspending calls that each take a Personal paired with MarcajeData:
 * validar_estado_marcaje yields a Response of AttendanceResponse and grabar_marcaje a Response of
 * SaveAttendanceResponse.
 */
package com.garrevan.genoxxasistencia.usecases.main.home

import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.MarcajeData
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse

interface HomeUseCase {
    suspend fun validar_estado_marcaje(data: Pair<Personal, MarcajeData>): Response<AttendanceResponse>

    suspend fun grabar_marcaje(data: Pair<Personal, MarcajeData>): Response<SaveAttendanceResponse>
}
