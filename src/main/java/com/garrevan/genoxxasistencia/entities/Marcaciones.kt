/*
 * Four clock times as strings plus a refrigerio flag, with mappers to and from MarcacionesEntity.
 */
package com.garrevan.genoxxasistencia.entities

/**
 * Unset times default to "00:00:00" rather than null or an empty string.
 */
data class Marcaciones(
    val id: Int = 0,
    val hora_entrada: String = "00:00:00",
    val hora_entrada_colacion: String = "00:00:00",
    val hora_salida_colacion: String = "00:00:00",
    val hora_salida: String = "00:00:00",
    val isRefrigerio: Boolean = false
)

// Convertidor de List<MarcacionesEntity> a List<Marcaciones>
fun List<MarcacionesEntity>.toMarcacionesList(): List<Marcaciones> {
    /**
     * Each entity maps one-to-one, keeping list order.
     */
    return this.map { entity ->
        entity.toMarcaciones()
    }
}

// Funcion para pasar de EntityaModel y viceversa (Marcaciones)
fun MarcacionesEntity.toMarcaciones() = Marcaciones(this.id,this.hora_entrada,this.hora_entrada_colacion,this.hora_salida_colacion,this.hora_salida,this.isRefrigerio)

/**
 * Arguments go by position, so both constructors must keep the same parameter order.
 */
fun Marcaciones.toMarcacionesEntity() = MarcacionesEntity(this.id,this.hora_entrada,this.hora_entrada_colacion,this.hora_salida_colacion,this.hora_salida,this.isRefrigerio)
