/*
 * Declares the suspending remote calls for login and account recovery. Each call takes one request
 * model. Login and account verification return a wrapped Response, while sending the validation
 * mail, checking the code and updating the password return nothing.
 */
package com.garrevan.genoxxasistencia.repository.remote.auth

import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.entities.LoginResponse
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.ValidCodeData
import com.garrevan.genoxxasistencia.entities.VerifyAccountData

interface AuthNetwork {
    suspend fun iniciar_session(data: LoginData): Response<LoginResponse>
    suspend fun verificar_cuenta(data: VerifyAccountData): Response<Personal>
    suspend fun enviar_correo_validacion(data: VerifyAccountData)
    suspend fun validar_codigo_verificacion(data: ValidCodeData)
    suspend fun update_password(data: VerifyAccountData)
}
