/*
 * Checks that a storage's observable union id reports writes made through another instance on the
 * same application. It starts with the value already stored and ends with null when that value is
 * cleared.
 */
package com.brivavel.bodytime.data.prefs

import com.brivavel.bodytime.ui.user.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferenceStorageTest {

    @Test
    fun observableUnionIdFollowsAnotherInstancesWrites() {
        val app = RuntimeEnvironment.getApplication()
        SharedPreferenceStorage(app).unionId = "u-old"
        val watched = SharedPreferenceStorage(app)
        val seen = mutableListOf<String?>()
        watched.observableUnionId.observeForever { seen += it }
        val writer = SharedPreferenceStorage(app)
        // Idling lets the change reach the observer before the next write.
        writer.unionId = "u-new"; idle()
        writer.unionId = null; idle()
        assertEquals(listOf("u-old", "u-new", null), seen)
        assertNull(watched.unionId)
    }
}
