package com.brivavel.bodytime.domain.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * File-private, so only code in TaskScheduler.kt can read this count.
 */
private const val NUMBER_OF_THREADS = 4

/**
 * Runs tasks on a fixed pool of NUMBER_OF_THREADS threads and posts back to the main thread.
 */
object AsyncScheduler : Scheduler {

    // Daemon threads, so an idle pool never keeps the process alive on its own.
    private val executorService: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS) { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }

    override fun execute(task: () -> Unit) {
        executorService.execute(task)
    }

    // A Handler per post looks up the main looper at the time of posting.
    override fun postToMainThread(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(task, delay)
    }
}
