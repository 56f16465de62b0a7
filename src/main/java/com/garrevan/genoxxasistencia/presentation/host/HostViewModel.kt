/*
 * Exposes host lookup, listing, saving, updating and base-URL switching to the UI as LiveData
 * streams that run HostUseCase calls on the IO dispatcher. Each method builds a new liveData block
 * that first emits Loading, then Success with the call's result, or whatever ErrorHandler produces
 * for a thrown exception. The only shared state is the host in _host, which setHost writes and
 * updateHost reads, so setHost must come first for the intended host to be sent.
 */
package com.garrevan.genoxxasistencia.presentation.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.garrevan.genoxxasistencia.core.ErrorHandler
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.entities.Host
import com.garrevan.genoxxasistencia.usecases.host.HostUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class HostViewModel @Inject constructor(
    private val hostUseCase: HostUseCase
) : ViewModel() {
    /**
     * Holds the host that updateHost sends; no other method reads it.
     */
    private val _host = MutableLiveData<Host>()

    fun setHost(host: Host) {
        // Set at once on the main thread, so an updateHost call right after it reads this host.
        _host.value = host
    }

    fun getHostByType(type: String): LiveData<Resource<Host?>> {
        // The block runs only once the returned LiveData has an active observer, and each call to
        // this method makes a separate request.
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            try {
                val result = hostUseCase.getHostByType(type)
                emit(Resource.Success(result))
            } catch (e: Exception) {
                // A thrown exception becomes an emitted value, so observers see the failure
                // instead of a crash.
                emit(ErrorHandler().handle(e))
            }
        }
    }

    fun getAllHost(): LiveData<Resource<List<Host>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            try {
                // A null list from the use case becomes an empty one, so a Success here always
                // carries a non-null list.
                val result = hostUseCase.getAllHost().orEmpty()
                emit(Resource.Success(result))
            } catch (e: Exception) {
                emit(ErrorHandler().handle(e))
            }
        }
    }

    fun saveHost(): LiveData<Resource<Unit>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            try {
                // No host is passed here, so _host does not affect what gets saved.
                hostUseCase.saveHost()
                emit(Resource.Success(Unit))
            } catch (e: Exception) {
                emit(ErrorHandler().handle(e))
            }
        }
    }

    fun updateHost(): LiveData<Resource<Unit>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            try {
                // Reads the value last set by setHost; with none set an empty Host() is sent.
                hostUseCase.updateHost(_host.value ?: Host())
                emit(Resource.Success(Unit))
            } catch (e: Exception) {
                emit(ErrorHandler().handle(e))
            }
        }
    }

    fun updateBaseUrlWithSelectedHost(): LiveData<Resource<Unit>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading())
            try {
                hostUseCase.updateBaseUrlWithSelectedHost()
                emit(Resource.Success(Unit))
            } catch (e: Exception) {
                emit(ErrorHandler().handle(e))
            }
        }
    }

}
