/*
 * Pairs an id and type string with an Attributes payload.
 */
package com.brivavel.bodytime.data

data class Product(
    val id: String,
    val type: String,
    val attributes: Attributes
)
