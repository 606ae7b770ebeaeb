/*
 * Text view that paints its text with a horizontal linear gradient from startColor to endColor.
 * The colors are read from styled attributes when the view is built, and default to green and red
 * when unset. The gradient spans the view's width, so it is built in onLayout, once the width is
 * known.
 */
package com.brivavel.bodytime.ui.record

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.brivavel.bodytime.R

class GradientTextView: AppCompatTextView {
    private var startColor: Int = 0
    private var endColor: Int = 0
    private var shader: Shader? = null

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, defStyle, 0)
        startColor = attributes.getColor(R.styleable.GradientTextView_startColor, Color.GREEN)
        endColor = attributes.getColor(R.styleable.GradientTextView_endColor, Color.RED)
        // The TypedArray must be recycled, and only after both colors have been read from it.
        attributes.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if(changed) {
            // The shader is built only on the first changed layout. Later size changes reuse the
            // gradient sized to that first width.
            if(shader == null)
                shader = LinearGradient(0f,0f,width.toFloat(),0f,startColor,endColor,Shader.TileMode.CLAMP)
            paint.shader = shader
        }
    }
}
