package com.brivavel.bodytime.ui.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brivavel.bodytime.R

/**
 * A row of count dots, centred, with the one at position drawn as selected; one dot's width is
 * left between dots. Setting either value redraws.
 */
class RecordIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val normalDot: Drawable? = ContextCompat.getDrawable(context, R.drawable.dot_normal)
    private val selectedDot: Drawable? = ContextCompat.getDrawable(context, R.drawable.dot_selected)

    var count = 0
        set(value) {
            field = value
            // The wrap_content width follows the count.
            requestLayout()
            invalidate()
        }

    /**
     * Zero based; a position outside 0 until count highlights no dot.
     */
    var position = 0
        set(value) {
            field = value
            invalidate()
        }

    // The dot's own size, e.g. 8dp for the shape drawables
    private val dotSize: Int
        get() = normalDot?.intrinsicHeight?.takeIf { it > 0 } ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content fits the dots exactly: count dots and count - 1 gaps of the same size.
        val dots = if (count > 0) 2 * count - 1 else 0
        // resolveSize lets an exact or at-most spec override the wrap_content size worked out
        // here.
        val width = resolveSize(dots * dotSize + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero or negative count draws nothing.
        if (count <= 0) return
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // The dot shrinks when the view is too low or too narrow for its own size.
        var size = if (dotSize > 0) minOf(dotSize, contentHeight) else contentHeight
        // Each dot gets one of 2 * count - 1 equal slots, so the row always fits: 5 dots in 72px
        // of content give 9 slots of 8px.
        size = minOf(size, contentWidth / (2 * count - 1))
        if (size <= 0) return
        // Leftover width is split evenly on both sides: 100px of content and a 72px row start the
        // first dot 14px in.
        val left = paddingLeft + (contentWidth - (2 * count - 1) * size) / 2
        val top = paddingTop + (contentHeight - size) / 2
        for (i in 0 until count) {
            // A missing drawable skips only its dot, and every other dot keeps its place.
            val dot = (if (i == position) selectedDot else normalDot) ?: continue
            val x = left + 2 * i * size
            dot.setBounds(x, top, x + size, top + size)
            dot.draw(canvas)
        }
    }
}
