/*
 * Retrofit interface for the app's HTTP endpoints, grouped into account and login, utility
 * lookups, and attendance marking. Paths come from ApiConstans constants and are resolved against
 * the client's base URL. Each POST sends its single argument as a Gson-encoded JSON body. As
 * suspend functions, the calls throw on network failure and throw HttpException on a non-2xx
 * status instead of returning.
 */
package com.garrevan.genoxxasistencia.repository.remote

import com.garrevan.genoxxasistencia.application.ApiConstans
import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.Combo
import com.garrevan.genoxxasistencia.entities.HistoryData
import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.entities.LoginResponse
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse
import com.garrevan.genoxxasistencia.entities.SaveMarcajeData
import com.garrevan.genoxxasistencia.entities.SendFTP
import com.garrevan.genoxxasistencia.entities.ValidCodeData
import com.garrevan.genoxxasistencia.entities.ValidateMarcajeData
import com.garrevan.genoxxasistencia.entities.VerifyAccountData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WebServices {

    /**APPS SERVICES**/

    @POST(ApiConstans.VERIFICAR_CUENTA)
    suspend fun verificar_cuenta(
        @Body data: VerifyAccountData
    ): Response<Personal>

    /**
     * This call and the others without a return type discard the response body, so the caller
     * learns the outcome only from normal completion or a thrown exception.
     */
    @POST(ApiConstans.ENVIAR_CORREO_VALIDACION)
    suspend fun enviar_correo_validacion(
        @Body data: VerifyAccountData
    )

    @POST(ApiConstans.VALIDAR_CODIGO_VERIFICACION)
    suspend fun validar_codigo_verificacion(
        @Body data: ValidCodeData
    )

    @POST(ApiConstans.UPDATE_PASSWORD)
    suspend fun update_password(
        @Body data: VerifyAccountData
    )

    @POST(ApiConstans.INICIAR_SESION)
    suspend fun iniciar_sesion(
        @Body data: LoginData
    ): Response<LoginResponse>

    /**UTILS SERVICES**/

    @GET(ApiConstans.GET_TIPOS_DOCUMENTOS)
    suspend fun get_tipos_documentos(): Response<List<Combo>>

    @GET(ApiConstans.GET_VALIDA_MANTENIMIENTO)
    suspend fun get_valida_mantenimiento(): Response<MantenimientoResponse>

    /**MASTERS SERVICES**/

    @POST(ApiConstans.VALIDAR_ESTADO_MARCAJE)
    suspend fun validar_estado_marcaje(
        @Body data: ValidateMarcajeData
    ): Response<AttendanceResponse>

    /**
     * Returns the server's SaveAttendanceResponse wrapped in the app's own Response type, not a
     * Retrofit Response, so HTTP status and headers are not visible to callers.
     */
    @POST(ApiConstans.SAVE_MARCAJE)
    suspend fun grabar_marcaje(
        @Body data: SaveMarcajeData
    ): Response<SaveAttendanceResponse>

    @POST(ApiConstans.SEND_IMAGE_FTP)
    suspend fun send_image_ftp(
        @Body data: SendFTP
    )

    /**
     * Sends HistoryData as the request body and decodes a single Marcaciones object from the
     * reply.
     */
    @POST(ApiConstans.GET_HISTORIAL_MARCAJE)
    suspend fun listar_historial(
        @Body data: HistoryData
    ): Response<Marcaciones>
}
