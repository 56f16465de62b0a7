/*
 * Runs a foreground service that sends queued requests stored locally as Cola entries. Creating
 * the service sets up the notification channel and starts foreground mode. It then launches two
 * endless IO loops tied to the service's lifecycle scope. The send loop reads pending entries
 * every 2 seconds. When the network is up, it hands each entry's data to the function that apiMap
 * holds for its api_name, and marks the entry after a send that throws nothing. The cleanup loop
 * checks once a day and clears entries. Both loops report progress through the one shared
 * notification.
 */
package com.garrevan.genoxxasistencia.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.garrevan.genoxxasistencia.R
import com.garrevan.genoxxasistencia.application.ApiConstans
import com.garrevan.genoxxasistencia.core.InternetCheck
import com.garrevan.genoxxasistencia.entities.Cola
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse
import com.garrevan.genoxxasistencia.entities.SaveMarcajeData
import com.garrevan.genoxxasistencia.repository.local.services.ColaLocal
import com.garrevan.genoxxasistencia.repository.remote.RetrofitClient
import com.garrevan.genoxxasistencia.ui.auth.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ColaService : Hilt_ColaService(){

    /**
     * Hilt fills this during super.onCreate(), so nothing may touch it before onCreate has called
     * super.
     */
    @Inject
    lateinit var colaLocal: ColaLocal

    private val webServices = RetrofitClient.webservices
    /**
     * Keys are the api_name values stored with each entry. Each value parses the stored JSON and
     * calls the matching endpoint. Gson parse errors and network errors both surface as exceptions
     * in the send loop. The returned Response is discarded, so success means only that no
     * exception was thrown.
     */
    private val apiMap: Map<String, suspend (String) -> Response<SaveAttendanceResponse>> = mapOf(
        ApiConstans.SAVE_MARCAJE to  { data ->
            val gson = Gson()
            val marcajeData = gson.fromJson(data, SaveMarcajeData::class.java)
            webServices.grabar_marcaje(marcajeData)
        },
    )

    /**
     * Every update reuses this ID, so each call replaces the single visible notification instead
     * of adding another.
     */
    private val NOTIFICATION_ID = 12345 // ID para la notificación
    private val CHANNEL_ID = "cola_service_channel" // Canal de la notificación


    /**
     * Lazy, because the service has no context yet while its fields are initialised.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * One builder is shared by all updates; createNotification changes its text each time before
     * building.
     */
    private val notificationBuilder by lazy {
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Servicio de respaldo")
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)
    }

    override fun onCreate() {
        // Must run first so that colaLocal is injected before startForegroundService launches the
        // loops.
        super.onCreate()
        startForegroundService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // If the system kills the service, it recreates it, and onCreate starts both loops again.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Binding is not supported; the service is only started.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun startForegroundService() {
        // Crear el canal de notificación si estamos en Android Oreo o superior
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, a notification posted to a channel that does not exist is
            // not shown.
            createNotificationChannel()
        }

        // Crear la notificación inicial
        val notification = createNotification("Servicio iniciado")

        // Iniciar el servicio en primer plano
        startForeground(NOTIFICATION_ID, notification)
        // Both calls only launch coroutines and return at once, so the two loops run side by side.
        procesoEnvioCola()
        procesoLimpiarColaEnviados()
    }

    private fun procesoLimpiarColaEnviados() {
        lifecycleScope.launch(Dispatchers.IO) {
            // revisar los que estan en la cola temporal y eliminarlos
            var allColaSending : List<Cola> = colaLocal.getAllColaSending()

            while (true){
                if(!allColaSending.isNullOrEmpty()){
                    colaLocal.deleteColaPending()
                    updateNotification("Cola de pendientes enviados, eliminados")
                }
                // 24*60*60*1000 = 86,400,000 ms, one day, which still fits in an Int.
                delay(24*60*60*1000)
                allColaSending = colaLocal.getAllColaSending()
            }

        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Cola Service Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Canal para el servicio en primer plano de ColaService"
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Tapping the notification opens LoginActivity. Android 12 and later require the immutability
     * flag on the PendingIntent.
     */
    private fun createNotification(message: String) =
        notificationBuilder
            .setContentText(message)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, LoginActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()

    // Both loops call this from IO threads: one at a time, so each notification keeps its own text.
    @Synchronized
    private fun updateNotification(message: String) {
        val notification = createNotification(message)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun procesoEnvioCola() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Polls every 2 seconds for the life of the service; onDestroy cancels the scope.
            while (true) {
                // The query runs again on every pass, so an entry that failed or was skipped is
                // picked up on the next pass.
                val allColaPending: List<Cola> = colaLocal.getAllColaPending()

                if (allColaPending.isNotEmpty()) {
                    updateNotification("Cola pendiente: ${allColaPending.size}")
                    // If there is no connection, the whole batch waits for the next 2-second pass.
                    if (InternetCheck.isNetworkAvailable()) {
                        allColaPending.forEach { cola ->
                            // Obtener el uuid, api_name, data
                            val uuid = cola.id
                            val apiName = cola.api_name
                            val data = cola.data

                            // Buscar en apiMap el api_name
                            val requestSentFunc = apiMap[apiName]

                            if (requestSentFunc != null) {
                                try {
                                    updateNotification("Enviando cola pendiente...")
                                    requestSentFunc(data)
                                    // Runs only if the request above returned without throwing.
                                    colaLocal.updateColaPending(uuid)
                                    updateNotification("Envio de cola de pendientes completada")
                                    Log.e("ColaServices", "Enviado $uuid :)")
                                } catch (e: Exception) {
                                    updateNotification("Error al llamar al API: $apiName")
                                    Log.e("ColaService", "Error al llamar al API: $apiName", e)
                                    // 180,000 ms is 3 minutes. This pauses the entire loop, so the
                                    // remaining entries in the batch wait, and the failed entry
                                    // stays pending.
                                    delay(180000)
                                }

                            } else {
                                // The entry is never marked, so it is reported again on every
                                // pass.
                                updateNotification("API desconocido: $apiName")
                                Log.e("ColaService", "API desconocido: $apiName")
                            }
                        }
                    } else {
                        Log.d("ColaService", "No hay conexión")
                    }
                }

                // Pequeño delay para no bombardear la base de datos
                delay(2000)
            }
        }
    }



}
