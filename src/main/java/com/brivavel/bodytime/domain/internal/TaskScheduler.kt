package com.brivavel.bodytime.domain.internal

/**
 * File-private, so only code in TaskScheduler.kt can read this count.
 */
private const val NUMBER_OF_THREADS = 4
