/*
 * Drives a countdown: on construction, a coroutine waits one second and then lowers seconds by one
 * every second until viewModelScope is cancelled. onClickSkip posts a skip event.
 */
package com.brivavel.bodytime.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivavel.bodytime.result.Event
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
) : ViewModel() {
    val seconds = MutableLiveData<Int>()
    private val _skipEvent = MutableLiveData<Event<Unit>>()
    val skipEvent: LiveData<Event<Unit>> = _skipEvent

    init {
        viewModelScope.launch {
            delay(1000)
            while (true) {
                // While seconds is null the result stays null. The loop never stops at zero, so
                // observers decide when to stop.
                seconds.value = seconds.value?.minus(1)
                delay(1000)
            }
        }
    }

    fun onClickSkip() {
        _skipEvent.value = Event(Unit)
    }

}
