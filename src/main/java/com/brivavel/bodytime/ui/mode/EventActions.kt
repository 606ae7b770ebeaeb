/*
 * Click callbacks that coach and course rows pass into their bindings.
 */
package com.brivavel.bodytime.ui.mode

import com.brivavel.bodytime.data.Product

interface EventActions {
    fun onClickCoach(position: Int)

    fun onClickCourse(position: Int, courseId: String)

    fun onClickPlay(course: Product)
}
