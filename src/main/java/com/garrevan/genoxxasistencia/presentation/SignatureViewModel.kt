/*
 * Exposes a Firma value read-only as LiveData for observers; setFirma posts the value it is given,
 * which may be null.
 */
package com.garrevan.genoxxasistencia.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garrevan.genoxxasistencia.core.SingleLiveEvent
import com.garrevan.genoxxasistencia.entities.Firma

class SignatureViewModel : ViewModel() {
    private val _firma = SingleLiveEvent<Firma>()
    val firma: LiveData<Firma> get() = _firma

    fun setFirma(firma: Firma?) {
        _firma.postValue(firma)
    }
}
