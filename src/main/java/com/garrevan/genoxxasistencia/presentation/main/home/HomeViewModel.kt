/*
 * Holds the state of the home attendance screen: the current coordinates, a GPS control flag, the
 * worker and marking data, and a clock that counts forward from a supplied time string. setTimenow
 * parses that string and restarts a one-second Timer. The timer's task advances a shared Date and
 * posts the formatted time and date to the main thread. validarEstadoMarcaje and grabar_marcaje
 * each return a LiveData that runs the use case on the IO dispatcher, emitting Loading, then
 * Success or the result of ErrorHandler. setPersonal and setMarcajeData are meant to be called
 * first, because missing values fall back to default-constructed objects.
 */
package com.garrevan.genoxxasistencia.presentation.main.home

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.LatLng
import com.garrevan.genoxxasistencia.application.AppConstans
import com.garrevan.genoxxasistencia.core.ErrorHandler
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.entities.AttendanceResponse
import com.garrevan.genoxxasistencia.entities.MarcajeData
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.SaveAttendanceResponse
import com.garrevan.genoxxasistencia.usecases.main.home.HomeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val useCase: HomeUseCase
): ViewModel(){

    /**
     * Maps style-class keys to hex colour strings; nothing in this class changes the map after
     * construction.
     */
    private val _colorList = MutableLiveData(
        mapOf(
            "btn-success" to "#28a745",
            "btn-warning" to "#ffc107",
            "btn-secondary" to "#6c757d",
            "btn-danger" to "#dc3545"
        )
    );val colorList: LiveData<Map<String, String>> = _colorList

    private val _coordenadas = MutableLiveData<LatLng>();val coordenadas: LiveData<LatLng> //set and get
            get() = _coordenadas
    /**
     * This setter uses setValue, so it must run on the main thread, while setControlGps uses
     * postValue and can be called from any thread.
     */
    fun setCoordenadas(latLng: LatLng) { _coordenadas.value = latLng }

    private val _controlGps = MutableLiveData<Int>();val controlGps: LiveData<Int>
            get() = _controlGps
    fun setControlGps(controlGps: Int) { _controlGps.postValue(controlGps) }

    private val _personal = MutableLiveData<Personal>()
    fun setPersonal(personal: Personal) { _personal.value = personal }

    private val _marcajeData = MutableLiveData<MarcajeData>()
    fun setMarcajeData(marcajeData: MarcajeData) { _marcajeData.value = marcajeData }

    private val _time = MutableLiveData<String>();val time: LiveData<String>
        get() = _time

    private val _date = MutableLiveData<String>();val date: LiveData<String>
        get() = _date

    private val _timenow = MutableLiveData<String>()
    fun setTimenow(time: String){
        Log.e("time",time)
        _timenow.value = time
        // Every call restarts the clock from the newly given value.
        startTimeCountDown()
    }

    //timer
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var dateTime: Date? = null
    private val handler = Handler(Looper.getMainLooper())
    private fun startTimeCountDown() {
        // Convertir TimeNow a DateTime
        val dateFormat = SimpleDateFormat(AppConstans.FORMAT_DATE_YMD_HMS, Locale.US)
        // A null string, or one that does not match the format, makes this call throw.
        dateTime = dateFormat.parse(_timenow.value)

        // Cancelar la tarea anterior si existe
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread. The posted block reads dateTime
                // again, so it shows whatever value dateTime holds when that block runs.
                dateTime = Date(dateTime!!.time + 1000) // incrementar un segundo
                handler.post { // ejecutar en el hilo principal para actualizar la UI
                    // Formatear la hora y la fecha
                    val timeformat = SimpleDateFormat(AppConstans.FORMAT_HOUR, Locale.getDefault())
                    _time.value = timeformat.format(dateTime!!)
                    val dateformat = SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault())
                    _date.value = dateformat.format(dateTime!!)
                }
            }
        }
        // Cancelar el temporizador anterior si existe
        timer?.cancel()
        timer = Timer()
        // With a delay of 0, the first tick fires at once and is already one second past the
        // parsed time, so 08:00:00 is first shown as 08:00:01.
        timer?.schedule(timerTask!!, 0, 1000)}
    override fun onCleared() {
        super.onCleared()
        // Stops the ticking when the ViewModel is discarded.
        timer?.cancel()
    }

    /**
     * Caches the last successful state result. Once it is set, validarEstadoMarcaje emits it
     * without calling the use case, until setEstadoDatos replaces it or clears it with null.
     */
    private var estadoDatos: Resource<Response<AttendanceResponse>>? = null
    fun setEstadoDatos(datos: Resource<Response<AttendanceResponse>>?) { estadoDatos = datos }
    fun validarEstadoMarcaje(): LiveData<Resource<Response<AttendanceResponse>>>  = liveData(Dispatchers.IO){
        if (estadoDatos != null) {
            emit(estadoDatos!!)
            return@liveData
        }
        emit(Resource.Loading())
        try {
            // LiveData values are read here from the IO thread, and any missing value falls back
            // to a default-constructed object.
            val (personal,marcajeData) = Pair(_personal.value ?: Personal(), _marcajeData.value ?: MarcajeData())
            val data = useCase.validar_estado_marcaje(Pair(personal,marcajeData))
            estadoDatos = Resource.Success(data)
            emit(estadoDatos!!)
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }

    fun grabar_marcaje():LiveData<Resource<Response<SaveAttendanceResponse>>> = liveData(Dispatchers.IO){
        emit(Resource.Loading())
        try {
            // When there are no coordinates, the Int 0 is used, so toString gives "0" rather than
            // "0.0".
            val latitud = _coordenadas.value?.latitude ?: 0
            val longitud = _coordenadas.value?.longitude ?: 0
            val (personal,marcajeData) = Pair(_personal.value ?: Personal(), _marcajeData.value ?: MarcajeData())
            // copy leaves the stored marking data unchanged, and only the copy that is sent
            // carries the coordinates.
            val md = marcajeData.copy(coord_x = latitud.toString(), coord_y = longitud.toString())
            val data = useCase.grabar_marcaje(Pair(personal,md))
            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }

}
