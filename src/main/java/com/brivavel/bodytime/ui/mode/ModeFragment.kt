package com.brivavel.bodytime.ui.mode

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.Coach
import com.brivavel.bodytime.databinding.FragmentModeBinding
import com.brivavel.bodytime.result.EventObserver
import com.brivavel.bodytime.ui.CustomDialog
import com.brivavel.bodytime.ui.SportActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Steers a training session on the suit SportActivity holds, with the course drawer and the
 * course video on the same page. Back closes the drawer, the full-screen video or the time picker
 * before it leaves the page.
 */
class ModeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var modeViewModel: ModeViewModel

    private lateinit var binding: FragmentModeBinding

    private lateinit var coachAdapter: CoachAdapter

    private lateinit var courseAdapter: CourseAdapter

    /**
     * The WebView's callback while its video is full screen in fullVideoContainer.
     */
    private var fullVideoCallback: WebChromeClient.CustomViewCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the session state survives a rebuilt view.
        modeViewModel = ViewModelProvider(this, viewModelFactory).get(ModeViewModel::class.java)
        // style is read once by the binding for the strength titles, so it is set before the
        // binding gets the view model.
        modeViewModel.style = ModeFragmentArgs.fromBundle(requireArguments()).style
        // Must come before the view model's first heartbeat, 3 s after it was made.
        modeViewModel.setBleDevice((activity as SportActivity).bleDevice)

        binding = FragmentModeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = modeViewModel
        }
        return binding.root
    }

    /**
     * The title names the chosen style; back goes through onBackPressed first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as SportActivity).apply {
            setFragment(this@ModeFragment)
            supportActionBar?.apply {
                setTitle(
                    when (modeViewModel.style) {
                        2 -> R.string.abdomen_style
                        3 -> R.string.man_top
                        4 -> R.string.woman_top
                        else -> R.string.hips_style
                    }
                )
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters and the picker ranges are set up before the observers that use them are
        // registered.
        initCourseList()
        initTimePicker()
        initVideo()
        observeTraining()
        observeCourses()
    }

    override fun onResume() {
        super.onResume()
        // Lets the WebView resume the playback that onPause stopped.
        binding.video.onResume()
    }

    override fun onPause() {
        // Stops the video's sound while the page is not in front.
        binding.video.onPause()
        super.onPause()
    }

    /**
     * Returns true when back closed the drawer, the full-screen video or the time picker.
     */
    fun onBackPressed(): Boolean {
        // SportActivity keeps this fragment after its view is gone.
        if (view == null) return false
        // Back undoes one thing per press: first the drawer, then the full-screen video, then the
        // time picker.
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawer(binding.navigationView)
            return true
        }
        if (hideFullVideo()) {
            return true
        }
        if (binding.timePickerContent.visibility == View.VISIBLE) {
            hideTimePicker()
            return true
        }
        return false
    }

    private fun initCourseList() {
        // The view model answers the rows' taps as their EventActions.
        coachAdapter = CoachAdapter(viewLifecycleOwner, modeViewModel)
        courseAdapter = CourseAdapter(viewLifecycleOwner, modeViewModel)
        setAdapter(binding.coachList, coachAdapter)
        setAdapter(binding.courseList, courseAdapter)
    }

    private fun setAdapter(list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // Kept when the layout names its own layout manager.
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(requireContext())
        }
        list.adapter = adapter
    }

    private fun initTimePicker() {
        // Times run up to 59:59 here: the view model hands over minutes and seconds only, so the
        // hour wheel stays at 0.
        binding.hourPicker.setMinValue(0)
        binding.hourPicker.setMaxValue(0)
        binding.minutePicker.setMinValue(0)
        binding.minutePicker.setMaxValue(59)
        binding.secondPicker.setMinValue(0)
        binding.secondPicker.setMaxValue(59)
        // Stays hidden until showTimePickerAction opens it.
        binding.timePickerContent.visibility = View.GONE
    }

    private fun initVideo() {
        binding.fullVideoContainer.visibility = View.GONE
        // Until a video is chosen the page shows the default cover under the play button.
        Glide.with(this).load(ModeViewModel.DEFAULT_VIDEO_IMAGE_URL).into(binding.videoImage)
        // Lets the autoplay attribute in playVideo start the video without a tap.
        binding.video.settings.mediaPlaybackRequiresUserGesture = false
        binding.video.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A null view is ignored, so the container and the stored callback stay as they
                // are.
                if (view == null) return
                // Closes any earlier full-screen view first, so its callback hears of it before
                // being replaced.
                hideFullVideo()
                fullVideoCallback = callback
                binding.fullVideoContainer.addView(view)
                binding.fullVideoContainer.visibility = View.VISIBLE
            }

            override fun onHideCustomView() {
                hideFullVideo()
            }
        }
    }

    private fun observeTraining() {
        // Rings: each channel shows its own strength, the total ring their mean, all on the
        // 0..STRENGTH_MAX scale of 32 segments.
        val strengthObserver = Observer<Int> {
            // One observer serves all three channels, so it re-reads every value. A null value
            // counts as 0.
            val strength1 = modeViewModel.strength1.value ?: 0
            val strength2 = modeViewModel.strength2.value ?: 0
            val strength3 = modeViewModel.strength3.value ?: 0
            binding.strength1Progress.progress = strength1
            binding.strength2Progress.progress = strength2
            binding.strength3Progress.progress = strength3
            // Integer mean. For example, 10, 11 and 12 give 11, while 1, 1 and 0 give 0.
            binding.allProgress.progress = (strength1 + strength2 + strength3) / 3
        }
        modeViewModel.strength1.observe(viewLifecycleOwner, strengthObserver)
        modeViewModel.strength2.observe(viewLifecycleOwner, strengthObserver)
        modeViewModel.strength3.observe(viewLifecycleOwner, strengthObserver)
        // The peaks follow the strengths only while observed; the uploaded record reads them.
        listOf(modeViewModel.maxStrength1, modeViewModel.maxStrength2, modeViewModel.maxStrength3)
            .forEach { it.observe(viewLifecycleOwner, Observer {}) }

        // Mode 1 is abdomen and 2 strength; the line marks the one running.
        modeViewModel.currentMode.observe(viewLifecycleOwner, Observer {
            // INVISIBLE keeps the line's space, so the tabs do not shift. Any mode other than 1 or
            // 2 hides both lines.
            binding.abdomenLine.visibility = if (it == 1) View.VISIBLE else View.INVISIBLE
            binding.strengthLine.visibility = if (it == 2) View.VISIBLE else View.INVISIBLE
            binding.abdomenTraining.isSelected = it == 1
            binding.strengthTraining.isSelected = it == 2
        })

        // State 0 offers start; running offers stop and pause, paused stop and continue.
        modeViewModel.currentState.observe(viewLifecycleOwner, Observer {
            // The stop button shows in every state except not running, including states other than
            // running and paused.
            binding.startButton.visibility = if (it == STATUS_NOT_RUNNING) View.VISIBLE else View.GONE
            binding.stopButton.visibility = if (it == STATUS_NOT_RUNNING) View.GONE else View.VISIBLE
            binding.pauseButton.visibility = if (it == STATUS_IS_RUNNING) View.VISIBLE else View.GONE
            binding.continueButton.visibility = if (it == STATUS_IS_PAUSE) View.VISIBLE else View.GONE
        })

        modeViewModel.lowBatteryEvent.observe(viewLifecycleOwner, EventObserver {
            showPromptDialog(R.string.low_battery)
        })

        modeViewModel.shouldStartAction.observe(viewLifecycleOwner, EventObserver {
            showPromptDialog(R.string.should_start)
        })

        modeViewModel.promptAction.observe(viewLifecycleOwner, EventObserver {
            showPromptDialog(R.string.should_continue)
        })

        // The wheels open on the current remaining minutes and seconds.
        modeViewModel.showTimePickerAction.observe(viewLifecycleOwner, EventObserver {
            // The hour wheel is fixed at 0, so only the minutes and seconds carry the time.
            binding.hourPicker.setValue(0)
            // The pair is minutes then seconds. For example, (5, 30) shows 0:05:30. Each value
            // must fall within 0 to 59 set in initTimePicker.
            binding.minutePicker.setValue(it.first)
            binding.secondPicker.setValue(it.second)
            binding.timePickerContent.visibility = View.VISIBLE
        })

        modeViewModel.dismissTimePickerAction.observe(viewLifecycleOwner, EventObserver {
            hideTimePicker()
        })

        modeViewModel.setTimeAction.observe(viewLifecycleOwner, EventObserver {
            // The wheels are read when the action arrives, not as they turn, and the picker then
            // closes.
            modeViewModel.setTime(
                binding.minutePicker.getCurrentItem(),
                binding.secondPicker.getCurrentItem()
            )
            hideTimePicker()
        })
    }

    private fun observeCourses() {
        // A new list keeps the chosen coach when it is still there and shows that coach's
        // courses, none of them chosen.
        modeViewModel.coaches.observe(viewLifecycleOwner, Observer {
            // A selection past the end falls back to 0. For example, coach 4 of a new list of 3
            // becomes coach 0. An empty list leaves no coach, no courses and the retry shown.
            if (coachAdapter.selectedItem >= it.size) {
                coachAdapter.selectedItem = 0
            }
            coachAdapter.submitList(it)
            // A full redraw follows the submit, so the highlight moves even on rows the diff
            // keeps.
            coachAdapter.notifyDataSetChanged()
            showCourses(it.getOrNull(coachAdapter.selectedItem))
            showRetry(it.isEmpty())
        })

        // Read courses lose their dot, and so does a coach once all of its courses are read.
        modeViewModel.courseIds.observe(viewLifecycleOwner, Observer {
            // Both lists redraw, since a coach's dot depends on all of its courses.
            coachAdapter.hasReadCourseIds = it
            coachAdapter.notifyDataSetChanged()
            courseAdapter.hasReadCourseIds = it
            courseAdapter.notifyDataSetChanged()
        })

        // Until coaches have come from the server, the drawer offers to load them again.
        modeViewModel.openCourseListAction.observe(viewLifecycleOwner, EventObserver {
            // Checked on each opening, so the retry row disappears once coaches have loaded.
            showRetry(modeViewModel.coaches.value.isNullOrEmpty())
            binding.drawerLayout.openDrawer(binding.navigationView)
        })

        modeViewModel.selectCoachAction.observe(viewLifecycleOwner, EventObserver {
            coachAdapter.selectedItem = it
            coachAdapter.notifyDataSetChanged()
            // getOrNull turns an index outside the list into no coach, which empties the course
            // list.
            showCourses(modeViewModel.coaches.value?.getOrNull(it))
        })

        // The chosen course shows its play button.
        modeViewModel.selectCourseAction.observe(viewLifecycleOwner, EventObserver {
            courseAdapter.selectedItem = it
            courseAdapter.notifyDataSetChanged()
        })

        modeViewModel.playVideoAction.observe(viewLifecycleOwner, EventObserver {
            playVideo(it.first, it.second)
        })
    }

    private fun showCourses(coach: Coach?) {
        // The selection is cleared first, so a course index does not carry over to another coach.
        courseAdapter.selectedItem = null
        // A null coach clears the list.
        courseAdapter.submitList(coach?.products)
        courseAdapter.notifyDataSetChanged()
    }

    private fun showRetry(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.retryText.visibility = visibility
        binding.retryButton.visibility = visibility
    }

    /**
     * Plays the video in the page's WebView, with the cover as its poster until it starts; the
     * cover picture and play button give way to it.
     */
    private fun playVideo(imageUrl: String?, videoUrl: String?) {
        // The drawer closes even when there is no video to play.
        binding.drawerLayout.closeDrawer(binding.navigationView)
        // Without a video URL the cover and the play button stay as they are.
        if (videoUrl == null) return
        hideFullVideo()
        binding.videoImage.visibility = View.GONE
        binding.playButton.visibility = View.GONE
        binding.video.visibility = View.VISIBLE
        // The URLs are HTML-escaped, so a quote or an ampersand in them stays inside the attribute
        // value.
        val poster = if (imageUrl != null) " poster=\"${TextUtils.htmlEncode(imageUrl)}\"" else ""
        val html = "<html><body style=\"margin:0;background:#000\">" +
                "<video src=\"${TextUtils.htmlEncode(videoUrl)}\"$poster controls autoplay " +
                "playsinline style=\"width:100%;height:100%\"></video></body></html>"
        binding.video.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * Leaves full screen; returns false when the video was not full screen.
     */
    private fun hideFullVideo(): Boolean {
        // Used both as a reset and as a check by onBackPressed, hence the return value.
        if (binding.fullVideoContainer.visibility != View.VISIBLE) return false
        // Hidden before the WebView hears of it, since it answers with onHideCustomView.
        binding.fullVideoContainer.removeAllViews()
        binding.fullVideoContainer.visibility = View.GONE
        // The callback is cleared before it is called, so a nested hideFullVideo cannot call it
        // twice.
        val callback = fullVideoCallback
        fullVideoCallback = null
        callback?.onCustomViewHidden()
        return true
    }

    private fun hideTimePicker() {
        binding.timePickerContent.visibility = View.GONE
    }

    private fun showPromptDialog(message: Int) {
        // A new dialog is shown for each event, so repeated events give repeated dialogs.
        val dialog = CustomDialog(requireContext())
        dialog.setTitle(getString(R.string.prompt))
            .setMessage(getString(message))
            .setPositive(getString(R.string.confirm)) {
                // The confirm button only closes the dialog and has no other effect.
                dialog.dismiss()
            }
        dialog.show()
    }
}
