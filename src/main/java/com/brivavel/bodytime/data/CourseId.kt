package com.brivavel.bodytime.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per course the user has opened; the field name is the Room column name.
 */
@Entity(tableName = "course_ids")
data class CourseId(@PrimaryKey val courseId: String)
