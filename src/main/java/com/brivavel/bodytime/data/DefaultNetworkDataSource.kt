/*
 * Runs the remote calls for coaches, records and training uploads, each time building a fresh
 * downloader or uploader and handing it the auth token read from SharedPreferenceStorage.
 */
package com.brivavel.bodytime.data

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import java.io.IOException
import javax.inject.Inject

class DefaultNetworkDataSource @Inject constructor(
    private val sharedPreferenceStorage: SharedPreferenceStorage
) : NetworkDataSource {

    override fun getRemoteCoachData(): List<Coach> {
        val courseDataLoader = CourseDataDownloader()
        // The !! throws NullPointerException when no auth token is stored, so a token must be
        // saved before any call in this class.
        return courseDataLoader.fetch(sharedPreferenceStorage.authToken!!)
    }

    @Throws(IOException::class)
    override fun getRemoteRecordData(): List<Record> {
        val recordDataLoader = RecordDataDownloader()
        return recordDataLoader.fetch(sharedPreferenceStorage.authToken!!)
    }

    @Throws(IOException::class)
    override fun uploadTrainingRecord(training: Training) {
        val recordUploader = UploadTrainingRecord()
        val token = sharedPreferenceStorage.authToken!!
        recordUploader.upload(token, training)
    }

}
