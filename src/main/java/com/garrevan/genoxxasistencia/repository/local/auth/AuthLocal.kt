/*
 * Wraps PersonalDao, turning stored PersonalEntity rows into Personal on reads and passing saves
 * and deletes straight through; every method suspends, so callers need a coroutine.
 */
package com.garrevan.genoxxasistencia.repository.local.auth

import com.garrevan.genoxxasistencia.entities.Personal
import com.garrevan.genoxxasistencia.entities.PersonalEntity
import com.garrevan.genoxxasistencia.entities.toPersonal
import com.garrevan.genoxxasistencia.entities.toPersonalList
import javax.inject.Inject

class AuthLocal @Inject constructor(private val personalDao: PersonalDao) {
    suspend fun getAllPersonal(): List<Personal> {
        return personalDao.getAllPersonal().toPersonalList()

    }

    suspend fun getFirstPersonal(): Personal? {
        // Null when the table is empty, since the safe call skips the mapping.
        return personalDao.getFirstPersonal()?.toPersonal()
    }

    suspend fun savePersonal(personal: PersonalEntity) {
        personalDao.savePersonal(personal)
    }

    suspend fun deleteAllPersonal() {
        personalDao.deleteAllPersonal()
    }

    suspend fun deletePersonalByCodigo(pers_codigo: String) {
        personalDao.deletePersonalByCodigo(pers_codigo)
    }



}
