/*
 * Implements the utilities use case by delegating both lookups to UtilsNetwork. Only the
 * maintenance check tests connectivity first, through InternetCheck.
 */
package com.garrevan.genoxxasistencia.usecases

import com.garrevan.genoxxasistencia.core.InternetCheck
import com.garrevan.genoxxasistencia.entities.Combo
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.repository.remote.UtilsNetwork
import javax.inject.Inject

class UtilsUseCaseImpl @Inject constructor(private val network: UtilsNetwork):
    UtilsUseCase {
    override suspend fun get_tipos_documentos(): Response<List<Combo>> {
        return network.get_tipos_documentos()
    }
    override suspend fun get_valida_mantenimiento(): Response<MantenimientoResponse> {
        val isConnected: Boolean = InternetCheck.isNetworkAvailable()
        // When offline, the maintenance check does not fail. It returns a default
        // MantenimientoResponse wrapped in a Response and does not call the network.
        if (!isConnected) {
            return Response(MantenimientoResponse())
        }
        return network.get_valida_mantenimiento()
    }
}
