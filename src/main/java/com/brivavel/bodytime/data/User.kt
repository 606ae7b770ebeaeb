package com.brivavel.bodytime.data

/**
 * Sign-in body: Gson writes the parameters under the "user" key.
 */
data class User(val user: UserParams)
