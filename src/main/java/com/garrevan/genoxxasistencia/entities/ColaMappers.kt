/*
 * Converts between the Room entity ColaEntity and the Parcelable, Gson-annotated Cola by copying
 * all five fields, id included, in both directions.
 */
package com.garrevan.genoxxasistencia.entities

fun ColaEntity.toCola(): Cola {
    return Cola(
        id = this.id,
        api_name = this.api_name,
        data = this.data,
        estado = this.estado,
        fecha = this.fecha
    )
}

/**
 * Keeps input order; an empty list gives an empty list.
 */
fun List<ColaEntity>.toColaList(): List<Cola> {
    val data = mutableListOf<Cola>()
    for (entity in this) data.add(entity.toCola())
    return data
}

fun Cola.toColaEntity(): ColaEntity {
    return ColaEntity(
        id = this.id,
        api_name = this.api_name,
        data = this.data,
        estado = this.estado,
        fecha = this.fecha
    )
}
