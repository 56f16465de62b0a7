/*
 * Implements AuthNetwork by forwarding each call unchanged to the injected WebServices, with no
 * mapping, retry or error handling, so results and thrown exceptions reach the caller exactly as
 * WebServices produces them.
 */
package com.garrevan.genoxxasistencia.repository.remote.auth

import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.entities.LoginResponse
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.ValidCodeData
import com.garrevan.genoxxasistencia.entities.VerifyAccountData
import com.garrevan.genoxxasistencia.repository.remote.WebServices

import javax.inject.Inject

class AuthNetworkImpl @Inject constructor(
    private val webServices: WebServices
) : AuthNetwork {

    /**
     * The interface name is spelled with a double s and the WebServices method with one, so a
     * rename on either side must keep this mapping in step.
     */
    override suspend fun iniciar_session(data: LoginData): Response<LoginResponse> {
        return webServices.iniciar_sesion(data)
    }

    override suspend fun verificar_cuenta(data: VerifyAccountData): Response<Personal> {
        return webServices.verificar_cuenta(data)
    }

    override suspend fun enviar_correo_validacion(data: VerifyAccountData) {
        webServices.enviar_correo_validacion(data)
    }

    override suspend fun validar_codigo_verificacion(data: ValidCodeData) {
        webServices.validar_codigo_verificacion(data)
    }

    /**
     * Uses VerifyAccountData as the request model, the same type used for account verification and
     * the validation mail.
     */
    override suspend fun update_password(data: VerifyAccountData) {
        webServices.update_password(data)
    }
}
