/*
 * Builds a UserInfo snapshot from stored profile fields, read synchronously from preference
 * storage each time execute runs.
 */
package com.brivavel.bodytime.domain

import com.brivavel.bodytime.data.UserInfo
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage

import javax.inject.Inject

class LoadUserInfoUseCase @Inject constructor(private val preferenceStorage: SharedPreferenceStorage)
    : UseCase<Unit, UserInfo>() {

    /**
     * Arguments are positional, so their order must match the UserInfo constructor; reordering it
     * would silently swap same-typed values here.
     */
    override fun execute(parameters: Unit) = UserInfo(
            preferenceStorage.openId,
            preferenceStorage.nickname,
            preferenceStorage.sex,
            preferenceStorage.language,
            preferenceStorage.city,
            preferenceStorage.province,
            preferenceStorage.country,
            preferenceStorage.headImgUrl,
            preferenceStorage.unionId,
            preferenceStorage.avatar
    )
}
