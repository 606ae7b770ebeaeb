/*
 * Serves course data from two sources: coach lists come straight from the NetworkDataSource bound
 * as "remoteNetworkDataSource", while course ids are read and written through the courseIdDao of
 * AppDatabase.
 */
package com.brivavel.bodytime.data

import androidx.lifecycle.LiveData
import com.brivavel.bodytime.data.database.AppDatabase
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DefaultCourseRepository @Inject constructor(
    @Named("remoteNetworkDataSource") private val networkDataSource: NetworkDataSource,
    private val appDatabase: AppDatabase
) : CourseRepository {

    /**
     * Each call goes to the network; nothing here caches the coaches.
     */
    override fun fetchCourses(): List<Coach> {
        return networkDataSource.getRemoteCoachData()
    }

    override fun getCourseIds(): LiveData<List<String>> {
        return appDatabase.courseIdDao().getCourseIds()
    }

    override fun addCourseId(courseId: String) {
        appDatabase.courseIdDao().insert(CourseId(courseId))
    }

}
