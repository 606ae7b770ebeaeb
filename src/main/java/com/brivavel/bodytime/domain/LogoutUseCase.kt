/*
 * Logs the user out by clearing the ten profile fields that LoadUserInfoUseCase reads, plus the
 * auth and access tokens.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage

import javax.inject.Inject

/**
 * Log out & clearing up user info in local storage
 */
class LogoutUseCase @Inject constructor(private val preferenceStorage: SharedPreferenceStorage)
    :UseCase<Unit, Unit>(){

    override fun execute(parameters: Unit) {
        preferenceStorage.openId = null
        preferenceStorage.nickname = null
        // sex is numeric, so it is reset to 0 rather than null, and LoadUserInfoUseCase will read
        // that 0 back.
        preferenceStorage.sex = 0
        preferenceStorage.language = null
        preferenceStorage.city = null
        preferenceStorage.province = null
        preferenceStorage.country = null
        preferenceStorage.headImgUrl = null
        preferenceStorage.unionId = null
        preferenceStorage.avatar = null
        preferenceStorage.authToken = null
        preferenceStorage.accessToken = null
    }
}
