/*
 * Screen that binds RecordViewModel to its layout. It drives a month calendar grid and switches
 * between a day view and a calendar view from the view model's LiveData. binding and
 * recordViewModel are lateinit fields set in onCreateView, so onViewCreated depends on that call
 * having run first.
 */
package com.brivavel.bodytime.ui.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brivavel.bodytime.R
import com.brivavel.bodytime.databinding.FragmentRecordBinding
import com.brivavel.bodytime.result.EventObserver

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class RecordFragment : DaggerFragment() {

    private lateinit var binding: FragmentRecordBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var recordViewModel: RecordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DaggerFragment injects viewModelFactory when the fragment attaches, which is before this
        // point.
        recordViewModel = ViewModelProvider(this, viewModelFactory).get(
            RecordViewModel::class.java)
        binding = FragmentRecordBinding.inflate(inflater, container, false).apply {
            // The view's lifecycle stops the layout's bindings from updating a destroyed view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = recordViewModel
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model also acts as the EventActions listener, so date taps reach it directly.
        binding.calendar.adapter = CalendarAdapter(recordViewModel)
        // The pair supplies the year and the month. Records are read from currentMonthRecords at
        // the moment the month changes; they are not observed separately.
        recordViewModel.calendarMonth.observe(viewLifecycleOwner, Observer {
            (binding.calendar.adapter as CalendarAdapter).setMonth(it.first, it.second, recordViewModel.currentMonthRecords)
        })
        // Highlights the day button, greys the calendar button and shows the day content.
        // INVISIBLE keeps the hidden calendar's layout space.
        recordViewModel.showDayTrainingAction.observe(viewLifecycleOwner, EventObserver {
            binding.dayTrainingButton.setBackgroundResource(R.drawable.btn_color_gradient)
            binding.dayTrainingButton.setTextColor(resources.getColor(android.R.color.white))
            binding.trainingCalendarButton.setBackgroundResource(R.color.btn_gray)
            binding.trainingCalendarButton.setTextColor(resources.getColor(R.color.text_gray3))
            binding.currentDateContent.visibility= View.VISIBLE
            binding.calendarContent.visibility= View.INVISIBLE
        })
        recordViewModel.showCalendarAction.observe(viewLifecycleOwner, EventObserver {
            binding.dayTrainingButton.setBackgroundResource(R.color.btn_gray)
            binding.dayTrainingButton.setTextColor(resources.getColor(R.color.text_gray3))
            binding.trainingCalendarButton.setBackgroundResource(R.drawable.btn_color_gradient)
            binding.trainingCalendarButton.setTextColor(resources.getColor(android.R.color.white))
            binding.currentDateContent.visibility= View.INVISIBLE
            binding.calendarContent.visibility= View.VISIBLE
        })
        recordViewModel.records.observe(viewLifecycleOwner, Observer {

        })
    }
}
