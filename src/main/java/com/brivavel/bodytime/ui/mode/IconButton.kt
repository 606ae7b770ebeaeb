/*
 * Draws a button whose compound icon and text are centered together by shifting the canvas before
 * the normal draw.
 */
package com.brivavel.bodytime.ui.mode

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class IconButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(getCenteredCanvas(canvas))
    }

    // Shifts text and icon so that together they are centered horizontally
    private fun getCenteredCanvas(canvas: Canvas): Canvas {
        compoundDrawables?.let {
            // Uses the left drawable, else the right one.
            val iconWidth: Int = (it[0] ?: it[2]).intrinsicWidth
            var textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            textWidth += iconWidth + drawablePadding
            setPadding(0, 0, (width - textWidth).toInt(), 0)
            // Example: width 200, text 80, icon 24, padding 8 give content 112, right padding 88
            // and a shift of 44.
            canvas.translate(((width - textWidth) / 2), 0f)
        }
        return canvas

    }
}
