/*
 * Converts host records between HostEntity and Host, copying all four fields unchanged in both
 * directions.
 */
package com.garrevan.genoxxasistencia.entities

/**
 * Empty input yields an empty list; element order is kept.
 */
fun List<HostEntity>.toHostList(): List<Host>{
    return map { it.toHost() }
}


fun HostEntity.toHost(): Host{
    return Host(
        id = this.id,
        host_name = this.host_name,
        host_tipo = this.host_tipo,
        is_selected = this.is_selected
    )
}

fun Host.toHostEntity(): HostEntity{
    return HostEntity(
        id = this.id,
        host_name = this.host_name,
        host_tipo = this.host_tipo,
        is_selected = this.is_selected
    )
}
