/*
 * Room data access for the host table: lists all rows, looks one up by type, inserts with replace,
 * and rewrites the name and selection flag by id.
 */
package com.garrevan.genoxxasistencia.repository.local.host

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garrevan.genoxxasistencia.entities.HostEntity

@Dao
interface HostDao {

    @Query("SELECT * FROM host")
    suspend fun getAllHost():List<HostEntity>

    /**
     * Returns one nullable row; if several rows share a type, Room takes the first.
     */
    @Query("SELECT * FROM host WHERE host_tipo = :type")
    suspend fun getHostByType(type: String): HostEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHost(host: HostEntity)

    @Query("UPDATE host SET host_name = :host_name, is_selected = :is_selected WHERE id = :id ")
    suspend fun updateHost(id: Int, host_name:String, is_selected: Boolean)

}
