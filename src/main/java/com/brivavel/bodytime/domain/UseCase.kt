package com.brivavel.bodytime.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivavel.bodytime.domain.internal.DefaultScheduler
import com.brivavel.bodytime.domain.internal.Scheduler
import com.brivavel.bodytime.result.Result

import java.io.IOException
import java.text.ParseException

/**
 * Base Use Case that executes business logic synchronously or asynchronously using a [Scheduler].
 *
 * @param <P> the type of the parameters (Request values).
 * @param <R> the type of the return result.
 */
abstract class UseCase<P, R> {

    private var taskScheduler: Scheduler = DefaultScheduler

    /**
     * Executes the business logic synchronously or asynchronously using a [Scheduler].
     *
     * Sends out [Result.Success] or [Result.Error] via a LiveData
     *
     * @param parameters The input parameters (Request values).
     */
    operator fun invoke(parameters: P, result: MutableLiveData<Result<R>>) {
        // The outer catch covers the scheduler itself failing to accept the task. The inner one
        // covers failures inside execute.
        try {
            taskScheduler.execute {
                try {
                    val value = execute(parameters)
                    // postValue is thread-safe. Posts made before the main thread dispatches
                    // collapse to the latest.
                    result.postValue(Result.Success(value))
                } catch (e: Exception) {
                    result.postValue(Result.Error(e))
                }
            }
        } catch (e: Exception) {
            result.postValue(Result.Error(e))
        }
    }

    /**
     * Overloaded operator funtion to get a LiveData of the Result.
     */
    operator fun invoke(parameters: P): LiveData<Result<R>> {
        // Returns a fresh LiveData per call, and its value lands later via postValue.
        return MutableLiveData<Result<R>>().apply {
            invoke(parameters, this)
        }
    }

    /**
     * Immediately executes the business logic and returns a [Result].
     */
    fun executeNow(parameters: P): Result<R> {
        // Runs on the caller's thread. Only Exception is caught, so an Error still propagates.
        return try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Override this to set the code to be executed.
     */
    @Throws(RuntimeException::class, IOException::class, ParseException::class)
    protected abstract fun execute(parameters: P): R
}
