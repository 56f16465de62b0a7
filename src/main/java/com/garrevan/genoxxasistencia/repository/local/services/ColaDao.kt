/*
 * Room access to the cola table, which holds queued API payloads with pending and sending flags.
 * Rows are read by flag, optionally narrowed to one api_name, and updateColaPending takes one row
 * out of the pending set while keeping it stored.
 */
package com.garrevan.genoxxasistencia.repository.local.services

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garrevan.genoxxasistencia.entities.ColaEntity

@Dao
interface ColaDao{
    @Query("SELECT * FROM cola WHERE pending = 1")
    suspend fun getAllColaPending(): List<ColaEntity>

    @Query("SELECT * FROM cola WHERE sending = 1")
    suspend fun getAllColaSending(): List<ColaEntity>

    @Query("SELECT * FROM cola WHERE pending = 1 AND api_name = :apiName")
    suspend fun getAllColaPendingWithApiName(apiName: String): List<ColaEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveCola(data: ColaEntity)

    @Query("UPDATE cola SET pending = 0 WHERE id = :id")
    suspend fun updateColaPending(id: Int)

    /**
     * Removes every row, whatever its flags.
     */
    @Query("DELETE FROM cola")
    suspend fun deleteColaPending()
}
