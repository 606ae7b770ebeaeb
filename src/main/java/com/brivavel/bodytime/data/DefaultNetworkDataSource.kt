package com.brivavel.bodytime.data

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import java.io.IOException
import javax.inject.Inject

class DefaultNetworkDataSource @Inject constructor(
    private val sharedPreferenceStorage: SharedPreferenceStorage
) : NetworkDataSource {

    /**
     * Throws a NullPointerException when no auth token is stored, so callers must be signed in
     * first.
     */
    override fun getRemoteCoachData(): List<Coach> {
        val coachDataLoader = CourseDataDownloader()
        return coachDataLoader.fetch(sharedPreferenceStorage.authToken!!)
    }

    @Throws(IOException::class)
    override fun getRemoteRecordData(): List<Record> {
        val coachDataLoader = RecordDataDownloader()
        return coachDataLoader.fetch(sharedPreferenceStorage.authToken!!)
    }

    /**
     * Same token rule as the other calls; a missing token fails before any upload starts.
     */
    @Throws(IOException::class)
    override fun uploadTrainingRecord(training: Training) {
        val coachDataLoader = UploadTrainingRecord()
        val token = sharedPreferenceStorage.authToken!!
        coachDataLoader.upload(token, training)
    }

}
