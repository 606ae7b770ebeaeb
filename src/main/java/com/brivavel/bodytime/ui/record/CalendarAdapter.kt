/*
 * Grid adapter that lays out one month, with each day cell showing how many records fall on that
 * day. setMonth must run first: before it, dayNumber is empty and getCount returns 0. setMonth
 * fills one day number per cell, stores the records and refreshes the grid. getView then reads
 * these fields for each cell. Taps on days that have records go to EventActions.
 */
package com.brivavel.bodytime.ui.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.brivavel.bodytime.data.Record
import com.brivavel.bodytime.databinding.ListItemCalendarBinding
import com.brivavel.bodytime.util.getDaysOfMonth
import com.brivavel.bodytime.util.getWeekdayOfMonth
import com.brivavel.bodytime.util.isLeapYear

import java.util.Calendar

class CalendarAdapter(private val eventActions: EventActions) : BaseAdapter() {

    private var dayOfWeek : Int = 0 // 월의 첫 요일

    private var daysOfMonth : Int = 0

    private var dayNumber = intArrayOf()

    private var records: List<Record> = emptyList()

    /**
     * Cells below dayOfWeek + daysOfMonth get i - dayOfWeek + 1, and all later cells stay 0. For
     * example, with dayOfWeek 3 and daysOfMonth 30, cell 3 gets 1 and cell 32 gets 30. Cells 0 to
     * 2 get -2, -1 and 0, but getView leaves them blank.
     */
    fun setMonth(year: Int, month: Int, records: List<Record>) {
        daysOfMonth = getDaysOfMonth(isLeapYear(year), month)
        dayOfWeek = getWeekdayOfMonth(year, month)
        dayNumber = IntArray(42) { 0 }
        this.records = records
        for(i in dayNumber.indices) {
            if(i < daysOfMonth + dayOfWeek)
                dayNumber[i] = i - dayOfWeek + 1
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding : ListItemCalendarBinding
        val view: View
        if (convertView==null){
            binding = ListItemCalendarBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            view= binding.root
            view.tag= binding
        }
        else{
            view= convertView
            binding = view.tag as ListItemCalendarBinding
        }

        // A recycled cell must not keep the click listener of another date
        view.setOnClickListener(null)
        binding.apply {
            if(position < (daysOfMonth + dayOfWeek) && (position >= dayOfWeek)) {
                this.day = dayNumber[position].toString()
                var count = 0
                var calendar: Calendar? = null
                records.forEach {
                    // Only the day-of-month field is compared, so a record from another month with
                    // the same day number would be counted too. calendar ends up holding the last
                    // matching record's date.
                    if (it.attributes.created_date.get(Calendar.DATE) == dayNumber[position]) {
                        calendar = it.attributes.created_date
                        count++
                    }
                }
                if (count > 0) {
                    view.setOnClickListener {
                        // Non-null here, because a count above 0 means calendar was assigned in
                        // the loop.
                        eventActions.onClickDate(calendar!!)
                    }
                }
                this.count = count
            } else {
                this.day = null
                this.count = 0
            }
        }
        return view
    }

    override fun getItem(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dayNumber.size
    }
}
