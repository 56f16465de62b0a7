package com.garrevan.genoxxasistencia.entities

/**
 * Same fields and order as MarcacionesEntity; reordering or adding a field breaks the positional
 * mappers.
 */
data class Marcaciones(
    val id: Int = 0,
    val hora_entrada : String,
    val hora_entrada_colacion: String,
    val hora_salida_colacion : String,
    val hora_salida: String,
    val isRefrigerio: Boolean
)

// Convertidor de List<MarcacionesEntity> a List<Marcaciones>
fun List<MarcacionesEntity>.toMarcacionesList(): List<Marcaciones> {
    /**
     * Keeps list order and size; an empty list yields an empty list.
     */
    return this.map { entity ->
        entity.toMarcaciones()
    }
}

// Funcion para pasar de EntityaModel y viceversa (Marcaciones)
fun MarcacionesEntity.toMarcaciones() = Marcaciones(this.id,this.hora_entrada,this.hora_entrada_colacion,this.hora_salida_colacion,this.hora_salida,this.isRefrigerio)

/**
 * Copies every field including id, so the entity keeps the same identity as the model.
 */
fun Marcaciones.toMarcacionesEntity() = MarcacionesEntity(this.id,this.hora_entrada,this.hora_entrada_colacion,this.hora_salida_colacion,this.hora_salida,this.isRefrigerio)
