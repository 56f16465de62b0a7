/*
 * Holds one person's record, read from JSON through the Gson keys, passed between Android
 * components as a Parcelable, and converted to and from PersonalEntity. The name getters build
 * display strings from the surname and given-name fields. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel is read back
 * in the order it was written.
 */
package com.garrevan.genoxxasistencia.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Personal(
    @SerializedName("empr_codigo")
    val empr_codigo: String = "",

    @SerializedName("empr_nombre")
    val empr_nombre: String = "",

    @SerializedName("pais_horario")
    val pais_horario: String = "",

    @SerializedName("pais_nombre")
    val pais_nombre: String = "",

    @SerializedName("pers_ape_materno")
    val pers_ape_materno: String = "",

    @SerializedName("pers_ape_paterno")
    val pers_ape_paterno: String = "",

    @SerializedName("nombre_completos")
    val nombre_completos: String = "",

    @SerializedName("pers_codigo")
    val pers_codigo: String = "",

    @SerializedName("pers_documento")
    val pers_documento: String = "",

    @SerializedName("pers_estado")
    val pers_estado: String = "",

    @SerializedName("pers_marcar_web")
    val pers_marcar_web: String = "",

    @SerializedName("pers_nombres")
    val pers_nombres: String = "",

    @SerializedName("pers_clave")
    val pers_clave: String = "",

    @SerializedName("pers_foto")
    val pers_foto: String = "",

    @SerializedName("default_foto")
    val default_foto: String = "",

    @SerializedName("pers_correo")
    val pers_correo: String = "",

    @SerializedName("time_zone")
    val time_zone: String = "",

    @SerializedName("recorded")
    val recorded: Boolean = false
) : Parcelable {
    /**
     * Puts the paternal surname, then the maternal surname, then the given names, separated by
     * single spaces. An empty part leaves a doubled or trailing space.
     */
    val fullName : String
        get() = "$pers_ape_paterno $pers_ape_materno $pers_nombres"
    /**
     * Keeps only the first character of pers_nombres. For example, "Ana María" gives "A.", so the
     * result is "<paterno> <materno> A.". If pers_nombres is empty, n stays empty and the result
     * ends with a space.
     */
    val shortName : String
        get() {
        var n = ""
        if (pers_nombres.length > 0){
            n = pers_nombres.substring(0,1) + "."
        }
        return "$pers_ape_paterno $pers_ape_materno $n"
    }
    /**
     * Uses the same parts as fullName, but with the given names first.
     */
    val orderFullName : String
        get() {
            return "$pers_nombres $pers_ape_paterno $pers_ape_materno"
        }
    /**
     * Takes the text before the first space of pers_nombres, so "Ana María" becomes "Ana". For an
     * empty string, split returns a single empty element, so indexing [0] does not fail.
     */
    val firstNameSurname : String
        get() {
            return "${pers_nombres.split(" ")[0]} $pers_ape_paterno"
        }

    /**
     * Writes the 17 strings in constructor-parameter order. The Boolean goes last as 1 or 0,
     * because createFromParcel reads it back with readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(empr_codigo)
        parcel.writeString(empr_nombre)
        parcel.writeString(pais_horario)
        parcel.writeString(pais_nombre)
        parcel.writeString(pers_ape_materno)
        parcel.writeString(pers_ape_paterno)
        parcel.writeString(nombre_completos)
        parcel.writeString(pers_codigo)
        parcel.writeString(pers_documento)
        parcel.writeString(pers_estado)
        parcel.writeString(pers_marcar_web)
        parcel.writeString(pers_nombres)
        parcel.writeString(pers_clave)
        parcel.writeString(pers_foto)
        parcel.writeString(default_foto)
        parcel.writeString(pers_correo)
        parcel.writeString(time_zone)
        parcel.writeInt(if (recorded) 1 else 0)
    }

    /**
     * Returns 0 because the parcel carries only strings and an int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Passes each readString() to the constructor positionally, so the order of the reads is the
     * field mapping. The !! throws if a null string was written, but every field written here is a
     * non-null String.
     */
    class Creator : Parcelable.Creator<Personal> {
        override fun createFromParcel(parcel: Parcel): Personal {
            return Personal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Personal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Personal> = Creator()
    }

}

fun List<PersonalEntity>.toPersonalList(): List<Personal> =
    map { it.toPersonal() }

/**
 * Copies every field one to one by name, including the stored pers_clave and recorded.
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
 * The entity's pers_clave comes from the password argument, not from this object's pers_clave.
 * Inside this function, recorded refers to the parameter, which shadows the receiver's property,
 * so the entity is false unless the caller passes true.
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
