package com.garrevan.genoxxasistencia.entities

/**
 * Keeps the order and size of the input. An empty list gives an empty list.
 */
fun List<PersonalEntity>.toPersonalList(): List<Personal> =
    map { it.toPersonal() }

/**
 * Copies every field one to one, including pers_clave and recorded.
 */
fun PersonalEntity.toPersonal(): Personal {
    return Personal(
        empr_codigo = empr_codigo,
        empr_nombre = empr_nombre,
        pais_horario = pais_horario,
        pais_nombre = pais_nombre,
        pers_ape_materno = pers_ape_materno,
        pers_ape_paterno = pers_ape_paterno,
        nombre_completos = nombre_completos,
        pers_codigo = pers_codigo,
        pers_documento = pers_documento,
        pers_estado = pers_estado,
        pers_marcar_web = pers_marcar_web,
        pers_nombres = pers_nombres,
        pers_clave = pers_clave,
        pers_foto = pers_foto,
        default_foto = default_foto,
        pers_correo = pers_correo,
        time_zone = time_zone,
        recorded = recorded
    )
}

/**
 * pers_clave takes the password argument and recorded takes the recorded argument, so the
 * Personal's own values for both are never carried over. With the defaults, the result has an
 * empty pers_clave and recorded false.
 */
fun Personal.toPersonalEntity(
    password: String = "",
    recorded: Boolean = false
): PersonalEntity {
    return PersonalEntity(
        empr_codigo = empr_codigo,
        empr_nombre = empr_nombre,
        pais_horario = pais_horario,
        pais_nombre = pais_nombre,
        pers_ape_materno = pers_ape_materno,
        pers_ape_paterno = pers_ape_paterno,
        nombre_completos = nombre_completos,
        pers_codigo = pers_codigo,
        pers_documento = pers_documento,
        pers_estado = pers_estado,
        pers_marcar_web = pers_marcar_web,
        pers_nombres = pers_nombres,
        pers_clave = password,
        pers_foto = pers_foto,
        default_foto = default_foto,
        pers_correo = pers_correo,
        time_zone = time_zone,
        recorded = recorded
    )
}
