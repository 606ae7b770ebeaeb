package com.brivavel.bodytime.data

/**
 * Internal wrapper holding a single UserResult under the "data" key; visible within this module.
 */
internal data class DataResult(
    val data: UserResult
)
