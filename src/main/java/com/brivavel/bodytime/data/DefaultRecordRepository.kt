/*
 * Fetches training records remotely, reverses their order, and fills each record's created_date by
 * parsing its created_at text; uploads pass straight through.
 */
package com.brivavel.bodytime.data

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DefaultRecordRepository @Inject constructor(
    @Named("remoteNetworkDataSource") private val networkDataSource: NetworkDataSource
) : RecordRepository {

    @Throws(IOException::class, ParseException::class)
    override fun fetchRecords(): List<Record> {
        val records = networkDataSource.getRemoteRecordData().reversed()
        // Text not matching this pattern makes parse throw ParseException, which aborts the whole
        // fetch.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        for (item in records) {
            // Each record gets its own Calendar, so records share no mutable instance; it keeps
            // the current time if parse yields null.
            val calendar = Calendar.getInstance()
            sdf.parse(item.attributes.created_at)?.let {
                calendar.time = it
            }
            item.attributes.created_date = calendar
        }
        return records
    }

    @Throws(IOException::class)
    override fun uploadRecord(training: Training) {
        networkDataSource.uploadTrainingRecord(training)
    }

}
