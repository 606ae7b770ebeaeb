/*
 * Matches the top-level JSON, whose data key lists the coaches.
 */
package com.brivavel.bodytime.data

internal data class Coaches(val data: List<Coach>)
