package com.brivavel.bodytime.domain

import androidx.lifecycle.MediatorLiveData

import com.brivavel.bodytime.result.Result

/**
 * Parent class for Use cases that return MediatorLiveData.
 *
 * @param <P> The type of parameters (Request values) the use case requires.
 * @param <R> The type of the result the use case returns.
 */
abstract class MediatorUseCase<P, R> {

    /**
     * A single LiveData per instance: every execute call posts into it, and observe always returns
     * it.
     */
    protected val result = MediatorLiveData<Result<R>>()

    open fun observe(): MediatorLiveData<Result<R>> {
        return result
    }

    abstract fun execute(parameters: P)
}
