/*
 * Tests RecordViewModel and CalendarAdapter on a fixed list of records with no network. loaded
 * wraps the list in an inline RecordRepository, passes it through FetchRecordsUseCase, keeps
 * records observed and polls the main looper until it holds a value. monthGrid checks the calendar
 * helpers and the adapter's cell layout. The second test walks day, record and month navigation
 * and the flags and totals they publish.
 */
package com.brivavel.bodytime.ui.record

import android.os.Looper
import android.widget.FrameLayout
import com.brivavel.bodytime.data.Record
import com.brivavel.bodytime.data.RecordAttributes
import com.brivavel.bodytime.data.RecordRepository
import com.brivavel.bodytime.data.Training
import com.brivavel.bodytime.databinding.ListItemCalendarBinding
import com.brivavel.bodytime.domain.FetchRecordsUseCase
import com.brivavel.bodytime.util.getDaysOfMonth
import com.brivavel.bodytime.util.getWeekdayOfMonth
import com.brivavel.bodytime.util.isLeapYear
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RecordViewModelTest {

    /**
     * The seconds field is the minutes times 60, truncated, so 10.5 gives 630; the mode string and
     * the Calendar are what the tests vary.
     */
    private fun record(c: Calendar, mode: String, min: Float) = Record("1", "record", RecordAttributes(
        1, mode, (min * 60).toInt(), min, 1, "t", "0", "0", "0", "0", "0", "0", "0", "1", "", c))

    /**
     * Sets the date to the 1st before stepping back, then to the given date, so day(2, 10) is the
     * 10th two months ago.
     */
    private fun day(monthsAgo: Int, date: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.DATE, 1); add(Calendar.MONTH, -monthsAgo); set(Calendar.DATE, date)
    }

    private fun loaded(records: List<Record>): RecordViewModel {
        val vm = RecordViewModel(FetchRecordsUseCase(object : RecordRepository {
            override fun fetchRecords() = records
            override fun uploadRecord(training: Training) = Unit
        }))
        // An observer keeps records observed for the rest of the test, so it can produce and hold
        // a value.
        vm.records.observeForever { }
        // Polls up to 100 times at 10 ms intervals, and returns the model even if records is still
        // null.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.records.value != null) break
            Thread.sleep(10)
        }
        return vm
    }

    @Test
    fun monthGrid() {
        // Divisible by 4 counts as leap, except centuries not divisible by 400, so 1900 is not a
        // leap year and 2000 is.
        assertEquals(listOf(true, false, false, true), listOf(2024, 2023, 1900, 2000).map(::isLeapYear))
        assertEquals(listOf(28, 30, 31), listOf(2, 4, 12).map { getDaysOfMonth(false, it) })
        assertEquals(0, getWeekdayOfMonth(2024, 9)) // 1 Sep 2024 is a Sunday

        var clicked: Calendar? = null
        val adapter = CalendarAdapter(object : EventActions {
            override fun onClickDate(calendar: Calendar) { clicked = calendar }
        })
        // 1 Feb 2024 is a Thursday
        val leapDay = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 29) }
        // The month is passed one-based, so 2 is February.
        adapter.setMonth(2024, 2, listOf(record(leapDay, "1", 5f), record(leapDay, "2", 5f)))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        fun cell(position: Int) = adapter.getView(position, null, parent).tag as ListItemCalendarBinding
        // 42 cells make six rows of seven days.
        assertEquals(42, adapter.count)
        // February 2024 starts on a Thursday, so cells 0 to 3 are blank, the 1st is cell 4, the
        // 29th is cell 4 + 28 = 32, and cell 33 is blank again.
        assertNull(cell(3).day)
        assertEquals("1", cell(4).day)
        assertEquals("29", cell(32).day)
        assertEquals(2, cell(32).count)
        assertNull(cell(33).day)
        cell(32).root.performClick()
        // The click hands back the record's own Calendar instance, not a copy.
        assertSame(leapDay, clicked)
    }

    @Test
    fun monthBoundsDayTotalsAndRecordFlags() {
        val today = Calendar.getInstance()
        // Oldest first, as the repository hands them over
        val vm = loaded(listOf(record(day(2, 10), "1", 3f), record(day(1, 10), "2", 4f),
            record(today, "1", 10.5f), record(today, "2", 20.7f), record(today, "9", 5f)))

        // Today: mode 2 is strength, any other aerobic; the total is truncated
        assertEquals(15.5f, vm.aerobicTime.value)
        assertEquals(20.7f, vm.strengthTime.value)
        assertEquals("36", vm.allTime.value)
        assertEquals(3, vm.currentDayRecordsSize.value)
        fun flags() = listOf(vm.isFirstRecord.value, vm.isLastRecord.value, vm.selectedRecordIndex.value)
        // Flags read as first, last, index; at index 2 of 3, last turns true.
        assertEquals(listOf(true, false, 0), flags())
        vm.goNextRecord()
        assertEquals(listOf(false, false, 1), flags())
        vm.goNextRecord()
        assertEquals(listOf(false, true, 2), flags())
        vm.goPrevRecord()
        vm.goPrevRecord()
        assertEquals(listOf(true, false, 0), flags())

        fun bounds() = listOf(vm.isFirstMonth.value, vm.isLastMonth.value, vm.currentMonthRecords.size)
        // The current month is last but not first, because older months hold records; two steps
        // back reach the first month.
        assertEquals(listOf(false, true, 3), bounds())
        vm.goPrevMonth()
        assertEquals(listOf(false, false, 1), bounds())
        vm.goPrevMonth()
        assertEquals(listOf(true, false, 1), bounds())
        vm.onClickDate(day(2, 10))
        // One mode 1 record of 3 minutes, so that day's session is both first and last.
        assertEquals(listOf(3f, 0f, "3"), listOf(vm.aerobicTime.value, vm.strengthTime.value, vm.allTime.value))
        assertEquals(listOf(true, true, 0), flags())
        vm.goNextMonth()
        vm.goNextMonth()
        assertEquals(listOf(false, true, 3), bounds())

        // No records: both month bounds stay closed
        val empty = loaded(emptyList())
        assertEquals(listOf(true, true), listOf(empty.isFirstMonth.value, empty.isLastMonth.value))
    }
}
