/*
 * Pairs a record's id and type strings with its RecordAttributes payload.
 */
package com.brivavel.bodytime.data

data class Record(
    val id: String,
    val type: String,
    val attributes: RecordAttributes
)
