package com.garrevan.genoxxasistencia.core

import android.util.Log
import com.garrevan.genoxxasistencia.application.ApiConstans
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.coroutineScope

object InternetCheck {
    // Where the probe looks: the constants by default; a run or test points them at its own server.
    var hostLima = ApiConstans.IP_LIMA
    var hostTacna = ApiConstans.IP_TACNA
    var port = 80

    // Valida la conexión por socket a la ip y puerto indicados
    private suspend fun isIpConnect(hostName: String, port: Int): Boolean = coroutineScope {
        try {
            val socket = Socket()
            val timeoutMS = 2000
            // The connect timeout is 2000 ms. Any exception, such as an unknown host or a timeout,
            // counts as unreachable.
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
        // The probes run one after another, so the worst case waits about 4 seconds.
        val ipLima = isIpConnect(hostLima, port)
        val ipTacna = isIpConnect(hostTacna, port)
        return ipLima || ipTacna
    }

    /**
     * Devuelve la url de Tacna si solo la ip de Tacna responde;
     * en otro caso devuelve la url recibida.
     *
     * Ip Lima: [hostLima] (default [ApiConstans.IP_LIMA])
     * Ip Tacna: [hostTacna] (default [ApiConstans.IP_TACNA])
     * */
    suspend fun isCheckInterceptorNetwork(urlSelected: String): String {
        val isAvailableIpLima = isIpConnect(hostLima, port)
        val isAvailableIpTacna = isIpConnect(hostTacna, port)

        // Lima is preferred. urlSelected is kept when Lima answers, and also when neither host
        // answers.
        return if (!isAvailableIpLima && isAvailableIpTacna)
            ApiConstans.BASE_URL_TACNA
        else urlSelected
    }
}
