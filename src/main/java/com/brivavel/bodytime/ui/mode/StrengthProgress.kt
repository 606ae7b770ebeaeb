/*
 * Draws a ring of 32 equal arc segments, the first starting at 12 o'clock and the rest following
 * clockwise. Segments whose index is below `progress` take a progress color, and the rest take
 * `defaultColor`. Colors, ring width and segment sweep are read once from XML attributes in
 * `init`. The ring's bounding oval is built on the first `onDraw` from the view width only, and
 * each change to `progress` schedules a redraw.
 */
package com.brivavel.bodytime.ui.mode

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivavel.bodytime.R

class StrengthProgress @JvmOverloads  constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    private var oval: RectF? = null
    private var paint: Paint? = null

    private var defaultColor: Int = 0
    private var progressColor = 0
    private var ringWidth = 0
    private var lineAngleSize = 0

    /**
     * Number of segments drawn in the progress color. It is not clamped: 0 or less colors none,
     * and 32 or more colors all.
     */
    var progress = 0
        set(value) {
            field = value
            postInvalidate()
        }


    init {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * One color per segment (32 entries), indexed by segment number `i` in `onDraw`.
     */
    private val arrColor = arrayOf("#eb7c3b", "#ea7b3e", "#ea7a41", "#e97845", "#e87648",
            "#e7744c", "#e67252", "#e57056", "#e46e5a", "#e36c5f", "#e26964",
            "#e1666a",
            "#e0646f", "#df6275", "#de5f7b",
            "#dc5c80", "#db5a86", "#da578c", "#d85297", "#d85396", "#d7509c", "#d7509c",
            "#d64da1", "#d449ab", "#d347b0", "#d244b5", "#d143b8",
            "#d040bd", "#cf3fc1", "#ce3dc4", "#ce3cc8", "#cd3bca")

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StrengthProgress, defStyleAttr, 0)
        defaultColor = typedArray.getColor(R.styleable.StrengthProgress_defColor, Color.GREEN)
        // An attribute default of 0 makes `getProgressColor` use the per-segment `arrColor`
        // instead of a single color.
        progressColor = typedArray.getColor(R.styleable.StrengthProgress_progressColor, 0)
        ringWidth = typedArray.getDimensionPixelSize(R.styleable.StrengthProgress_ringWidth, 0)
        lineAngleSize = typedArray.getInt(R.styleable.StrengthProgress_lineAngleSize, 0)
        typedArray.recycle()
        paint = Paint()
        paint?.apply {
            style = Paint.Style.STROKE
            strokeWidth = ringWidth.toFloat()
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Built only once, and both axes use `width`, so the ring sits in the top square of the
        // view. With width 200 and ringWidth 20: centerX 100, r 90, oval 10..190, so the stroke's
        // outer edge touches the view edge.
        if (oval == null) {
            val centerX = width / 2
            val r: Int = centerX - ringWidth / 2
            oval = RectF(
                (centerX - r).toFloat(),
                (centerX - r).toFloat(),
                (centerX + r).toFloat(),
                (centerX + r).toFloat()
            )
        }
        //32份均分一圈，每份的起始角度
        for (i in 0..31) {
            // 360 / 32 = 11.25 degrees per segment, and -90 puts segment 0 at 12 o'clock. For
            // example, i = 8 gives 0 (3 o'clock).
            val startAngle = (-90 + i * 11.25).toFloat()
            if (i + 1 <= progress) {
                paint!!.color = getProgressColor(i)
            } else {
                paint!!.color = defaultColor
            }
            // Each segment sweeps `lineAngleSize` degrees from its start, so values under 11.25
            // leave gaps between segments.
            canvas.drawArc(oval!!, startAngle, lineAngleSize.toFloat(), false, paint!!)
        }
    }

    private fun getProgressColor(i: Int): Int {

        // A `progressColor` of exactly 0 (also a fully transparent color) selects the gradient
        // entry for this segment.
        return if (progressColor == 0) {
            Color.parseColor(arrColor[i])
        } else {
            progressColor
        }
    }






}
