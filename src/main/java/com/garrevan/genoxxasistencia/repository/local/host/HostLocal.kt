/*
 * Stores the app's server hosts in the local table and pushes the selected one to RetrofitClient.
 * saveHost seeds two defaults only into an empty table. updateHost writes one row, clears the
 * other row's flag, then calls updateBaseUrlWithSelectedHost so the network client follows the
 * table.
 */
package com.garrevan.genoxxasistencia.repository.local.host

import com.garrevan.genoxxasistencia.application.ApiConstans
import com.garrevan.genoxxasistencia.entities.Host
import com.garrevan.genoxxasistencia.entities.toHost
import com.garrevan.genoxxasistencia.entities.toHostEntity
import com.garrevan.genoxxasistencia.entities.toHostList
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient
import javax.inject.Inject

class HostLocal @Inject constructor(private val hostDao: HostDao) {

    suspend fun getAllHost(): List<Host>{
        return hostDao.getAllHost().toHostList();
    }

    suspend fun getHostByType(type: String): Host?{
        return hostDao.getHostByType(type)?.toHost()
    }

    suspend fun saveHost(){

        // Verifica si ya existen datos
        val hosts = hostDao.getAllHost().toHostList()
        // After the first seeding, repeated calls insert nothing, and rows that were edited are
        // kept.
        if (hosts.isNotEmpty()) {
            // Ya hay datos, no hacer nada
            return
        }

        // Both defaults pass id 0 to the mapping; only the server host starts selected.
        val defaultHosts = listOf(
            Host(
                id = 0,
                host_name = "https://server.example/attendance/",
                host_tipo = ApiConstans.TIPO_SERVER,
                is_selected = true
            ),
            Host(
                id = 0,
                host_name = "http://192.168.1.17:88/attendance/",
                host_tipo = ApiConstans.TIPO_DEV,
                is_selected = false
            )
        )

        for (host in defaultHosts) {
            hostDao.saveHost(host.toHostEntity())
        }
    }

    suspend fun updateHost(host: Host){

        hostDao.updateHost(host.id, host.host_name, host.is_selected)

        // Selecting one host deselects the other by fixed id, keeping its host_name.
        if(host.host_tipo==ApiConstans.TIPO_SERVER && host.is_selected == true){
            // If there is no dev row, this writes an empty name into id 2.
            hostDao.updateHost(2, hostDao.getHostByType(ApiConstans.TIPO_DEV)?.host_name ?: "", false)
        }

        if(host.host_tipo==ApiConstans.TIPO_DEV && host.is_selected == true){
            hostDao.updateHost(1, hostDao.getHostByType(ApiConstans.TIPO_SERVER)?.host_name ?: "", false)
        }

        updateBaseUrlWithSelectedHost()

    }

    suspend fun updateBaseUrlWithSelectedHost() {
        // With no selected row the client's base URL stays unchanged; with several, the first in
        // query order wins.
        val selectedHost = hostDao.getAllHost().firstOrNull { it.is_selected }
        selectedHost?.let {
            RetrofitClient.updateBaseUrl(it.host_name, it.host_tipo)
        }
    }

}
