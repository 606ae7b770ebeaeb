/*
 * Loads the list of coaches from the course repository; the parameter is ignored, so callers may
 * pass any value.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.Coach
import com.brivavel.bodytime.data.CourseRepository

import javax.inject.Inject

/**
 * Fetches the courses using the repository.
 */
class FetchCoursesUseCase @Inject constructor(private val repository: CourseRepository)
    : UseCase<Any, List<Coach>>() {

    override fun execute(parameters: Any) = repository.fetchCourses()
}
