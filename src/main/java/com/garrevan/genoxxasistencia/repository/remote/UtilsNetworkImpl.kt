/*
 * Implements UtilsNetwork by forwarding each call unchanged to the injected WebServices, so
 * results and thrown exceptions pass straight through with no caching, mapping or error handling.
 */
package com.garrevan.genoxxasistencia.repository.remote

import com.garrevan.genoxxasistencia.entities.Combo
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Response
import javax.inject.Inject

class UtilsNetworkImpl @Inject constructor(
    private val webServices: WebServices
): UtilsNetwork {

    override suspend fun get_tipos_documentos(): Response<List<Combo>> =
        webServices.get_tipos_documentos()

    override suspend fun get_valida_mantenimiento(): Response<MantenimientoResponse> =
        webServices.get_valida_mantenimiento()

}
