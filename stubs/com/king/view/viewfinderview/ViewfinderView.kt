// Stand-in for jenly1314's viewfinderview (zxing-lite's dependency, not served by a registry): the
// view its scan layout names, drawn as a plain square frame over the camera preview.
package com.king.view.viewfinderview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ViewfinderView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) * 0.7f
        val left = (width - size) / 2
        val top = (height - size) / 2
        canvas.drawRect(left, top, left + size, top + size, paint)
    }
}
