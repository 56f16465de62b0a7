/*
 * Implements the host operations by passing each call unchanged to the injected HostLocal, adding
 * no logic of its own, so results, nulls and failures come straight from that local store.
 */
package com.garrevan.genoxxasistencia.usecases.host

import com.garrevan.genoxxasistencia.entities.Host
import com.garrevan.genoxxasistencia.repository.local.host.HostLocal
import javax.inject.Inject

class HostUseCaseImpl @Inject constructor(
    private val hostLocal: HostLocal,
) : HostUseCase {
    override suspend fun saveHost() {
        hostLocal.saveHost()
    }

    override suspend fun getHostByType(type: String): Host? {
        return hostLocal.getHostByType(type)
    }

    override suspend fun getAllHost(): List<Host>? {
        return hostLocal.getAllHost()
    }

    override suspend fun updateHost(host: Host) {
        hostLocal.updateHost(host)
    }

    /**
     * The host applied is chosen inside HostLocal, since no host is passed here.
     */
    override suspend fun updateBaseUrlWithSelectedHost() {
        hostLocal.updateBaseUrlWithSelectedHost()
    }
}
