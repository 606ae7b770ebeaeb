/*
 * Abstracts fetching training records, which may fail on network or date parsing, and uploading a
 * training.
 */
package com.brivavel.bodytime.data

import java.io.IOException
import java.text.ParseException

interface RecordRepository {
    @Throws(IOException::class, ParseException::class)
    fun fetchRecords(): List<Record>

    @Throws(IOException::class)
    fun uploadRecord(training: Training)
}
