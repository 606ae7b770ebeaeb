/*
 * Declares remote calls for coaches, training records and training uploads; the latter two may
 * throw IOException.
 */
package com.brivavel.bodytime.data

import java.io.IOException

interface NetworkDataSource {
    fun getRemoteCoachData(): List<Coach>

    @Throws(IOException::class)
    fun getRemoteRecordData(): List<Record>

    @Throws(IOException::class)
    fun uploadTrainingRecord(training: Training)
}
