/*
 * Declares the two suspending remote calls for attendance marks, each taking the employee Personal
 * paired with its MarcajeData, which the implementation splits into the flat request models the
 * service expects.
 */
package com.garrevan.genoxxasistencia.repository.remote.main.home

import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.MarcajeData
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse

interface HomeNetwork {
    suspend fun grabar_marcaje(data: Pair<Personal, MarcajeData>): Response<SaveAttendanceResponse>
    suspend fun validar_estado_marcaje(data: Pair<Personal, MarcajeData>): Response<AttendanceResponse>
}
