package com.garrevan.genoxxasistencia.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// Clase en Kotlin
data class Host(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("host_name")
    val host_name: String = "",
    @SerializedName("host_tipo")
    val host_tipo: String = "",
    @SerializedName("is_selected")
    val is_selected: Boolean = false,
) : Parcelable { // Implementación de Parcelable

    // Método necesario para escribir los datos en el Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the read order in Creator; changing one without the other
        // corrupts every unparceled Host.
        parcel.writeInt(id)
        parcel.writeString(host_name)
        parcel.writeString(host_tipo)
        // Parcel has no boolean write here, so the flag travels as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(if (is_selected) 1 else 0)
    }

    // Método general para describir el contenido del Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Lee los campos en el mismo orden en que writeToParcel los escribe
    class Creator : Parcelable.Creator<Host> {
        /**
         * readString()!! throws if a null string was written; writeString only receives non-null
         * names here.
         */
        override fun createFromParcel(parcel: Parcel): Host {
            return Host(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Host?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Host> = Creator()
    }
}
