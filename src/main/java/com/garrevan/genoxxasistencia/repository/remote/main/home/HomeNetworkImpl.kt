/*
 * Turns a Personal and MarcajeData pair into flat request models and sends them through
 * WebServices. Validation is one awaited request. Saving awaits the save reply, then launches a
 * separate IO coroutine that uploads the image named by the returned baseurl and nomfile, and it
 * returns the save reply without waiting for that upload.
 */
package com.garrevan.genoxxasistencia.repository.remote.main.home

import android.util.Log
import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.MarcajeData
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse
import com.garrevan.genoxxasistencia.entities.SaveMarcajeData
import com.garrevan.genoxxasistencia.entities.SendFTP
import com.garrevan.genoxxasistencia.entities.ValidateMarcajeData
import com.garrevan.genoxxasistencia.repository.remote.WebServices

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeNetworkImpl @Inject constructor(
    val webServices: WebServices
) : HomeNetwork {
    override suspend fun validar_estado_marcaje(data: Pair<Personal, MarcajeData>): Response<AttendanceResponse> {
        // Validation sends only company, employee code, time zone and mark type, leaving out
        // coordinates, document and firma.
        val validateModel = ValidateMarcajeData(
            empr_codigo = data.first.empr_codigo,
            pers_codigo = data.first.pers_codigo,
            time_zone = data.first.time_zone,
            tipo_marca = data.second.tipo_marca
        )
        return webServices.validar_estado_marcaje(validateModel)
    }

    override suspend fun grabar_marcaje(data: Pair<Personal, MarcajeData>): Response<SaveAttendanceResponse> {
        // Takes employee identity, document and time zone from Personal, and mark type,
        // coordinates and firma from MarcajeData.
        val saveModel = SaveMarcajeData(
            empr_codigo = data.first.empr_codigo,
            pers_codigo = data.first.pers_codigo,
            pers_documento = data.first.pers_documento,
            time_zone = data.first.time_zone,
            tipo_marca = data.second.tipo_marca,
            coord_x = data.second.coord_x,
            coord_y = data.second.coord_y,
            firma = data.second.firma
        )

        val result = webServices.grabar_marcaje(saveModel)

        // A null datos or field becomes an empty string, so a reply without baseurl skips the
        // upload below, and nomfile may still be empty when baseurl is set.
        val baseurl = result.datos?.baseurl ?: ""
        val nomfile = result.datos?.nomfile ?: ""

        // Upload the image in the background; the response is returned without waiting for it
        CoroutineScope(Dispatchers.IO).launch {
            // The emptiness check runs inside the coroutine, so a coroutine is launched even when
            // there is nothing to upload.
            if (baseurl.isNotEmpty()) {
                val sendftp = SendFTP(
                    baseurl = baseurl,
                    nomfile = nomfile
                )
                // A failed upload must not crash the app: the mark is already saved.
                try {
                    webServices.send_image_ftp(sendftp)
                } catch (e: Exception) {
                    Log.e("HomeNetworkImpl", "Error al enviar la imagen: $nomfile", e)
                }
            }
        }
        // The scope is new for each call and is not tied to the caller, so the upload outlives a
        // cancelled caller, and the returned result says nothing about whether it succeeded.
        return result
    }

}
