/*
 * Holds the user page state: the signed-in user's info and four one-shot UI events. userInfo is a
 * MediatorLiveData fed by the user-id use case. Each time an id result arrives, the user info is
 * loaded synchronously with executeNow, and a missing id clears the info to null. The event
 * methods wrap Unit in a new Event for the fragment to react to.
 */
package com.brivavel.bodytime.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.data.UserInfo
import com.brivavel.bodytime.domain.LoadUserIdUseCase
import com.brivavel.bodytime.domain.LoadUserInfoUseCase
import com.brivavel.bodytime.domain.LogoutUseCase
import com.brivavel.bodytime.result.Event
import com.brivavel.bodytime.result.Result
import javax.inject.Inject

class UserViewModel @Inject constructor(
        loadUserIdUseCase: LoadUserIdUseCase,
        loadUserInfoUseCase: LoadUserInfoUseCase,
        private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    private val _goRecordPageAction = MutableLiveData<Event<Unit>>()
    val goRecordPageAction: LiveData<Event<Unit>> = _goRecordPageAction

    private val _goCouponPageAction = MutableLiveData<Event<Unit>>()
    val goCouponPageAction: LiveData<Event<Unit>> = _goCouponPageAction

    private val _showProtocolAction = MutableLiveData<Event<Unit>>()
    val showProtocolAction: LiveData<Event<Unit>> = _showProtocolAction

    private val _logoutAction = MutableLiveData<Event<Unit>>()
    val logoutAction: LiveData<Event<Unit>> = _logoutAction

    /**
     * A null value stands for no signed-in user, and the fragment answers it by opening the login
     * page.
     */
    private val _userInfo = MediatorLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = _userInfo

    init {
        _userInfo.addSource(loadUserIdUseCase.observe(), Observer {
            // Without a loaded user id there is no signed-in user
            if (it !is Result.Success || null == it.data) {
                _userInfo.value = null
            } else {
                val result = loadUserInfoUseCase.executeNow(Unit)
                // If the info load fails or returns null data, the earlier value is kept rather
                // than cleared.
                if (result is Result.Success) {
                    result.data?.let { info ->
                        _userInfo.value = info
                    }
                }
            }
        })
        // Starts the id load whose results the source added above turns into userInfo.
        loadUserIdUseCase.execute(Unit)
    }

    fun goRecordPage() {
        _goRecordPageAction.value = Event(Unit)
    }

    fun goCouponPage() {
        _goCouponPageAction.value = Event(Unit)
    }

    fun showProtocol() {
        _showProtocolAction.value = Event(Unit)
    }

    fun logout() {
        _logoutAction.value = Event(Unit)
    }

    fun executeLogout() {
        // The result is not inspected here, so userInfo only changes if the id source emits again.
        logoutUseCase.executeNow(Unit)
    }
}
