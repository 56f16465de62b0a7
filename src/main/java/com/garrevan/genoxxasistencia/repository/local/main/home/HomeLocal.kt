/*
 * Keeps three kinds of locally stored records, attendance, marcaciones and marcaje, behind one
 * DAO, and maps each stored entity to its domain object with the imported extension functions.
 * Simple get, delete and save calls pass straight through to the DAO, and the getters read only
 * the first stored row of each kind. getValidaMarcaje records a punch without a server: it reads
 * the current step from marcaje, writes the current time into the matching marcaciones field, and
 * moves marcaje on to the next step. getAttendanceResponse combines the first row of all three
 * kinds into one AttendanceResponse, and getValidaMarcaje uses it both to decide the step and to
 * return the result.
 */
package com.garrevan.genoxxasistencia.repository.local.main.home

import com.garrevan.genoxxasistencia.application.DateTimeUtils
import com.garrevan.genoxxasistencia.entities.AttendanceEntity
import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.MarcacionesEntity
import com.garrevan.genoxxasistencia.entities.Marcaje
import com.garrevan.genoxxasistencia.entities.MarcajeEntity
import com.garrevan.genoxxasistencia.entities.toAttendance
import com.garrevan.genoxxasistencia.entities.toAttendanceList
import com.garrevan.genoxxasistencia.entities.toMarcaciones
import com.garrevan.genoxxasistencia.entities.toMarcaje

import javax.inject.Inject

