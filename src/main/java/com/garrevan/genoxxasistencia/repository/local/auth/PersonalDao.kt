/*
 * Room data access for the personal table: reads all rows or one row, inserts with replace, and
 * deletes either every row or those matching a code.
 */
package com.garrevan.genoxxasistencia.repository.local.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garrevan.genoxxasistencia.entities.PersonalEntity

@Dao
interface PersonalDao {

    @Query("SELECT * FROM personal")
    suspend fun getAllPersonal(): List<PersonalEntity>

    /**
     * There is no ORDER BY, so SQLite picks which row comes back; an empty table gives null.
     */
    @Query("SELECT * FROM personal LIMIT 1")
    suspend fun getFirstPersonal(): PersonalEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePersonal(personal: PersonalEntity)

    @Query("DELETE FROM personal")
    suspend fun deleteAllPersonal()

    @Query("DELETE FROM personal WHERE pers_codigo = :pers_codigo")
    suspend fun deletePersonalByCodigo(pers_codigo: String)

}
