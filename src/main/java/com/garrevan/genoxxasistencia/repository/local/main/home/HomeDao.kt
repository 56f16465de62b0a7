/*
 * Room data access for three local tables: attendance, marcaje and marcaciones. Each table gets an
 * insert that ignores conflicts, a delete of every row, a single-row read and an update of one row
 * chosen by id, and attendance also has a read of all rows. The single-row reads run an unfiltered
 * SELECT, so Room returns the first row the query yields, or null when the table is empty.
 */
package com.garrevan.genoxxasistencia.repository.local.main.home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garrevan.genoxxasistencia.entities.AttendanceEntity
import com.garrevan.genoxxasistencia.entities.MarcacionesEntity
import com.garrevan.genoxxasistencia.entities.MarcajeEntity

@Dao
interface HomeDao {

    @Query("SELECT * FROM attendance")
    suspend fun getAllAttendance(): List<AttendanceEntity>?

    @Query("SELECT * FROM attendance")
    suspend fun getFirstAttendance(): AttendanceEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveAttendance(attendanceEntity: AttendanceEntity)

    /**
     * Changes only the exit time of the row with this id; when no row matches, nothing is written
     * and no error is raised.
     */
    @Query("UPDATE attendance SET hora_salida = :tiempoActual WHERE id = :id")
    suspend fun updateAttendance(id: Int, tiempoActual: String)

    @Query("DELETE FROM attendance")
    suspend fun deleteAllAttendance()

    @Query("""
        UPDATE marcaje
        SET button = :boton,
            campoMarcar = :campoMarcar,
            hora = :hora,
            isFinish = :isFinish,
            style = :style
        WHERE id = :id
    """)
    suspend fun updateMarcaje(
        id: Int,
        marcaje: String,
        campoMarcar: String,
        horaMarcar: String,
        btnEnabled: Boolean,
        btnColor: String
    )

    @Query("SELECT * FROM marcaje")
    suspend fun getFirstMarcaje(): MarcajeEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveMarcaje(marcajeEntity: MarcajeEntity)

    @Query("DELETE FROM marcaje")
    suspend fun deleteAllMarcaje()

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveMarcaciones(marcacionesEntity: MarcacionesEntity)

    @Query(
        "UPDATE marcaciones SET hora_entrada = :horaEntrada, hora_entrada_colacion = :horaEntradaColacion, hora_salida_colacion = :horaSalidaColacion, hora_salida = :horaSalida WHERE id = :id"
    )
    /**
     * Writes all four times together, so a caller changing one of them must pass the stored values
     * for the other three.
     */
    suspend fun updateMarcaciones(
        id: Int,
        horaEntrada: String,
        horaEntradaColacion: String,
        horaSalidaColacion: String,
        horaSalida: String
    )

    @Query("SELECT * FROM marcaciones")
    suspend fun getFirstMarcaciones(): MarcacionesEntity?

    @Query("DELETE FROM marcaciones")
    suspend fun deleteAllMarcaciones()
}
