/*
 * Holds the Personal shared by the main screens and exposes it to observers only as read-only
 * LiveData.
 */
package com.garrevan.genoxxasistencia.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrevan.genoxxasistencia.entities.Personal

class MainViewModel : ViewModel() {
    private val _personal = MutableLiveData<Personal>()
    val personal: LiveData<Personal> get() = _personal

    /**
     * postValue works off the main thread, and quick repeated posts deliver only the last value.
     */
    fun setPersonal(personal: Personal) = _personal.postValue(personal)
}
