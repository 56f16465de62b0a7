/*
 * Declares the two suspend lookups of the utilities use case: the document-type combo list and the
 * maintenance-status check.
 */
package com.garrevan.genoxxasistencia.usecases

import com.garrevan.genoxxasistencia.entities.Combo
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Response

interface UtilsUseCase {
    suspend fun get_tipos_documentos(): Response<List<Combo>>
    suspend fun get_valida_mantenimiento(): Response<MantenimientoResponse>
}
