/*
 * Implements authentication over a remote source and a local Personal store. Only iniciar_session
 * branches on connectivity: online it logs in remotely and replaces the cached Personal, and
 * offline it checks the typed credentials against that cached record. claveGuardada builds the
 * stored password on save and rebuilds it for the offline check. The other methods pass straight
 * through to one source.
 */
package com.garrevan.genoxxasistencia.usecases.auth

import android.util.Base64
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
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.inject.Inject

class AuthUseCaseImpl @Inject constructor(
    private val dataSource: AuthNetwork,
    private val dataSourceLocal: AuthLocal
) : AuthUseCase {
    override suspend fun iniciar_session(data: LoginData, checked: Boolean): Response<LoginResponse> {
        val isConnected: Boolean = InternetCheck.isNetworkAvailable()
        if (!isConnected) {
            // Offline login works only if an earlier online login left a Personal row in the local
            // store.
            val allPersonal = dataSourceLocal.getAllPersonal()

            if (allPersonal.isNotEmpty()) {
                val personal = dataSourceLocal.getFirstPersonal()
                // Suppose the stored value is "S:H". The typed clave is hashed again with salt S,
                // and the result must equal "S:H" exactly. When recorded is true, both sides are
                // the plain password. The || short-circuits, so nothing is hashed when the
                // document number differs.
                if (data.documento != personal?.pers_documento || claveGuardada(data.clave, personal!!.recorded, personal.pers_clave) != personal.pers_clave) {
                    throw Exception("Credenciales incorrectas")
                }
                // An offline success reports estado 1 with a default DatosVersionApp.
                return Response<LoginResponse>(
                    mensaje = "Sin Conexion",
                    datos = LoginResponse(personal = personal, datosVersionApp = DatosVersionApp(), estado = 1))
            } else {
                throw Exception("No cuentas con conexion y no has iniciado sesion anteriormente")
            }
        } else {
            val response = dataSource.iniciar_session(data)
            // The local store is cleared and refilled only when datos is present, so only the
            // latest login's Personal stays cached. If that datos has no personal, the store ends
            // up empty.
            response.datos?.let {
                dataSourceLocal.deleteAllPersonal()
                // When checked is true, the plain password is kept. Otherwise a salted hash with a
                // fresh random salt is stored.
                it.personal?.let { per -> val personal = per.toPersonalEntity(claveGuardada(data.clave, checked), checked)
                    dataSourceLocal.savePersonal(personal) }
            }

            val estado = response.datos?.estado ?: 0
            val datosVersionApp = response.datos?.datosVersionApp ?: DatosVersionApp()
            val mensaje = response.mensaje

            // The personal is read back from the local store rather than from the response. When
            // datos was null, nothing was deleted, so an older cached row can be returned.
            val personal = dataSourceLocal.getFirstPersonal()

            return Response<LoginResponse>(
                mensaje = mensaje,
                datos = LoginResponse(personal = personal, datosVersionApp = datosVersionApp, estado = estado)
            )
        }
    }

    /**
     * What is stored as pers_clave: a remembered ("Recordar") password as typed, for Login to fill it
     * back in; any other as "salt:hash" (Base64, PBKDF2), with the salt of guardada when given.
     */
    private fun claveGuardada(clave: String, recorded: Boolean, guardada: String? = null): String {
        if (recorded) return clave
        // The salt is the Base64 text before the first ':' of the stored value. When there is no
        // stored value, 16 fresh random bytes are used.
        val salt = guardada?.let { Base64.decode(it.substringBefore(":"), Base64.NO_WRAP) }
            ?: ByteArray(16).also { SecureRandom().nextBytes(it) }
        // 10000 iterations with a 256-bit key length give a 32-byte hash.
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(clave.toCharArray(), salt, 10000, 256)).encoded
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    /**
     * This method and the ones after it do no connectivity check and add no handling of their own.
     */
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
