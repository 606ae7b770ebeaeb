/*
 * Tests the course and record data rules against a MockWebServer, through the providers DataModule
 * uses to join the app's parts. The fields build one network source with a stored auth token and
 * use it for both repositories. Each test queues server responses that the use cases consume
 * strictly in order. Errors are expected as Result.Error holding an IOException. Database-backed
 * ids are checked by polling the main looper until LiveData catches up.
 */
package com.brivavel.bodytime.data

import android.os.Looper
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.di.DataModule
import com.brivavel.bodytime.domain.AddCourseIdUseCase
import com.brivavel.bodytime.domain.FetchCoursesUseCase
import com.brivavel.bodytime.domain.FetchRecordsUseCase
import com.brivavel.bodytime.domain.LoadCourseIdListUseCase
import com.brivavel.bodytime.domain.UploadTrainingRecordUseCase
import com.brivavel.bodytime.result.Result
import java.io.IOException
import java.util.Calendar
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The repositories' rules, through the use cases and repositories as DataModule joins them. */
@RunWith(RobolectricTestRunner::class)
class CourseRepositoryTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val module = DataModule()
    /**
     * The token is stored before the source is built; the first test checks it reaches the
     * Authorization header exactly as stored, without any prefix.
     */
    private val source = module.provideNetworkDataSource(SharedPreferenceStorage(app).apply { authToken = "tok-42" })
    private val courses = module.provideCourseRepository(source, module.provideAppDatabase(app))
    private val records = module.provideRecordRepository(source)

    @Before
    fun setUp() {
        server.start()
        // A fresh server starts for every test with its own port, so the URLs are set again in
        // each setUp.
        System.setProperty("bodytime.api.url", server.url("/api/").toString())
        System.setProperty("bodytime.records.url", server.url("/api/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The cast throws if the result is a Success, so an unexpected success also fails the test.
     */
    private fun failsWithIOException(result: Result<*>) = assertTrue((result as Result.Error).exception is IOException)

    @Test
    fun coursesComeWithTheTokenAsGivenAndAMissingBodyOrDataFails() {
        // Three responses are consumed in order: a valid list, an object without data, and a 401.
        // Both of the last two must surface as IOException.
        server.enqueue(MockResponse().setBody("""{"data":[{"nickname":"Lin","avatar":"","products":[{"id":"101","attributes":{"name":"Core"}}]}]}"""))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(401))
        val fetch = FetchCoursesUseCase(courses)

        assertEquals("Core", (fetch.executeNow(Unit) as Result.Success).data.single().products.single().attributes.name)
        // takeRequest returns the earliest recorded request, the one that succeeded.
        assertEquals("tok-42", server.takeRequest().getHeader("Authorization"))
        repeat(2) { failsWithIOException(fetch.executeNow(Unit)) }
    }

    @Test
    fun recordsComeBackReversedWithDatesParsedAndFailuresAreIOExceptions() {
        fun record(id: Int, at: String) = """{"id":"$id","attributes":{"id":$id,"mode":"1","created_at":"$at"}}"""
        // The server sends id 2 before id 1, and the use case must return 1 then 2. The leap-day
        // time checks parsing into February (month 1) 29, 23:59.
        server.enqueue(MockResponse().setBody("""{"data":[${record(2, "2024-03-01 08:30:05")},${record(1, "2024-02-29 23:59:59")}]}"""))
        // Four responses in all: the listing, then a null data list and a 401 for the two failing
        // fetches, and the last 401 for the upload.
        server.enqueue(MockResponse().setBody("""{"data":null}"""))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        val fetch = FetchRecordsUseCase(records)

        val list = (fetch.executeNow(Unit) as Result.Success).data
        assertEquals(listOf("1", "2"), list.map { it.id })
        with(list[0].attributes.created_date) {
            assertEquals(listOf(2024, Calendar.FEBRUARY, 29, 23, 59), listOf(get(Calendar.YEAR), get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE)))
        }
        repeat(2) { failsWithIOException(fetch.executeNow(Unit)) }
        failsWithIOException(UploadTrainingRecordUseCase(records).executeNow(Training("T", 0, 1, 60, 1, 1, 2, 3, 0, 0, 0, 0)))
    }

    @Test
    fun storedCourseIdsAreObservedByLoadCourseIdListUseCase() {
        val add = AddCourseIdUseCase(courses)
        add("101")
        // A Room LiveData query only runs while observed, so an empty observer keeps it live.
        val stored = courses.getCourseIds().apply { observeForever {} }
        waitUntil { stored.value.orEmpty().contains("101") }

        // A new screen's use case loads the ids stored before, then follows new ones (the database
        // outlives a test, so other ids may be there too).
        val seen = LoadCourseIdListUseCase(courses).apply { execute(Unit) }.observe()
        seen.observeForever {}
        // The use case's result arrives on the main looper after a background load, hence polling
        // rather than one check.
        waitUntil { (seen.value as? Result.Success)?.data.orEmpty().contains("101") }
        // The second id must reach the already observing use case without another execute call.
        add("102")
        waitUntil { (seen.value as? Result.Success)?.data.orEmpty().containsAll(listOf("101", "102")) }
    }

    /**
     * Up to 100 rounds of idling plus a 50 ms sleep, about 5 seconds, before the test fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }
}
