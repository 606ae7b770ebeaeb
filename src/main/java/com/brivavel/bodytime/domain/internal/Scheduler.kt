/*
 * Contract for running work in the background and posting work to the main thread.
 */
package com.brivavel.bodytime.domain.internal

interface Scheduler {
    fun execute(task: () -> Unit)
    fun postToMainThread(task: () -> Unit)
    fun postDelayedToMainThread(delay: Long, task: () -> Unit)
}
