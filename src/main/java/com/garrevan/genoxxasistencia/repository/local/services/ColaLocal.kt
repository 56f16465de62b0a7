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
        val response = dao.getAllColaPending()
        return response.toColaList()
    }

    suspend fun getAllColaSending(): List<Cola> {
        val response = dao.getAllColaSending()
        return response.toColaList()
    }

    suspend fun getAllColaPendingWithApiName(apiName: String): List<Cola> {
        val response = dao.getAllColaPendingWithApiName(apiName)
        return response.toColaList()
    }

    /**
     * The row is kept; only its pending flag is cleared.
     */
    suspend fun updateColaPending(id: Int) {
        dao.updateColaPending(id)
    }

    suspend fun deleteColaPending() {
        dao.deleteColaPending()
    }

    /**
     * The payload is stored as a JSON string so that any object type fits the one data column.
     */
    suspend fun saveCola(api_name: String, data: Any?) {
        val response = Cola(
            api_name = api_name,
            data = Gson().toJson(data).toString()
        )

        dao.saveCola(response.toColaEntity())
    }
}
