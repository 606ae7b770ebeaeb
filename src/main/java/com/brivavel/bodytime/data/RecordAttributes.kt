/*
 * Carries one training record's fields, with created_date the only mutable one so the repository
 * can set it after parsing created_at; getClothTypeText turns the cloth_type code into a localized
 * label.
 */
package com.brivavel.bodytime.data

import com.brivavel.bodytime.MainApplication
import com.brivavel.bodytime.R
import java.util.Calendar

data class RecordAttributes(
    val id: Long,
    val mode: String,
    val duration: Int,
    val duration_in_min: Float,
    val user_id: Int,
    val training_name: String,
    val strength_1: String,
    val strength_2: String,
    val strength_3: String,
    val strength_4: String,
    val strength_5: String,
    val strength_6: String,
    val strength_7: String,
    val cloth_type: String,
    val created_at: String,
    var created_date: Calendar
) {
    fun getClothTypeText(): String {
        // Codes "1" and "2" pick their own strings; "3" and every other code fall back to the
        // man_top string.
        return when (cloth_type) {
            "1" -> MainApplication.getInstance().getString(R.string.hips_style)
            "2" -> MainApplication.getInstance().getString(R.string.abdomen_style)
            "3" -> MainApplication.getInstance().getString(R.string.man_top)
            else -> MainApplication.getInstance().getString(R.string.man_top)
        }
    }
}
