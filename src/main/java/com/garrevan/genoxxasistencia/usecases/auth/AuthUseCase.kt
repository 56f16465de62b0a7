/*
 * Declares the authentication operations as suspend calls: login with a remember flag, account
 * verification, sending and checking a validation code, password update, and reading or deleting
 * the locally stored Personal record.
 */
package com.garrevan.genoxxasistencia.usecases.auth

import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.entities.LoginResponse
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.ValidCodeData
import com.garrevan.genoxxasistencia.entities.VerifyAccountData

interface AuthUseCase {
    suspend fun iniciar_session(data: LoginData, checked: Boolean): Response<LoginResponse>
    suspend fun verificar_cuenta(data: VerifyAccountData): Response<Personal>
    suspend fun enviar_correo_validacion(data: VerifyAccountData)
    suspend fun validar_codigo_verificacion(data: ValidCodeData)
    suspend fun update_password(data: VerifyAccountData)
    suspend fun getFirstPersonal(): Personal?
    suspend fun deletePersonalByCodigo(pers_codigo: String)
}
