/*
 * Contract for storing course ids, observing them, and fetching coaches.
 */
package com.brivavel.bodytime.data

import androidx.lifecycle.LiveData

interface CourseRepository {
    fun addCourseId(courseId: String)
    fun getCourseIds(): LiveData<List<String>>
    fun fetchCourses(): List<Coach>
}
