/*
 * Declares the two lookup calls, document types and maintenance status, each a suspend function
 * returning the app's Response wrapper.
 */
package com.garrevan.genoxxasistencia.repository.remote

import com.garrevan.genoxxasistencia.entities.Combo
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Response

interface UtilsNetwork {

    suspend fun get_tipos_documentos(): Response<List<Combo>>

    suspend fun get_valida_mantenimiento(): Response<MantenimientoResponse>
}
