/*
 * Forwards every Scheduler call to a replaceable delegate, AsyncScheduler by default, so callers
 * share one fixed entry point.
 */
package com.brivavel.bodytime.domain.internal

object DefaultScheduler : Scheduler {
    private var delegate: Scheduler = AsyncScheduler

    fun setDelegate(newDelegate: Scheduler?) {
        // Null restores AsyncScheduler; each call reads the delegate when it runs.
        delegate = newDelegate ?: AsyncScheduler
    }

    override fun execute(task: () -> Unit) {
        delegate.execute(task)
    }

    override fun postToMainThread(task: () -> Unit) {
        delegate.postToMainThread(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) {
        delegate.postDelayedToMainThread(delay, task)
    }
}
