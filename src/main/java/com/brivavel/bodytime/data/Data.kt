/*
 * Wraps a string list under a data key, used by Attributes.variants.
 */
package com.brivavel.bodytime.data

data class Data(val data: List<String>)
