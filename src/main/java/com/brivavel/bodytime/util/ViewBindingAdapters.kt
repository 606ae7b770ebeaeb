package com.brivavel.bodytime.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.brivavel.bodytime.ui.mode.TrainingTimeProgress
import com.brivavel.bodytime.ui.record.RecordIndicator
import com.bumptech.glide.Glide

/**
 * Loads the picture at url into the view; selected goes to the view's selected state, so a state
 * list in the layout can mark the chosen item.
 */
@BindingAdapter("imageUrl", "imageSelected")
fun image(view: ImageView, url: String?, selected: Boolean) {
    // The selected state is set whatever the url, so a state list still marks the chosen item.
    view.isSelected = selected
    Glide.with(view).load(url).into(view)
}

/**
 * Same as image, cropped to a circle.
 */
@BindingAdapter("imageCircleUrl", "imageSelected")
fun imageCircle(view: ImageView, url: String?, selected: Boolean) {
    view.isSelected = selected
    Glide.with(view).load(url).circleCrop().into(view)
}

/**
 * Minutes of aerobic and of strength training for the two rings.
 */
@BindingAdapter("aerobicProgress", "strengthProgress")
fun progress(view: TrainingTimeProgress, aerobic: Float, strength: Float) {
    view.setProgress(aerobic, strength)
}

/**
 * One dot per record, the one at position highlighted.
 */
@BindingAdapter("indicatorCount", "indicatorPosition")
fun indicator(view: RecordIndicator, count: Int, position: Int) {
    // Both setters redraw; only count changes the measured width.
    view.count = count
    view.position = position
}
