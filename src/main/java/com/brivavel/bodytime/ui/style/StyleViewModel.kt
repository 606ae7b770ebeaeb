/*
 * Holds the selected style position, which starts at 1, and a one-shot confirm event that the
 * fragment observes.
 */
package com.brivavel.bodytime.ui.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.result.Event
import javax.inject.Inject

class StyleViewModel @Inject constructor(

) : ViewModel() {

    private val _confirmEvent = MutableLiveData<Event<Unit>>()
    val confirmEvent: LiveData<Event<Unit>> = _confirmEvent

    val currentStyle = MutableLiveData<Int>()

    init {
        currentStyle.value = 1
    }

    fun confirm() {
        _confirmEvent.value = Event(Unit)
    }

    fun prevStyle() {
        // A null value stays null. No bound is applied, so stepping back from 1 gives 0.
        currentStyle.value = currentStyle.value?.minus(1)
    }

    fun nextStyle() {
        currentStyle.value = currentStyle.value?.plus(1)
    }
}
