package com.garrevan.genoxxasistencia.core

import android.util.Log
import com.garrevan.genoxxasistencia.application.ApiConstans
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.coroutineScope

object InternetCheck {
    // Valida la conexión por socket a la ip y puerto indicados
    private suspend fun isIpConnect(hostName: String, port: Int): Boolean = coroutineScope {
        try {
            val socket = Socket()
            val timeoutMS = 2000
            socket.connect(InetSocketAddress(hostName, port), timeoutMS)
            socket.close()
            true
        } catch (e: Exception) {
            Log.e("socket", e.message.toString())
            false
        }
    }
    // Usar corrutinas para llamar a isIpConnect
    suspend fun isNetworkAvailable(): Boolean {
        val ipLima = isIpConnect(ApiConstans.IP_LIMA, 80)
        val ipTacna = isIpConnect(ApiConstans.IP_TACNA, 80)
        return ipLima || ipTacna
    }

    /**
     * Devuelve la url de Tacna si solo la ip de Tacna responde;
     * en otro caso devuelve la url recibida.
     *
     * Ip Lima: [ApiConstans.IP_LIMA]
     * Ip Tacna: [ApiConstans.IP_TACNA]
     * */
    suspend fun isCheckInterceptorNetwork(urlSelected: String): String {
        val isAvailableIpLima = isIpConnect(ApiConstans.IP_LIMA, 80)
        val isAvailableIpTacna = isIpConnect(ApiConstans.IP_TACNA, 80)

        return if (!isAvailableIpLima && isAvailableIpTacna)
            ApiConstans.BASE_URL_TACNA
        else urlSelected
    }
}
