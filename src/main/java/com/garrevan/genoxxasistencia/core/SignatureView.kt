package com.garrevan.genoxxasistencia.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayOutputStream

// Panel para dibujar la firma con el dedo (trazo negro sobre fondo blanco)
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    // Verdadero hasta que se dibuja un trazo, y otra vez después de clear()
    var isEmpty = true
        private set

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // White is painted first so the exported bitmap is opaque white, not transparent, under
        // the stroke.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Anything else, such as cancel or a second finger, is not consumed.
        when (event.action) {
            // Consuming DOWN is what keeps MOVE and UP coming for this gesture.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                // A tap alone, DOWN then UP, already marks the view as not empty.
                isEmpty = false
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    // La vista dibujada en un Bitmap de su tamaño
    fun getSignatureBitmap(): Bitmap {
        // createBitmap throws while width or height is 0, so call this only after layout.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    // Firma en PNG codificada en Base64 (sin saltos de línea)
    fun getSignatureBase64(): String {
        val stream = ByteArrayOutputStream()
        getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }
}
