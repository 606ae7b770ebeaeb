// Stand-in for WheelPicker (com.super_rabbit.wheel_picker), which no registry serves. Written for
// this app from its callers; it covers only the members the app calls.
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of whole numbers from min to max (the time picker's hour, minute and second wheels),
 * built on the platform's NumberPicker: setMinValue, setMaxValue and setValue come from it.
 */
public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number the wheel stands on, as text. */
    public String getCurrentItem() {
        return String.valueOf(getValue());
    }
}
