/*
 * Loads the records once and exposes them as LiveData for a month calendar and a single-day view.
 * The fetch result lands in recordsResult, and the mediator copies it into records. It then
 * narrows to the shown month's records and then to one day's records. The day's records feed the
 * per-record cursor and the duration totals. currentMonthCalendar is the shared month cursor, and
 * setCurrentMonthRecords must run before setCurrentDayRecords, because the day filter only
 * compares day-of-month and relies on currentMonthRecords already being limited to one month.
 */
package com.brivavel.bodytime.ui.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.data.Record
import com.brivavel.bodytime.domain.FetchRecordsUseCase
import com.brivavel.bodytime.result.Event
import com.brivavel.bodytime.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RecordViewModel @Inject constructor(
    fetchRecordsUseCase: FetchRecordsUseCase
) : ViewModel(), EventActions {

    var today = MutableLiveData<String>()
    var week = MutableLiveData<String>()
    var monthOfYear = MutableLiveData<String>()
    var month = MutableLiveData<String>()

    var currentRecord = MutableLiveData<Record>()
    val isFirstRecord = MutableLiveData(true)
    val isLastRecord = MutableLiveData(true)
    /**
     * Backing list for the day cursor; goPrevRecord and goNextRecord index into it, and
     * setTrainingProgress sums it.
     */
    private val currentDayRecords = mutableListOf<Record>()
    val currentDayRecordsSize = MutableLiveData<Int>()
    val selectedRecordIndex = MutableLiveData<Int>()

    var allTime = MutableLiveData<String>()
    var aerobicTime = MutableLiveData<Float>()
    var strengthTime = MutableLiveData<Float>()

    private val recordsResult = MutableLiveData<Result<List<Record>>>()
    val records = MediatorLiveData<List<Record>>()

    val calendarMonth = MutableLiveData<Pair<Int, Int>>()
    private val currentMonthCalendar = Calendar.getInstance()
    // 目前顯示月份的紀錄
    val currentMonthRecords = mutableListOf<Record>()
    val isFirstMonth = MutableLiveData(true)
    val isLastMonth = MutableLiveData(true)

    private val _showDayTrainingAction = MutableLiveData<Event<Unit>>()
    val showDayTrainingAction: LiveData<Event<Unit>> = _showDayTrainingAction
    private val _showCalendarAction = MutableLiveData<Event<Unit>>()
    val showCalendarAction: LiveData<Event<Unit>> = _showCalendarAction

    /**
     * Pair of year and 1-based month taken from the device clock, so March is (year, 3); it marks
     * the newest month reachable with goNextMonth.
     */
    private var lastMonth = Pair(currentMonthCalendar.get(Calendar.YEAR), currentMonthCalendar.get(Calendar.MONTH) + 1)
    /**
     * Starts equal to lastMonth so both month flags stay true until records arrive.
     */
    private var firstMonth = lastMonth

    init {
        setCurrentDay()
        calendarMonth.value = lastMonth
        setMonthTextForCalendar()

        // Only a Success result updates anything; other Result states leave all values unchanged.
        records.addSource(recordsResult) {
            if (it is Result.Success) {
                val fetchedRecords = it.data
                records.value = fetchedRecords

                if (fetchedRecords.isNotEmpty()) {
                    // First month of data
                    firstMonth = Pair(fetchedRecords[0].attributes.created_date.get(Calendar.YEAR),
                        fetchedRecords[0].attributes.created_date.get(Calendar.MONTH) + 1)
                    setCurrentMonthRecords()
                    setCurrentDayRecords()
                    // Reassigning the same pair still notifies observers, so the calendar redraws
                    // with the newly loaded records.
                    calendarMonth.value = calendarMonth.value // 確保 records 更新時 calendar 也會更新
                }

                // Recomputed even for an empty list, comparing against the unchanged firstMonth.
                isFirstMonth.value = firstMonth == calendarMonth.value
            }
        }

        fetchRecordsUseCase.invoke(Any(), recordsResult)
    }

    override fun onClickDate(calendar: Calendar) {
        _showDayTrainingAction.value = Event(Unit)
        // Updates the day labels from the clicked date, then filters that day out of the shown
        // month's records.
        setCurrentDay(calendar.time)
        setCurrentDayRecords(calendar)
    }

    private fun setCurrentDay(date: Date = Date()) {
        val dayFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        today.value = dayFormatter.format(date)

        // The weekday name follows the device locale, unlike the fixed-locale date string above.
        val formatter = SimpleDateFormat("EEEE", Locale.getDefault())
        week.value = formatter.format(date)
    }

    private fun setCurrentDayRecords(calendar: Calendar = Calendar.getInstance()) {
        currentDayRecords.clear()

        // 篩選點擊的日期
        val dayRecords = mutableListOf<Record>()
        for (monthRecord in currentMonthRecords) {
            val createdDate = monthRecord.attributes.created_date
            // Matches day-of-month only, which is correct because currentMonthRecords holds a
            // single year and month.
            if (createdDate.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {
                dayRecords.add(monthRecord)
            }
        }

        currentDayRecords.addAll(dayRecords)
        currentDayRecordsSize.value = currentDayRecords.size
        // Selection resets to the first record; isLastRecord turns false only when there are at
        // least two records.
        selectedRecordIndex.value = 0
        isFirstRecord.value = true
        isLastRecord.value = true
        // 選擇當天第一筆當前紀錄
        if (dayRecords.isEmpty()) {
            currentRecord.value = null
        } else {
            currentRecord.value = dayRecords[0]
            if (dayRecords.size > 1) {
                isLastRecord.value = false
            }
        }

        setTrainingProgress()
    }

    private fun setTrainingProgress() {
        var aerobic = 0f
        var strength = 0f

        for (record in currentDayRecords) {
            // Mode "2" counts as strength and every other mode as aerobic; for example, 30 min in
            // mode "2" plus 15.5 min in another mode gives strength 30 and aerobic 15.5.
            if (record.attributes.mode == "2") {
                // 2 力量
                strength += record.attributes.duration_in_min
            } else {
                // 其他模式計入有氧
                aerobic += record.attributes.duration_in_min
            }
        }

        aerobicTime.value = aerobic
        strengthTime.value = strength
        // toInt truncates the total, so 45.5 is shown as "45".
        allTime.value = (aerobic + strength).toInt().toString()
    }

    fun goPrevRecord() {
        // The position comes from indexOf, so the caller should only invoke this while
        // isFirstRecord is false; at index 0 it would read index -1.
        val index = currentDayRecords.indexOf(currentRecord.value) - 1
        currentRecord.value = currentDayRecords[index]

        isLastRecord.value = false
        if (index == 0) {
            isFirstRecord.value = true
        }
        selectedRecordIndex.value = index
    }

    fun goNextRecord() {
        // Mirror of goPrevRecord, valid only while isLastRecord is false.
        val index = currentDayRecords.indexOf(currentRecord.value) + 1
        currentRecord.value = currentDayRecords[index]

        isFirstRecord.value = false
        if (index == currentDayRecords.size - 1) {
            isLastRecord.value = true
        }
        selectedRecordIndex.value = index
    }

    private fun setCurrentMonthRecords() {
        currentMonthRecords.clear()
        // A null records value yields an empty month list.
        currentMonthRecords.addAll(records.value?.filter {
            (it.attributes.created_date.get(Calendar.YEAR) == currentMonthCalendar.get(Calendar.YEAR)) and
                    (it.attributes.created_date.get(Calendar.MONTH) == currentMonthCalendar.get(Calendar.MONTH))
        } ?: listOf())
    }

    fun goPrevMonth() {
        setCurrentCalendar(-1)
    }

    fun goNextMonth() {
        setCurrentCalendar(1)
    }

    private fun setCurrentCalendar(addMonth: Int) {
        // Calendar.add carries across years; one month back from January becomes December of the
        // previous year.
        currentMonthCalendar.add(Calendar.MONTH, addMonth)
        setCurrentMonthRecords()
        calendarMonth.value = Pair(currentMonthCalendar.get(Calendar.YEAR), currentMonthCalendar.get(Calendar.MONTH) + 1)
        isFirstMonth.value = firstMonth == calendarMonth.value
        // The bounds flags compare with value equality on the pairs, so stepping back to the
        // starting month sets isLastMonth again.
        isLastMonth.value = lastMonth == calendarMonth.value
        setMonthTextForCalendar()
    }

    private fun setMonthTextForCalendar() {
        val monthFormatter = SimpleDateFormat("yyyy-MM", Locale.US)
        monthOfYear.value = monthFormatter.format(currentMonthCalendar.time)

        // Locale.US keeps the short month name in English, such as "Mar".
        val formatter = SimpleDateFormat("MMM", Locale.US)
        month.value = formatter.format(currentMonthCalendar.time)
    }

    fun showDayTraining() {
        _showDayTrainingAction.value = Event(Unit)
    }

    fun showCalendar() {
        _showCalendarAction.value = Event(Unit)
    }

}
