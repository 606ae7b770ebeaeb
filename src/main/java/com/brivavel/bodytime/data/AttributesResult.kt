/*
 * Holds an avatar and an authentication token as strings.
 */
package com.brivavel.bodytime.data

data class AttributesResult(val avatar: String, val authentication_token: String)
