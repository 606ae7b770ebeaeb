package com.brivavel.bodytime.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Field name must match the key Gson reads or writes.
 */
@Entity(tableName = "course_ids")
data class CourseId(@PrimaryKey val courseId: String)
