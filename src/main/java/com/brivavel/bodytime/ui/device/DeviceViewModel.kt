/*
 * Holds one event stream: each call to startScan posts a new Event to startScanEvent, and whatever
 * observes it does the actual scanning.
 */
package com.brivavel.bodytime.ui.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.result.Event
import javax.inject.Inject

class DeviceViewModel @Inject constructor() : ViewModel() {

    private val _startScanEvent = MutableLiveData<Event<Unit>>()
    val startScanEvent: LiveData<Event<Unit>>
        get() = _startScanEvent

    fun startScan() {
        _startScanEvent.value = Event(Unit)
    }
}
