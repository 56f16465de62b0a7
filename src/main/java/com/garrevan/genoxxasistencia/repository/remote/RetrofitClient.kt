/*
 * Holds one process-wide WebServices built with Retrofit and OkHttp. Its single RequestInterceptor
 * rewrites every outgoing request from the stored base URL and host type. updateBaseUrl pushes new
 * values into that interceptor, so later requests use them without rebuilding the client.
 */
package com.garrevan.genoxxasistencia.repository.remote

import com.google.gson.GsonBuilder
import com.garrevan.genoxxasistencia.application.ApiConstans
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private var baseUrl: String
    private var tipoHost: String

    init {

        baseUrl = "https://www.attendance-host.example/GENOXXASISTENCIA/"
        tipoHost = ApiConstans.TIPO_DEV
    }

    /**
     * This must follow init, because Kotlin runs property initializers and init blocks in source
     * order and baseUrl and tipoHost are only set in init.
     */
    private var requestInterceptor: RequestInterceptor = RequestInterceptor(baseUrl, tipoHost)

    /** Actualiza baseUrl y tipoHost, y avisa al interceptor existente */
    fun updateBaseUrl(url: String, tipo: String) {
        baseUrl = url
        tipoHost = tipo
        requestInterceptor.updateValues(url, tipo)
    }

    /**
     * Created on first access with the base URL current at that moment; later changes reach
     * requests only through the interceptor.
     */
    val webservices: WebServices by lazy {
        builderRetrofit(baseUrl, tipoHost)
    }


    private fun builderRetrofit(baseUrl: String, tipoHost: String): WebServices {

        // OkHttpClient con el RequestInterceptor
        val client = OkHttpClient.Builder()
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .build()

        // Configuración de Retrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().create())
            )
            .build()

        return retrofit.create(WebServices::class.java)
    }
}
