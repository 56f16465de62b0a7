/*
 * Implements ColaUseCase, receiving a ColaLocal through constructor injection and keeping it
 * private.
 */
package com.garrevan.genoxxasistencia.usecases.services

import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal
import javax.inject.Inject

class ColaUseCaseImpl @Inject constructor(
    private val local: ColaLocal
) : ColaUseCase {
}
