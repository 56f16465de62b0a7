/*
 * Declares suspending host operations: saving, updating, listing, lookup by type, and applying the
 * selected host to the base URL.
 */
package com.garrevan.genoxxasistencia.usecases.host

import com.garrevan.genoxxasistencia.entities.Host

interface HostUseCase {
    suspend fun saveHost()

    suspend fun updateHost(host: Host)

    suspend fun getAllHost(): List<Host>?

    suspend fun getHostByType(type: String): Host?

    suspend fun updateBaseUrlWithSelectedHost()
}
