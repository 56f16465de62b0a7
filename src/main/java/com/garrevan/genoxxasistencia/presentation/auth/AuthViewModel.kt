/*
 * Holds the input of a sign-in and account-recovery flow and turns each remote or local request
 * into a LiveData stream. Screens push values through the setters, then observe a request such as
 * verificar_cuenta or update_password, which reads the stored values once its block starts. Each
 * request runs on Dispatchers.IO and emits Resource.Loading first. It then emits either
 * Resource.Success with the use case result or whatever ErrorHandler builds from a caught
 * exception. Only validOption and personal can be observed from outside; the other fields are
 * inputs the requests read.
 */
package com.garrevan.genoxxasistencia.presentation.auth

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.garrevan.genoxxasistencia.core.ErrorHandler
import com.garrevan.genoxxasistencia.core.Resource
import com.garrevan.genoxxasistencia.entities.LoginData
import com.garrevan.genoxxasistencia.entities.LoginResponse
import com.garrevan.genoxxasistencia.entities.MantenimientoResponse
import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.Response
import com.garrevan.genoxxasistencia.entities.ValidCodeData
import com.garrevan.genoxxasistencia.entities.VerifyAccountData
import com.garrevan.genoxxasistencia.usecases.UtilsUseCase
import com.garrevan.genoxxasistencia.usecases.auth.AuthUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AuthViewModel @Inject constructor (private val authUseCase: AuthUseCase, private val utilsUseCase: UtilsUseCase): ViewModel(){

    private val _validOption = MutableLiveData<String>()
    val validOption: LiveData<String> = _validOption

    private val _selectTypeDocument = MutableLiveData<String>()
    private val _document = MutableLiveData<String>()

    private val _personal = MutableLiveData<Personal>()
    val personal: LiveData<Personal> = _personal

    private val _codeVerify = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _currentPassword = MutableLiveData<String>()
    private val _opcion = MutableLiveData<String>()
    private val _versionApp = MutableLiveData<String>()

    fun setValidOption(option: String) {
        // postValue lets this be called from any thread, but the value reaches observers later on
        // the main thread, and rapid posts can collapse so only the last is seen.
        _validOption.postValue(option)
    }

    /**
     * This and the later setters assign with value, so they must run on the main thread, and a
     * request started afterwards reads the new value.
     */
    fun setSelectTypeDocument(select: String) {
        _selectTypeDocument.value = select
    }

    fun setDocument(document: String) {
        _document.value = document
    }

    fun setPersonal(personal: Personal) {
        _personal.value = personal
    }

    fun setCodeVerify(code: String) {
        _codeVerify.value = code
    }

    fun setPassword(password: String) {
        _password.value = password
    }

    fun setCurrentPassword(password: String) {
        _currentPassword.value = password
    }

    fun setOpcion(opcion: String) {
        // Assigns synchronously, so it must be called on the main thread, and verificar_cuenta
        // sees the value immediately.
        _opcion.value = opcion
    }

    fun setVersionApp(versionApp: String) {
        _versionApp.value = versionApp
    }

    /**
     * Each call returns a new LiveData, and the liveData builder starts its block when the result
     * gets an active observer, so calling again sends the request again.
     */
    fun iniciar_sesion(data: LoginData, checked: Boolean): LiveData<Resource<Pair<Response<LoginResponse>, Response<MantenimientoResponse>>>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // copy keeps every other field of the caller's data and fills in the version and
            // device name; the version is empty if setVersionApp was never called. For example,
            // manufacturer "Acme" and model "X1" give "Acme X1".
            val response = authUseCase.iniciar_session(
                data.copy(
                    txt_version_app = _versionApp.value ?: "",
                    txt_nom_equipo = Build.MANUFACTURER + " " + Build.MODEL
                ),
                checked
            )

            // The maintenance check starts only after login returns. If it throws, the login
            // response is dropped and only the error is emitted.
            val responseMantenimiento = utilsUseCase.get_valida_mantenimiento()
            emit(Resource.Success(Pair(response, responseMantenimiento)))
        } catch (e: Exception) {
            // A new ErrorHandler is built for each failure, and its result is the last value this
            // stream emits.
            emit(ErrorHandler().handle(e))
        }
    }
    /**
     * The result type allows null, and a null result is still emitted as Success rather than as an
     * error.
     */
    fun getFirstPersonal(): LiveData<Resource<Personal?>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            val result = authUseCase.getFirstPersonal()
            emit(Resource.Success(result))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }
    fun deletePersonalByCodigo(pers_codigo: String): LiveData<Resource<Unit>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // Success(Unit) is emitted only if this call returns without throwing.
            authUseCase.deletePersonalByCodigo(pers_codigo)
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }

    fun verificar_cuenta(): LiveData<Resource<Response<Personal>>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // The document, its type and the option are read when the block runs. Any that were
            // never set are sent as empty strings.
            val response =
                authUseCase.verificar_cuenta(
                    VerifyAccountData(
                        pers_documento = _document.value ?: "",
                        pers_tipo_docu = _selectTypeDocument.value ?: "",
                        opcion = _opcion.value ?: ""
                    )
                )
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }

    fun enviar_correo_validacion(pers_codigo: String): LiveData<Resource<Unit>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // Only pers_codigo is set, taken from the argument rather than from the stored
            // personal; every other VerifyAccountData field keeps its default.
            authUseCase.enviar_correo_validacion(
                VerifyAccountData(
                    pers_codigo = pers_codigo
                )
            )

            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }

    // Validates the verification code entered for the current user.
    fun validar_codigo_verificacion(): LiveData<Resource<Unit>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // If setPersonal or setCodeVerify was never called, the matching field is sent as an
            // empty string.
            authUseCase.validar_codigo_verificacion(
                ValidCodeData(
                    pers_codigo = _personal.value?.pers_codigo ?: "",
                    code_verifica = _codeVerify.value ?: ""
                )
            )
            emit(Resource.Success(Unit))
        } catch (e: Exception) {
            emit(ErrorHandler().handle(e))
        }
    }

    fun update_password(): LiveData<Resource<Unit>> = liveData(Dispatchers.IO){
        emit(Resource.Loading())
        try{
            // The code, the new password and the current password all come from earlier setter
            // calls. Each one never set is sent as an empty string.
            authUseCase.update_password(VerifyAccountData(
                pers_codigo = _personal.value?.pers_codigo ?: "",
                pers_clave = _password.value ?: "",
                current_password = _currentPassword.value ?: ""
            ))

            emit(Resource.Success(Unit))
        }catch(e: Exception ){
            emit(ErrorHandler().handle(e))
        }
    }
}
