package com.garrevan.genoxxasistencia.usecases.auth

import com.garrevan.genoxxasistencia.core.InternetCheck
import com.garrevan.genoxxasistencia.entities.DatosVersionApp
import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.entities.LoginResponse
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.ValidCodeData
import com.garrevan.genoxxasistencia.entities.VerifyAccountData
import com.garrevan.genoxxasistencia.entities.toPersonalEntity
import com.garrevan.genoxxasistencia.repository.local.auth.AuthLocal
import com.garrevan.genoxxasistencia.repository.remote.auth.AuthNetwork
import javax.inject.Inject

class AuthUseCaseImpl @Inject constructor(
    private val dataSource: AuthNetwork,
    private val dataSourceLocal: AuthLocal
) : AuthUseCase {
    override suspend fun iniciar_session(data: LoginData, checked: Boolean): Response<LoginResponse> {
        val isConnected: Boolean = InternetCheck.isNetworkAvailable()
        if (!isConnected) {
            val allPersonal = dataSourceLocal.getAllPersonal()

            if (allPersonal.isNotEmpty()) {
                val personal = dataSourceLocal.getFirstPersonal()
                if (data.documento != personal?.pers_documento || data.clave != personal!!.pers_clave) {
                    throw Exception("Credenciales incorrectas")
                }
                return Response<LoginResponse>(
                    mensaje = "Sin Conexion",
                    datos = LoginResponse(personal = personal, datosVersionApp = DatosVersionApp(), estado = 1))
            } else {
                throw Exception("No cuentas con conexion y no has iniciado sesion anteriormente")
            }
        } else {
            val response = dataSource.iniciar_session(data)
            response.datos?.let {
                dataSourceLocal.deleteAllPersonal()
                it.personal?.let { per -> val personal = per.toPersonalEntity(data.clave, checked)
                    dataSourceLocal.savePersonal(personal) }
            }

            val estado = response.datos?.estado ?: 0
            val datosVersionApp = response.datos?.datosVersionApp ?: DatosVersionApp()
            val mensaje = response.mensaje

            val personal = dataSourceLocal.getFirstPersonal()

            return Response<LoginResponse>(
                mensaje = mensaje,
                datos = LoginResponse(personal = personal, datosVersionApp = datosVersionApp, estado = estado)
            )
        }
    }

    override suspend fun verificar_cuenta(data: VerifyAccountData): Response<Personal> {
        return dataSource.verificar_cuenta(data)
    }

    override suspend fun enviar_correo_validacion(data: VerifyAccountData) {
        dataSource.enviar_correo_validacion(data)
    }

    override suspend fun validar_codigo_verificacion(data: ValidCodeData) {
        dataSource.validar_codigo_verificacion(data)
    }

    override suspend fun update_password(data: VerifyAccountData) {
        dataSource.update_password(data)
    }

    override suspend fun getFirstPersonal(): Personal? {
        return dataSourceLocal.getFirstPersonal()
    }

    override suspend fun deletePersonalByCodigo(pers_codigo: String) {
        dataSourceLocal.deletePersonalByCodigo(pers_codigo)
    }
}
