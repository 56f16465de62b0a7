/*
 * Plain host record without Gson names or Parcel support, unlike Host.
 */
package com.garrevan.genoxxasistencia.entities

data class HostEntity(
    val id: Int = 0,
    val host_name: String = "",
    val host_tipo: String = "",
    val is_selected: Boolean = false,
)
