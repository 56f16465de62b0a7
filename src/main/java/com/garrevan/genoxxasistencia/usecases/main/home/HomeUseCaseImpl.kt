/*
 * Serves attendance status and saves attendance markings, choosing between the server and local
 * storage on each call. Both methods go to HomeNetwork only when the network is available and no
 * SAVE_MARCAJE entries are pending in the local queue. validar_estado_marcaje stores the server's
 * snapshot in the local attendance, marcaciones and marcaje tables, then always builds its answer
 * from those tables. grabar_marcaje either sends the marking directly or queues it with modo_marca
 * "OFFLINE" and answers from local data.
 */
package com.garrevan.genoxxasistencia.usecases.main.home

import com.garrevan.genoxxasistencia.application.ApiConstans
import com.garrevan.genoxxasistencia.application.DateTimeUtils
import com.garrevan.genoxxasistencia.core.InternetCheck
import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Marcaje
import com.garrevan.genoxxasistencia.entities.MarcajeData
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse
import com.garrevan.genoxxasistencia.entities.SaveMarcajeData
import com.garrevan.genoxxasistencia.entities.toAttendanceEntity
import com.garrevan.genoxxasistencia.entities.toMarcacionesEntity
import com.garrevan.genoxxasistencia.entities.toMarcajeEntity
import com.garrevan.genoxxasistencia.repository.local.main.home.HomeLocal
import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal
import com.garrevan.genoxxasistencia.repository.remote.main.home.HomeNetwork

import javax.inject.Inject

class HomeUseCaseImpl @Inject constructor(
    private val homeNetwork: HomeNetwork,
    private val homeLocal: HomeLocal,
    private val colaLocal: ColaLocal,
) : HomeUseCase {
    override suspend fun validar_estado_marcaje(data: Pair<Personal, MarcajeData>): Response<AttendanceResponse> {
        var mensaje = ""
        val internetAvailable = InternetCheck.isNetworkAvailable()
        val apiNameOperaciones = ApiConstans.SAVE_MARCAJE
        // Pending queue entries for the save-marking API; a non-empty list forces the local path
        // even when online.
        val isApiInCola = colaLocal.getAllColaPendingWithApiName(apiNameOperaciones)
        // Defaults to the device date and is replaced by the server's tiempo_actual only when the
        // server returned datos.
        var tiempo_actual = DateTimeUtils.getCurrentDate()
        if(internetAvailable && isApiInCola.isEmpty()){
            val response = homeNetwork.validar_estado_marcaje(data)
            // Stays empty whenever the server is not called.
            mensaje = response.mensaje
            val validaMarcaje = response.datos
            validaMarcaje?.let {
                // Clearing all three tables first leaves only this response's rows, which the
                // getFirst reads below then return.
                homeLocal.deleteAllAttendance()
                homeLocal.deleteAllMarcaciones()
                homeLocal.deleteAllMarcaje()
                homeLocal.saveAttendance(it.toAttendanceEntity())
                homeLocal.saveMarcaciones(it.marcaciones.toMarcacionesEntity())
                homeLocal.saveMarcaje(it.marcaje.toMarcajeEntity())
                tiempo_actual = it.tiempo_actual
            }
        }
        val resultados = homeLocal.getAllAttendance()
        // An empty attendance table means the server was not reached or sent no datos, and nothing
        // was cached by an earlier call.
        if(resultados.isEmpty()){
            throw Exception(
                "No cuentas con conexion y no hay datos previos"
            )
        }else{
            // Missing rows fall back to default-constructed objects, so the combined response is
            // built even if only attendance was stored.
            val attendanceResponse: AttendanceResponse = homeLocal.getFirstAttendance() ?: AttendanceResponse()
            val marcacionesResponse: Marcaciones = homeLocal.getFirstMarcaciones() ?: Marcaciones()
            val marcajeResponse: Marcaje = homeLocal.getFirstMarcaje() ?: Marcaje()

            // Merges the three stored parts into one response; tiempo_actual comes from the server
            // or the device, as set above.
            val attendanceResponseWithMarcaciones = AttendanceResponse(
                estado = attendanceResponse.estado,
                marca_refrigerio = attendanceResponse.marca_refrigerio,
                marcaciones = marcacionesResponse, marcaje = marcajeResponse,
                mensaje = attendanceResponse.mensaje,
                tiempo_actual = tiempo_actual,
                turno = attendanceResponse.turno,
                pers_control_gps = attendanceResponse.pers_control_gps
            )

            return Response(attendanceResponseWithMarcaciones, mensaje)
        }
    }

    override suspend fun grabar_marcaje(data: Pair<Personal, MarcajeData>): Response<SaveAttendanceResponse> {
        val internetAvailable = InternetCheck.isNetworkAvailable()
        val apiNameOperaciones = ApiConstans.SAVE_MARCAJE
        val isApiInCola = colaLocal.getAllColaPendingWithApiName(apiNameOperaciones)
        if(internetAvailable && isApiInCola.isEmpty()){
            val response = homeNetwork.grabar_marcaje(data)
            homeLocal.getValidaMarcaje()
            return response
        }else{
            // Offline or with pending entries: queue the marking to be sent later
            val datos = SaveMarcajeData(
                empr_codigo = data.first.empr_codigo,
                pers_codigo = data.first.pers_codigo,
                pers_documento= data.first.pers_documento,
                time_zone = data.first.time_zone,
                tipo_marca = data.second.tipo_marca,
                coord_x = data.second.coord_x,
                coord_y = data.second.coord_y,
                firma = data.second.firma,
                modo_marca = "OFFLINE",
            )
            // Saved under the same API name that both methods check, so every later call keeps
            // taking the local path while this entry is pending.
            colaLocal.saveCola(apiNameOperaciones, datos)

            homeLocal.getValidaMarcaje()

            val attendanceResponse = homeLocal.getAttendanceResponse()

            // The answer is built from locally stored attendance rather than from a server result.
            return Response(SaveAttendanceResponse(attendanceResponse, 1))
        }
    }

}
