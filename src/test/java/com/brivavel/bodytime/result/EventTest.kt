/*
 * Checks that an Event's content is returned only on the first read, and that EventObserver passes
 * the same event on only once.
 */
package com.brivavel.bodytime.result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {
    @Test
    fun contentIsHandedOutOnce() {
        val event = Event("go")
        assertEquals("go", event.contentIfNotHandled)
        assertNull(event.contentIfNotHandled)

        val seen = mutableListOf<String>()
        val observer = EventObserver<String> { seen += it }
        val other = Event("again")
        observer.onChanged(other)
        observer.onChanged(other)
        assertEquals(listOf("again"), seen)
    }
}
