/*
 * Callback that calendar cells use to report a tapped day's record date.
 */
package com.brivavel.bodytime.ui.record

import java.util.Calendar

interface EventActions {
    fun onClickDate(calendar: Calendar)
}
