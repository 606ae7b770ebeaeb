package com.brivavel.bodytime.data

/**
 * Field names are the server's snake_case JSON keys, written by Gson as they are.
 */
data class UserParams(
    val id: Int,
    val openid: String?,
    val unionid: String?,
    val phone: String?,
    val nickname: String?,
    val city: String?,
    val province: String?,
    val sex: Int,
    val headimgurl: String?,
    val user_type: Int,
    val email: String?
)
