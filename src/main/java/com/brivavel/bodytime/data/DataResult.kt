package com.brivavel.bodytime.data

/**
 * Private wrapper holding a single UserResult under the "data" key; not visible outside this file.
 */
private data class DataResult(
    val data: UserResult
)
