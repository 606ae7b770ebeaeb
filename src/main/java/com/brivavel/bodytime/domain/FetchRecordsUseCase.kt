/*
 * Fetches records from the record repository and ignores its parameter.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.Record
import com.brivavel.bodytime.data.RecordRepository

import java.io.IOException
import java.text.ParseException

import javax.inject.Inject

class FetchRecordsUseCase @Inject constructor(private val repository: RecordRepository)
    : UseCase<Any, List<Record>>() {

    /**
     * Throws declares the checked exceptions for Java callers; UseCase turns them into Error
     * results.
     */
    @Throws(IOException::class, ParseException::class)
    override fun execute(parameters: Any) = repository.fetchRecords()
}
