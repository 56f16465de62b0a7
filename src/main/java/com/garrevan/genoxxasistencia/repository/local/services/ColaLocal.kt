/*
 * Wraps ColaDao, turning stored rows into Cola models on every read and building a row from an api
 * name and a payload on write.
 */
package com.garrevan.genoxxasistencia.repository.local.services

import com.google.gson.Gson
import com.garrevan.genoxxasistencia.entities.Cola
import com.garrevan.genoxxasistencia.entities.toColaEntity
import com.garrevan.genoxxasistencia.entities.toColaList
import javax.inject.Inject

class ColaLocal @Inject constructor(
    private val dao: ColaDao
) {
    suspend fun getAllColaPending(): List<Cola> {
        return dao.getAllColaPending().toColaList()
    }

    suspend fun getAllColaSending(): List<Cola> {
        return dao.getAllColaSending().toColaList()
    }

    suspend fun getAllColaPendingWithApiName(apiName: String): List<Cola> {
        return dao.getAllColaPendingWithApiName(apiName).toColaList()
    }

    suspend fun updateColaPending(id: Int) {
        dao.updateColaPending(id)
    }

    suspend fun deleteColaPending() {
        dao.deleteColaPending()
    }

    /**
     * Gson turns data into JSON text for the stored row, so a null payload is saved as the text
     * null.
     */
    suspend fun saveCola(api_name: String, data: Any?) {
        val response = Cola(
            api_name = api_name,
            data = Gson().toJson(data)
        )

        // An insert that clashes with an existing key is skipped without error.
        dao.saveCola(response.toColaEntity())
    }
}
