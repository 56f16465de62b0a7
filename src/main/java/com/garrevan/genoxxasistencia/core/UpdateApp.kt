/*
 * Fetches an APK over HTTP into the app's cache folder, shows a blocking progress dialog while it
 * arrives, then opens the package installer on the saved file. downloadApk sets the shared dialog
 * and call fields, and the OkHttp callback thread writes the file and posts progress. finish runs
 * on the main thread and compares its call with the stored one, so only the latest uncancelled
 * download closes the dialog and continues. cancelDownload clears both fields and is the one place
 * the dialog is dismissed.
 */
package com.garrevan.genoxxasistencia.core

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.Toast
import androidx.core.content.FileProvider
import com.garrevan.genoxxasistencia.databinding.DialogDownloadBinding
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

// Descarga la nueva versión (apk) mostrando el progreso y abre el instalador de paquetes
class UpdateApp(private val activity: Activity) {

    private var dialog: Dialog? = null
    private var call: Call? = null

    fun downloadApk(link: String) {
        // A new download first drops any running one, so at most one dialog and one call exist at
        // a time.
        cancelDownload()
        val binding = DialogDownloadBinding.inflate(activity.layoutInflater)
        // A maximum of 100 matches the whole-number percentage computed in the read loop.
        binding.progressBar.max = 100
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(binding.root)
            show()
        }
        // Example: a link whose last segment is "app-2.apk" gives name "app-2" and file
        // updates/app-2.apk; a link with no path segment gives updates/update.apk.
        val name = (Uri.parse(link).lastPathSegment ?: "update").removeSuffix(".apk")
        val file = File(activity.cacheDir, "updates/$name.apk")

        // La descarga corre en un hilo de OkHttp; la vista solo se toca en el hilo principal
        call = OkHttpClient().newCall(Request.Builder().url(link).build()).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = finish(call) {
                    Toast.makeText(activity, "Error al descargar: ${e.message}", Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use {
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                            val body = it.body!!
                            // contentLength is -1 when the server sends no length; the percentage
                            // then stays 0 and the bar never moves.
                            val total = body.contentLength()
                            file.parentFile?.mkdirs()
                            val input = body.byteStream() // se cierra con response.use
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var downloaded = 0L
                                var percent = 0
                                var read = input.read(buffer)
                                while (read != -1) {
                                    output.write(buffer, 0, read)
                                    downloaded += read
                                    // Example: 1,000,000 of 4,000,000 bytes gives 25. Posting only
                                    // when the whole percent changes keeps UI posts to about one
                                    // hundred.
                                    val now = if (total > 0) (downloaded * 100 / total).toInt() else 0
                                    if (now != percent) {
                                        percent = now
                                        activity.runOnUiThread { binding.progressBar.progress = now }
                                    }
                                    read = input.read(buffer)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // HTTP and write errors go through onFailure, so the dialog closes and the
                        // error toast shows, as for a network failure.
                        return onFailure(call, e)
                    }
                    finish(call) { install(file) }
                }
            })
        }
    }

    // Detiene la descarga en curso (si la hay) y cierra el dialogo
    fun cancelDownload() {
        call?.cancel()
        call = null
        dialog?.dismiss()
        dialog = null
    }

    // En el hilo principal: cierra el dialogo y sigue, solo si la descarga no fue cancelada
    private fun finish(call: Call, action: () -> Unit) = activity.runOnUiThread {
        // A call that was cancelled or replaced by a newer downloadApk no longer matches, so its
        // late result neither closes the new dialog nor installs.
        if (this.call === call) {
            cancelDownload()
            action()
        }
    }

    private fun install(file: File) {
        val uri = FileProvider.getUriForFile(activity, "com.garrevan.genoxxasistencia.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI; NEW_TASK starts the
            // installer in its own task.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
    }
}
