/*
 * Stores a chosen date and fetches the attendance history for it on the IO dispatcher:
 * listar_historial emits Loading, then the use case's result or the error mapped by ErrorHandler.
 */
package com.garrevan.genoxxasistencia.presentation.main.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.garrevan.genoxxasistencia.core.ErrorHandler
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.entities.History
import com.garrevan.genoxxasistencia.entities.Marcaciones
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.usecases.main.attendance.AttendanceUseCaseImpl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AttendanceViewModel @Inject constructor(
    private val useCaseImpl: AttendanceUseCaseImpl
) : ViewModel() {
    private val _selectedDate = MutableLiveData<String>()
    val selectedDate: LiveData<String> get() = _selectedDate

    fun setSelectDate(date: String) = _selectedDate.postValue(date)

    /**
     * Each call returns a new LiveData whose block starts when it is first observed and reads the
     * date at that moment.
     */
    fun listar_historial(): LiveData<Resource<Response<Marcaciones>>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // A date posted just before may not be set yet, and an unset date falls back to an
            // empty string.
            val history = History(_selectedDate.value ?: "")
            emit(Resource.Success(useCaseImpl.listar_historial(history)))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }
}