class HomeLocal @Inject constructor(
    private val homeDao: HomeDao
) {

    //ATENDANCE
    suspend fun getAllAttendance(): List<AttendanceResponse> {
        val attendanceEntities = homeDao.getAllAttendance()
        // orEmpty turns a null DAO result into an empty list, so toAttendanceList always receives
        // a list and a table with no rows yields an empty result.
        return attendanceEntities.orEmpty().toAttendanceList()
    }

    suspend fun getFirstAttendance(): AttendanceResponse? {
        // The result is null when no attendance row is stored, and callers must handle that case.
        return homeDao.getFirstAttendance()?.toAttendance()
    }

    suspend fun deleteAllAttendance() {
        homeDao.deleteAllAttendance()
    }

    suspend fun saveAttendance(attendanceEntity: AttendanceEntity) {
        homeDao.saveAttendance(attendanceEntity)
    }


    //MARCACIONES
    suspend fun getFirstMarcaciones(): Marcaciones? {
        return homeDao.getFirstMarcaciones()?.toMarcaciones()
    }

    suspend fun deleteAllMarcaciones() {
        homeDao.deleteAllMarcaciones()
    }

    suspend fun saveMarcaciones(marcacionesEntity: MarcacionesEntity) {
        homeDao.saveMarcaciones(marcacionesEntity)
    }

    //MARCAJE
    suspend fun getFirstMarcaje(): Marcaje? {
        return homeDao.getFirstMarcaje()?.toMarcaje()
    }

    suspend fun deleteAllMarcaje() {
        homeDao.deleteAllMarcaje()
    }

    suspend fun saveMarcaje(marcajeEntity: MarcajeEntity) {
        homeDao.saveMarcaje(marcajeEntity)
    }

    suspend fun getValidaMarcaje(): AttendanceResponse {
        val attendance = homeDao.getFirstAttendance()?.toAttendance()
        val marcaciones = homeDao.getFirstMarcaciones()?.toMarcaciones()
        val marcaje = homeDao.getFirstMarcaje()?.toMarcaje()

        // A punch can only be recorded offline when all three records were saved earlier, so a
        // missing one throws instead of creating new rows.
        if (attendance == null || marcaciones == null || marcaje == null) {
            throw Exception("No se encontraron registro previos, no hay internet")
        }

        // This is read before any update, so the step it holds is the step being punched now, not
        // the next one.
        val attendanceResponse: AttendanceResponse = getAttendanceResponse()
        val dateAttendance: String = DateTimeUtils.getCurrentDate()
        val timeAttendance: String = DateTimeUtils.getCurrentTime()

        // The attendance date is set to today whatever the step is, even when campo_marcar matches
        // no branch below.
        homeDao.updateAttendance(attendance.id, dateAttendance)
        // The steps form a cycle: hora_entrada, hora_entrada_colacion, hora_salida_colacion,
        // hora_salida, and back to hora_entrada. Each branch stamps only its own marcaciones field
        // and copies the other three unchanged. For example, if the step is
        // "hora_entrada_colacion" when the time is 13:05, then hora_entrada_colacion becomes 13:05
        // and the next step is hora_salida_colacion.
        when (attendanceResponse.marcaje.campo_marcar) {
            "hora_entrada" -> {
                homeDao.updateMarcaciones(
                    id = marcaciones.id,
                    horaEntrada = timeAttendance,
                    horaEntradaColacion = marcaciones.hora_entrada_colacion,
                    horaSalidaColacion = marcaciones.hora_salida_colacion,
                    horaSalida = marcaciones.hora_salida
                )
                // The button is disabled and gets a new color in every step except the last one.
                homeDao.updateMarcaje(
                    id = marcaje.id,
                    marcaje = "Marcar entrada colación",
                    campoMarcar = "hora_entrada_colacion",
                    horaMarcar = timeAttendance,
                    btnEnabled = false,
                    btnColor = "btn-warning"
                )
            }
            "hora_entrada_colacion" -> {
                homeDao.updateMarcaciones(
                    id = marcaciones.id,
                    horaEntrada = marcaciones.hora_entrada,
                    horaEntradaColacion = timeAttendance,
                    horaSalidaColacion = marcaciones.hora_salida_colacion,
                    horaSalida = marcaciones.hora_salida
                )
                homeDao.updateMarcaje(
                    id = marcaje.id,
                    marcaje = "Marcar salida colación",
                    campoMarcar = "hora_salida_colacion",
                    horaMarcar = timeAttendance,
                    btnEnabled = false,
                    btnColor = "btn-secondary"
                )
            }
            "hora_salida_colacion" -> {
                homeDao.updateMarcaciones(
                    id = marcaciones.id,
                    horaEntrada = marcaciones.hora_entrada,
                    horaEntradaColacion = marcaciones.hora_entrada_colacion,
                    horaSalidaColacion = timeAttendance,
                    horaSalida = marcaciones.hora_salida
                )
                homeDao.updateMarcaje(
                    id = marcaje.id,
                    marcaje = "Marcar salida",
                    campoMarcar = "hora_salida",
                    horaMarcar = timeAttendance,
                    btnEnabled = false,
                    btnColor = "btn-danger"
                )
            }
            "hora_salida" -> {
                homeDao.updateMarcaciones(
                    id = marcaciones.id,
                    horaEntrada = marcaciones.hora_entrada,
                    horaEntradaColacion = marcaciones.hora_entrada_colacion,
                    horaSalidaColacion = marcaciones.hora_salida_colacion,
                    horaSalida = timeAttendance
                )
                // Punching hora_salida returns the cycle to its start and enables the button
                // again, so the next punch begins a new entry.
                homeDao.updateMarcaje(
                    id = marcaje.id,
                    marcaje = "Marcar entrada",
                    campoMarcar = "hora_entrada",
                    horaMarcar = timeAttendance,
                    btnEnabled = true,
                    btnColor = "btn-success"
                )
            }
            else -> {}
        }

        // The rows are read again so that the returned response shows the updates just written.
        return getAttendanceResponse()
    }

    suspend fun getAttendanceResponse(): AttendanceResponse {
        val attendanceEntity = homeDao.getFirstAttendance()?.toAttendance()
        val marcacionesEntity = homeDao.getFirstMarcaciones()?.toMarcaciones()
        val marcajeEntity = homeDao.getFirstMarcaje()?.toMarcaje()

        // Fields come from attendance, with the marcaciones and marcaje objects nested inside
        // them.
        if (attendanceEntity != null && marcacionesEntity != null && marcajeEntity != null) {
            return AttendanceResponse(
                estado = attendanceEntity.estado,
                marca_refrigerio = attendanceEntity.marca_refrigerio,
                marcaciones = marcacionesEntity,
                marcaje = marcajeEntity,
                mensaje = attendanceEntity.mensaje,
                tiempo_actual = attendanceEntity.tiempo_actual,
                turno = attendanceEntity.turno,
                pers_control_gps = attendanceEntity.pers_control_gps
            )
        }

        // If any of the three rows is missing, the default-constructed response is returned
        // instead of null.
        return AttendanceResponse()
    }


}
