/*
 * Forwards each emission of the stored union id as a Success result on the inherited result.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.prefs.PreferenceStorage
import com.brivavel.bodytime.result.Result

import javax.inject.Inject

/**
 * get user id from local storage.
 */
class LoadUserIdUseCase @Inject constructor(private val preferenceStorage: PreferenceStorage)
    : MediatorUseCase<Unit, String>() {

    override fun execute(parameters: Unit) {
        val source = preferenceStorage.observableUnionId
        // Detaching first keeps a repeat call from making addSource throw, because each call
        // passes a new observer lambda.
        result.removeSource(source)
        result.addSource(source) { userId ->
            result.postValue(Result.Success(userId))
        }
    }
}
