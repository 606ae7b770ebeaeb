/*
 * Republishes the repository's observable course id list as Success results on the inherited
 * result.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.CourseRepository
import com.brivavel.bodytime.result.Result

import javax.inject.Inject

/**
 * get course ids from the repository.
 */
class LoadCourseIdListUseCase @Inject constructor(private val repository: CourseRepository)
    : MediatorUseCase<Unit, List<String>>() {

    override fun execute(parameters: Unit) {
        val dbSource = repository.getCourseIds()
        // Removing the source first lets execute run again, since addSource throws when the same
        // source is added with a new observer lambda.
        result.removeSource(dbSource)
        result.addSource(dbSource) { ids ->
            result.postValue(Result.Success(ids))
        }
    }
}
