/*
 * Draws two concentric partial rings, aerobic outside and strength inside, each with a gray track,
 * a gradient progress arc, a dot at the arc tip and a text label near the tip. Public progress
 * values are capped at `MAX_PROGRESS` (120) and then remapped slightly toward the middle before
 * drawing. `onDraw` rotates the canvas so each ring's local angle 0 is its start, which lets the
 * arc, gradient and dot math work from 0. The bottom gap between the ring ends is then painted
 * over. Label positions are computed in unrotated coordinates by adding the ring start angles back
 * in.
 */
package com.brivavel.bodytime.ui.mode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.brivavel.bodytime.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class TrainingTimeProgress @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    /**
     * 圆心位置，即圆心位置
     */
    private var circleCenter = 0f

    /**
     * 有氧半径
     */
    private var aerobicRadius = 0f
    private var strengthRadius = 0f


    /**
     * Assigns through the property setters, which clamp again and each post an invalidate. Only
     * the upper bound of 120 is enforced, so negative values pass through.
     */
    fun setProgress(realAerobicProgress: Float, realStrengthProgress: Float) {
        if (realAerobicProgress > MAX_PROGRESS) {
            this.realAerobicProgress = MAX_PROGRESS
        } else {
            this.realAerobicProgress = realAerobicProgress
        }
        if (realStrengthProgress > MAX_PROGRESS) {
            this.realStrengthProgress = MAX_PROGRESS
        } else {
            this.realStrengthProgress = realStrengthProgress
        }
        postInvalidate()
    }

    /**
     * 当前进度
     */
    var realAerobicProgress = 0f
        set(progress) {
            // Clamps only from above. Values below 0 are stored as given.
            field = if (progress > MAX_PROGRESS) {
                MAX_PROGRESS
            } else {
                progress
            }
            postInvalidate()
        }


    var realStrengthProgress = 0f
        set(progress) {
            field = if (progress > MAX_PROGRESS) {
                MAX_PROGRESS
            } else {
                progress
            }
            postInvalidate()
        }

    /**
     * Pulls the ends 3 units inward, while 60 stays fixed: real 0 gives 3, real 60 gives 60 and
     * real 120 gives 117. At 0 a short arc and tip dot still show.
     */
    private val aerobicProgress: Float
        get() = realAerobicProgress + 3 * (MAX_PROGRESS - 2 * realAerobicProgress) / MAX_PROGRESS

    /**
     * Same remapping as the aerobic value but by 1.7 units: real 0 gives 1.7 and real 120 gives
     * 118.3.
     */
    private val strengthProgress: Float
        get() = realStrengthProgress + ((MAX_PROGRESS - 2 * realStrengthProgress) * 1.7 / MAX_PROGRESS).toFloat()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //圆心位置，即圆心位置
        circleCenter = width / 2f
        // Fixed pixel radii that do not depend on the view size, with the strength ring 22 px
        // inside the aerobic one.
        aerobicRadius = 208f
        strengthRadius = 208f - 22
        // Android arc angles run clockwise from 3 o'clock. The aerobic ring starts at 125 degrees
        // and, with its 290-degree sweep, ends at 55. After the -5 rotation, the strength ring
        // starts at 120 and ends at 60. Both gaps are therefore centered on 6 o'clock. Each group
        // of rotations sums to 0, so the cover and labels are drawn on an unrotated canvas.
        canvas.rotate(125f, circleCenter, circleCenter)
        drawAerobicDefaultRing(canvas)
        drawAerobicProgressRing(canvas)
        canvas.rotate(-5f, circleCenter, circleCenter)
        drawStrengthDefaultRing(canvas)
        drawStrengthProgressRing(canvas)
        canvas.rotate(-120f, circleCenter, circleCenter)
        drawCover(canvas)
        canvas.rotate(125f, circleCenter, circleCenter)
        drawAerobicPoint(canvas)
        canvas.rotate(-5f, circleCenter, circleCenter)
        drawStrengthPoint(canvas)
        canvas.rotate(-120f, circleCenter, circleCenter)
        drawAerobicText(canvas)
        drawStrengthText(canvas)
    }

    private fun drawAerobicDefaultRing(canvas: Canvas) {
        drawDefaultRing(canvas, aerobicRadius, "#202020", AEROBIC_SWEEP_ANGLE)
    }

    private fun drawStrengthDefaultRing(canvas: Canvas) {
        drawDefaultRing(canvas, strengthRadius, "#1c1c1c", STRENGTH_SWEEP_ANGLE)
    }

    /**
     * The 5 px gray track covers the full sweep from local angle 0 and sits under the 16 px
     * progress stroke.
     */
    private fun drawDefaultRing(canvas: Canvas, radius: Float, color: String, sweepAngle: Float) {
        val rectF = RectF(circleCenter - radius,
                circleCenter - radius,
                circleCenter + radius,
                circleCenter + radius)
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = 5f
        paint.color = Color.parseColor(color)
        canvas.drawArc(rectF, 0f, sweepAngle, false, paint)
    }

    private fun drawAerobicProgressRing(canvas: Canvas) {
        // The gradient is built in the rotated canvas, so its angle 0 is the arc start. The end
        // color is reached at 0.8 of a turn (288 degrees), just short of the 290-degree sweep.
        val sweepGradient = SweepGradient(circleCenter, circleCenter, AEROBIC_PROGRESS_COLOR, floatArrayOf(0f, 0.8f))
        drawProgressRing(canvas, aerobicRadius, sweepGradient, aerobicProgress, AEROBIC_SWEEP_ANGLE)
    }

    private fun drawStrengthProgressRing(canvas: Canvas) {
        // 0.8333 of a turn is 300 degrees, matching the strength sweep, so the end color falls at
        // the arc's full length.
        val sweepGradient = SweepGradient(circleCenter, circleCenter, STRENGTH_PROGRESS_COLOR, floatArrayOf(0f, 0.8333f))  //从蓝色渐变到绿色
        drawProgressRing(canvas, strengthRadius, sweepGradient, strengthProgress, STRENGTH_SWEEP_ANGLE)
    }

    private fun drawProgressRing(canvas: Canvas, radius: Float, shader: SweepGradient, progress: Float, sweepAngle: Float) {
        val rectF = RectF(circleCenter - radius,
                circleCenter - radius,
                circleCenter + radius,
                circleCenter + radius)
        val progressPaint = Paint()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = RING_WIDTH
        progressPaint.isAntiAlias = true
        progressPaint.shader = shader
        // The sweep scales linearly with progress. For example, an aerobic value of 60 gives 60 *
        // 290 / 120 = 145 degrees.
        canvas.drawArc(rectF, 0f, progress * sweepAngle / MAX_PROGRESS, false, progressPaint)
    }

    private fun drawAerobicPoint(canvas: Canvas) {
        drawPoint(canvas, aerobicProgress, AEROBIC_PROGRESS_COLOR, AEROBIC_SWEEP_ANGLE, aerobicRadius)
    }

    private fun drawStrengthPoint(canvas: Canvas) {
        drawPoint(canvas, strengthProgress, STRENGTH_PROGRESS_COLOR, STRENGTH_SWEEP_ANGLE, strengthRadius)
    }

    private fun drawPoint(canvas: Canvas, progress: Float, colors: IntArray, sweepAngle: Float, radius: Float) {
        val pointPaint = Paint()
        pointPaint.color = getPointColor(progress, colors)
        pointPaint.strokeWidth = 0f
        pointPaint.style = Paint.Style.FILL
        val pointLocation = getPointPosition(progress, sweepAngle, radius)
        canvas.drawCircle(pointLocation.first, pointLocation.second, 10f, pointPaint)
    }

    /**
     * Converts the swept degrees to radians in the rotated frame, where 0 is the arc start. For
     * example, aerobic progress 60 gives 145 degrees, about 2.53 rad, from the start.
     */
    private fun getPointPosition(progress: Float, sweepAngle: Float, radius: Float): Pair<Float, Float> {
        val angle = progress * Math.PI * sweepAngle / MAX_PROGRESS / 180
        val x = (circleCenter + radius * Math.cos(angle)).toFloat()
        val y = circleCenter + (radius * sin(angle)).toFloat()
        return Pair(x, y)
    }

    private fun drawAerobicText(canvas: Canvas) {
        drawText(canvas, getPointColor(aerobicProgress, AEROBIC_PROGRESS_COLOR), getAerobicTextPosition(), R.string.aerobic)
    }

    private fun drawStrengthText(canvas: Canvas) {
        drawText(canvas, getPointColor(strengthProgress, STRENGTH_PROGRESS_COLOR), getStrengthTextPosition(), R.string.strength)
    }

    private fun drawText(canvas: Canvas, color: Int, location: Pair<Float, Float>, text: Int) {
        val textPaint = Paint()
        textPaint.textSize = 20f
        textPaint.color = color
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.strokeWidth = 2f
        canvas.drawText(context.getString(text), location.first, location.second, textPaint)
    }

    /**
     * Uses progress / 120 as the blend fraction between the two end colors. This follows the
     * position of the arc tip along its sweep, so the dot and label take roughly the arc's color
     * at the tip.
     */
    private fun getPointColor(progress: Float, colors: IntArray): Int {
        return getColor(progress / MAX_PROGRESS, colors[0], colors[1])
    }

    /**
     * 获取有氧文字位置
     * @return
     */
    private fun getAerobicTextPosition(): Pair<Float, Float> {
        val x: Float
        val y: Float
        val labelDistance = 40f
        // tipAngle is the arc tip angle in unrotated coordinates (125 plus the swept degrees); the
        // label is placed 40 px outside the ring along that angle.
        val tipAngle = (125 + aerobicProgress * AEROBIC_SWEEP_ANGLE / MAX_PROGRESS) * Math.PI / 180
        // 30 degrees plus the swept angle drives the small corrections that keep the label clear
        // of the ring.
        val offsetAngle = (30 + aerobicProgress * AEROBIC_SWEEP_ANGLE / MAX_PROGRESS) * Math.PI / 180
        var offsetX = labelDistance - sin(offsetAngle).toFloat() * labelDistance
        var offsetY = cos(offsetAngle).toFloat() * labelDistance - 10
        // 进度在40到80之间不偏移，80及以上重新计算横向偏移
        if (realAerobicProgress > 40 && realAerobicProgress < 80) {
            // The window is tested on the raw value rather than the remapped one. For raw values
            // strictly between 40 and 80 the label sits exactly on the radial line, and from 80 up
            // only the horizontal shift is recomputed.
            offsetY = 0f
            offsetX = 0f
        } else if (realAerobicProgress >= 80) {
            offsetX = sin((30 + aerobicProgress * AEROBIC_SWEEP_ANGLE / MAX_PROGRESS - 180) * Math.PI / 180).toFloat() * labelDistance - labelDistance
        }
        // Places the label 40 px outside the aerobic ring, then subtracts the offsets. At raw 60
        // the offsets are 0 and tipAngle is 125 + 145 = 270 degrees, so the label lands at
        // (center, center - 248), straight above.
        x = (circleCenter + (aerobicRadius + labelDistance) * Math.cos(tipAngle)).toFloat() - offsetX
        y = circleCenter + ((aerobicRadius + labelDistance) * sin(tipAngle)).toFloat() - offsetY
        return Pair(x, y)
    }

    /**
     * 获取无氧文字位置
     * @return
     */
    private fun getStrengthTextPosition(): Pair<Float, Float> {
        val x: Float
        val y: Float
        val labelDistance = 40f
        // 120 is the strength ring's unrotated start angle (125 - 5).
        val tipAngle = (120 + strengthProgress * STRENGTH_SWEEP_ANGLE / MAX_PROGRESS) * Math.PI / 180
        val offsetAngle = (30 + strengthProgress * STRENGTH_SWEEP_ANGLE / MAX_PROGRESS) * Math.PI / 180
        var offsetX = labelDistance - sin(offsetAngle).toFloat() * labelDistance
        var offsetY = cos(offsetAngle).toFloat() * labelDistance + 10
        // 进度在40到80之间不偏移，80及以上重新计算横向偏移
        if (realStrengthProgress > 40 && realStrengthProgress < 80) {
            offsetY = 0f
            offsetX = 0f
        } else if (realStrengthProgress >= 80) {
            offsetX = sin((30 + strengthProgress * STRENGTH_SWEEP_ANGLE / MAX_PROGRESS - 180) * Math.PI / 180).toFloat() * labelDistance - labelDistance
        }
        // Unlike the aerobic label, this one goes 40 px inside its ring and adds the offsets. At
        // raw 60, tipAngle is 120 + 150 = 270 degrees, so the label lands at (center, center -
        // 146).
        x = (circleCenter + (strengthRadius - labelDistance) * Math.cos(tipAngle)).toFloat() +
                offsetX
        y = circleCenter + ((strengthRadius - labelDistance) * sin(tipAngle)).toFloat() +
                offsetY
        return Pair(x, y)
    }


    private fun drawCover(canvas: Canvas) {

        val coverPaint = Paint()
        coverPaint.color = Color.parseColor("#191919")

        // The ring ends sit at 60 and 120 degrees, where sin(60 degrees) is about 0.866. With a
        // radius 8 px short, the cover starts about 154 px below center, just above the strength
        // ring's ends at about 161 px.
        val y = (circleCenter + (strengthRadius - 8) * sin(PI / 3)).toFloat()
        canvas.drawRect(RectF(0f, y, width.toFloat(), height.toFloat()), coverPaint)
        coverPaint.shader = LinearGradient(0f, y - 20, 0f, y,
                intArrayOf(Color.parseColor("#00191919"), Color.parseColor("#191919")),
                null,
                Shader.TileMode.REPEAT)
        // Fades from transparent to the cover color over the 20 px above `y`, on the left half
        // only. Below `y`, the repeating gradient lies over the same opaque color.
        canvas.drawRect(RectF(0f, y - 20, width.toFloat() / 2, height.toFloat()), coverPaint)
    }




    /**
     * 返回指定点的颜色
     *
     * @param fraction       当前进度比例,在0-1之间
     * @param startValue     开始颜色值
     * @param endValue       结束颜色值
     */
    private fun getColor(fraction: Float, startValue: Int, endValue: Int): Int {
        val startR = Color.red(startValue)
        val startG = Color.green(startValue)
        val startB = Color.blue(startValue)
        val startA = Color.alpha(startValue)
        val endR = Color.red(endValue)
        val endG = Color.green(endValue)
        val endB = Color.blue(endValue)
        val endA = Color.alpha(endValue)
        // Each channel is blended linearly and truncated. For example, fraction 0.5 between 0 and
        // 255 gives 127.
        val currentA = (startA + fraction * (endA - startA)).toInt()
        val currentR = (startR + fraction * (endR - startR)).toInt()
        val currentG = (startG + fraction * (endG - startG)).toInt()
        val currentB = (startB + fraction * (endB - startB)).toInt()
        return Color.argb(currentA, currentR, currentG, currentB)
    }

    companion object {
        /**
         * 圆环宽度
         */
        private const val RING_WIDTH = 16f

        /**
         * 默认圆环跨度
         */
        private const val AEROBIC_SWEEP_ANGLE = 290f
        private const val STRENGTH_SWEEP_ANGLE = 300f

        /**
         * 最大进度
         */
        private const val MAX_PROGRESS = 120f

        /**
         * 有氧进度条颜色
         */
        private val AEROBIC_PROGRESS_COLOR = intArrayOf(
                Color.parseColor("#CD3ACB"), Color.parseColor("#D16E33"))

        /**
         * 无氧进度条颜色
         */
        private val STRENGTH_PROGRESS_COLOR = intArrayOf(
                Color.parseColor("#20A1FC"), Color.parseColor("#03FEC6"))
    }
}
