package com.garrevan.genoxxasistencia.entities

// Convertidor de List<MarcajeEntity> a List<Marcaje>
fun List<MarcajeEntity>.toMarcajeList(): List<Marcaje> {
    // Keeps list order and size; an empty list yields an empty list.
    return this.map { entity ->
        entity.toMarcaje()
    }
}

// Funcion para pasar de EntityaModel y viceversa (Marcaje)
fun MarcajeEntity.toMarcaje() = Marcaje(this.id,this.boton,this.campo_marcar,this.hora,this.is_finish,this.style)

/**
 * Arguments are positional, so MarcajeEntity and Marcaje must keep the same field order.
 */
fun Marcaje.toMarcajeEntity() = MarcajeEntity(this.id,this.boton,this.campo_marcar,this.hora,this.is_finish,this.style)
