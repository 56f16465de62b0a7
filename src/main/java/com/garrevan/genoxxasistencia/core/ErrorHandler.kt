/*
 * Turns an exception into a Resource.Failure message. For an HttpException it reads the error body
 * and takes its mensaje field; for any other exception it uses the exception's own message, which
 * may be null.
 */
package com.garrevan.genoxxasistencia.core

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

// Metodo para poder centralizar todos mis errores
class ErrorHandler {
    fun handle(e: Exception): Resource.Failure {
        return when (e){
            is HttpException -> {
                // A response body can be read only once; string() consumes it.
                val errorBodyString = e.response()?.errorBody()?.string()
                Log.e("Failure Http","Error message: $errorBodyString")
                Resource.Failure(parseError(errorBodyString))
            }
            else -> {
                Log.e("Failure","Exception: ", e)
                Resource.Failure(e.message)
            }
        }
    }
    private fun parseError(json: String?): String {
        if (json == null) {
            return "Error desconocido"
        }
        Log.e("JSON Response", json)
        return try {
            val jsonObject = JSONObject(json)
            // A body such as {"mensaje":"X"} yields X. A non-JSON body, or one without mensaje,
            // throws JSONException, and the result is "Error de Servidor".
            jsonObject.getString("mensaje")
        } catch (e: JSONException) {
            Log.e("JSON Parsing Error", "Error al analizar JSON: $json", e)
            "Error de Servidor"
        }
    }
}
