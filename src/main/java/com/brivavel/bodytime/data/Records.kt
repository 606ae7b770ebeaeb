package com.brivavel.bodytime.data

/**
 * Wrapper matching the records response's top-level "data" array.
 */
internal data class Records(val data: List<Record>)
