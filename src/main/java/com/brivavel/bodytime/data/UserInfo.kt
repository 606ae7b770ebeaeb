package com.brivavel.bodytime.data

/**
 * Signed-in user as WeChat's user-info answer names the fields (Gson reads them by name); avatar
 * comes from the app's own server. sex: 1 male, 2 female, 0 unknown.
 */
data class UserInfo(
    val openid: String?,
    val nickname: String?,
    val sex: Int,
    val language: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val headimgurl: String?,
    val unionid: String?,
    val avatar: String?
)
