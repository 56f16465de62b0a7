/*
 * Converts attendance data between the stored entity and the response model.
 */
package com.garrevan.genoxxasistencia.entities

fun List<AttendanceEntity>.toAttendanceList() : List<AttendanceResponse> {
    return this.map { it.toAttendance() }
}

/**
 * marcaciones and marcaje are not stored, so they come back as the default Marcaciones() and
 * Marcaje().
 */
fun AttendanceEntity.toAttendance() : AttendanceResponse {
    return AttendanceResponse(
        id = id,
        estado = estado,
        marca_refrigerio = marca_refrigerio,
        mensaje = mensaje,
        tiempo_actual = tiempo_actual,
        turno = turno,
        pers_control_gps = pers_control_gps
    )
}

/**
 * Copying id 0 lets Room auto-generate the key on insert; the nested marks are dropped.
 */
fun AttendanceResponse.toAttendanceEntity() : AttendanceEntity {
    return AttendanceEntity(
        id = id,
        estado = estado,
        marca_refrigerio = marca_refrigerio,
        mensaje = mensaje,
        tiempo_actual = tiempo_actual,
        turno = turno,
        pers_control_gps = pers_control_gps
    )
}
