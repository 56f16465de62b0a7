/*
 * Exposes Android screen state for document-type lists and maintenance checks. Callers can push a
 * list of Combo values into an observable field, and each call to the get_ methods builds a new
 * LiveData stream. That stream starts when observed and emits Loading before either the use case's
 * result or the result of ErrorHandler.
 */
package com.garrevan.genoxxasistencia.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.garrevan.genoxxasistencia.core.ErrorHandler
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.entities.Combo
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.usecases.UtilsUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UtilsViewModel @Inject constructor(
    private val useCase: UtilsUseCase
): ViewModel() {

    private var _typeDocumentList: MutableLiveData<List<Combo>> = MutableLiveData()
    private val _mantenimientoData = MutableLiveData<Resource<Response<Boolean>>>()

    val typeDocumentList: LiveData<List<Combo>> = _typeDocumentList

    fun setTypeDocumentList(list: List<Combo>){
        // postValue can be called from any thread. Observers get the value later on the main
        // thread, so of several quick posts only the last may arrive.
        _typeDocumentList.postValue(list)
    }

    val mantenimientoData: LiveData<Resource<Response<Boolean>>> = _mantenimientoData

    fun get_tipos_documentos(): LiveData<Resource<Response<List<Combo>>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.Main) {

            emit(Resource.Loading())

            try {
                emit(Resource.Success(useCase.get_tipos_documentos()))
            } catch (e: Exception) {
                // Any exception is turned into the handler's Resource instead of ending the
                // stream.
                emit(ErrorHandler().handle(e))
            }
        }
    }

    fun get_valida_mantenimiento(): LiveData<Resource<Response<MantenimientoResponse>>> = liveData(
        Dispatchers.IO) {

        emit(Resource.Loading())

        runCatching {
            useCase.get_valida_mantenimiento()
        }.onSuccess { responseData ->
            emit(Resource.Success(responseData))
        }.onFailure { exception ->
            emit(ErrorHandler().handle(exception as Exception))
        }

    }

}
