/*
 * Creates ViewModels for ViewModelProvider from a Dagger-built map of ViewModel class to provider.
 */
package com.brivavel.bodytime.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class BodyTimeViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Scans the map in iteration order and takes the first key that is the requested class or a
     * subclass; requesting ViewModel itself would match whichever entry comes first.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // first registered class assignable to the requested one wins
        var creator: Provider<out ViewModel>? = null
        for ((key, value) in creators) {
            if (modelClass.isAssignableFrom(key)) {
                creator = value
                break
            }
        }
        // An unregistered class fails immediately instead of returning null.
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Provider failures are rethrown wrapped in RuntimeException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
