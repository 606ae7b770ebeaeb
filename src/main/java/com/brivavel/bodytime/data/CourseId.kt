package com.brivavel.bodytime.data

/**
 * Field name must match the key Gson reads or writes.
 */
data class CourseId(val courseId: String)
