package com.brivavel.bodytime.data

/**
 * Server user item of id, type and attributes, which carry the avatar and the auth token.
 */
data class UserResult(
    val id: String,
    val type: String,
    val attributes: AttributesResult
)
