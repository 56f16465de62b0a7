package com.garrevan.genoxxasistencia.repository.remote

import com.garrevan.genoxxasistencia.application.ApiConstans
import com.garrevan.genoxxasistencia.core.InternetCheck
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(
    private var baseUrl: String,
    private var tipoHost: String
) : Interceptor {

    // Método para actualizar el baseUrl en tiempo de ejecución
    @Synchronized
    fun updateValues(baseUrl: String, tipoHost: String) {
        // Set together under the lock that intercept reads them with, so a request sees one pair.
        this.baseUrl = baseUrl
        this.tipoHost = tipoHost
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val (baseUrl, tipoHost) = synchronized(this) { baseUrl to tipoHost }

        // intercept runs synchronously on the OkHttp thread, so runBlocking is what lets the
        // suspending network check run here.
        return runBlocking {
            // A partir de ahora, todo dentro de este bloque es suspendido
            val request = chain.request()
            // Only the SERVER host type resolves the base path through the network check; any
            // other value uses baseUrl as given.
            val basePath = if(tipoHost == ApiConstans.TIPO_SERVER){
                InternetCheck.isCheckInterceptorNetwork(baseUrl)
            } else {
                baseUrl
            }

            val newRequest = request.newBuilder()
                .url("$basePath${request.url.encodedPath.removePrefix("/GENOXXASISTENCIA/")}")
                .build()

            println("Solicitud HTTP ejecutada ${newRequest.url}") // Aquí puedes registrar el request

            chain.proceed(newRequest)
        }
    }
}
