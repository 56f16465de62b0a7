package com.garrevan.genoxxasistencia.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// clase abstracta, por lo tanto no puede ser instanciado directamente
// descripción: herencia en el adaptador para las tarjetas
abstract class BaseViewHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Runs each time the adapter binds a position, so recycled views get bound again.
     */
    abstract fun bind(item: T)
}
