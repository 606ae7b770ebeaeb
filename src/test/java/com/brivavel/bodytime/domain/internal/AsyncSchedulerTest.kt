/*
 * Checks that AsyncScheduler runs tasks on pool threads and hands posted work to the main looper,
 * either at once or after a delay.
 */
package com.brivavel.bodytime.domain.internal

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AsyncSchedulerTest {

    @Test
    fun runsTasksOnAPoolAndPostsBackToTheMainThread() {
        val main = Thread.currentThread()
        // Four tasks must run at once on the pool (NUMBER_OF_THREADS), all off the main thread.
        val together = CyclicBarrier(4)
        val done = CountDownLatch(4)
        val workers = mutableSetOf<Thread>()
        val ranOn = mutableListOf<Thread>()
        repeat(4) {
            AsyncScheduler.execute {
                // The barrier opens only when four tasks are running at once; with fewer threads
                // it times out and done never reaches zero.
                together.await(5, TimeUnit.SECONDS)
                synchronized(workers) { workers += Thread.currentThread() }
                AsyncScheduler.postToMainThread { ranOn += Thread.currentThread() }
                done.countDown()
            }
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(4, workers.size)
        assertTrue(main !in workers)
        // Posted work waits in the paused main looper until the test idles it.
        assertTrue(ranOn.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, ranOn.size)
        ranOn.forEach { assertSame(main, it) }

        var delayed: Thread? = null
        AsyncScheduler.postDelayedToMainThread(1000) { delayed = Thread.currentThread() }
        // At 999 ms the 1000 ms delay has not passed; one more millisecond runs the task on the
        // main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertEquals(null, delayed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertSame(main, delayed)
    }
}
