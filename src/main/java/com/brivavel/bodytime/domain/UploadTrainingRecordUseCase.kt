/*
 * Sends one Training to the record repository; IOException is declared for Java callers, and
 * UseCase reports it as an Error result.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.RecordRepository
import com.brivavel.bodytime.data.Training

import java.io.IOException

import javax.inject.Inject

/**
 * Upload traning record using the repository.
 */
class UploadTrainingRecordUseCase @Inject constructor(private val repository: RecordRepository)
    : UseCase<Training, Unit>() {

    @Throws(IOException::class)
    override fun execute(parameters: Training) = repository.uploadRecord(parameters)
}
