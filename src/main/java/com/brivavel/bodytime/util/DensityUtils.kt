package com.brivavel.bodytime.util

import android.content.Context

/**
 * Converts density-independent pixels to whole pixels for this context's screen, rounded to the
 * nearest pixel.
 */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
