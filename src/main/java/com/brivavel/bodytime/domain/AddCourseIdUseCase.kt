/*
 * Stores a course id through the course repository; UseCase wraps the call so failures come back
 * as an Error result.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.CourseRepository

import javax.inject.Inject

/**
 * Add Course Id using the repository.
 */
class AddCourseIdUseCase @Inject constructor(private val repository: CourseRepository)
    : UseCase<String, Unit>() {

    override fun execute(parameters: String) = repository.addCourseId(parameters)
}
