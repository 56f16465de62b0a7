/*
 * Holds one person's record as an immutable value: employer, country, name parts, document,
 * status, photos, email and time zone as strings, plus a Boolean recorded flag.
 */
package com.garrevan.genoxxasistencia.entities

/**
 * No field has a default or is nullable, so all eighteen must be supplied; the generated equals
 * and hashCode compare every field.
 */
data class PersonalEntity(
    val empr_codigo: String,
    val empr_nombre: String,
    val pais_horario: String,
    val pais_nombre: String,
    val pers_ape_materno: String,
    val pers_ape_paterno: String,
    val nombre_completos: String,
    val pers_codigo: String,
    val pers_documento: String,
    val pers_estado: String,
    val pers_marcar_web: String,
    val pers_nombres: String,
    val pers_clave: String,
    val pers_foto: String,
    val default_foto: String,
    val pers_correo: String,
    val time_zone: String,
    val recorded: Boolean
)
