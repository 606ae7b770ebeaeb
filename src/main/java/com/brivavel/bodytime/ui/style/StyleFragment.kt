/*
 * Shows a picker over four styles, driven by the view model's currentStyle LiveData. Each new
 * value resets the four dots, is copied into a local field, and restyles the clothes image, title
 * and prev/next buttons for that position. When the view model emits a confirm event, the fragment
 * navigates onward and passes the last copied style as an argument. The view model is created and
 * bound into the layout in onCreateView, so it exists before onViewCreated attaches the observers
 * that use it.
 */
package com.brivavel.bodytime.ui.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brivavel.bodytime.R
import com.brivavel.bodytime.databinding.FragmentStyleBinding
import com.brivavel.bodytime.result.EventObserver
import com.brivavel.bodytime.ui.SportActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class StyleFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var styleViewModel: StyleViewModel

    private lateinit var binding: FragmentStyleBinding

    /**
     * Local copy of the last style the observer applied, read when confirming. It starts at 1 to
     * match the view model's initial value.
     */
    private var currentStyle = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModel
        styleViewModel =
            ViewModelProvider(this, viewModelFactory)[StyleViewModel::class.java]

        // Data Binding
        binding = FragmentStyleBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle stops layout LiveData updates once the view
            // is destroyed, even while the fragment object lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = styleViewModel
        }

        return binding.root
    }

    /**
     * The host is cast to SportActivity, so any other host activity throws ClassCastException
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as SportActivity).supportActionBar?.apply {
            setTitle(R.string.choose_style)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The style sent comes from the local copy, so it is whatever value the currentStyle
        // observer below last received.
        styleViewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver {
            val action = StyleFragmentDirections.toMode()
            action.style = currentStyle
            findNavController().navigate(action)
        })

        styleViewModel.currentStyle.observe(viewLifecycleOwner, Observer {
            // reset all dots to normal
            binding.dot1.setBackgroundResource(R.drawable.dot_normal)
            binding.dot2.setBackgroundResource(R.drawable.dot_normal)
            binding.dot3.setBackgroundResource(R.drawable.dot_normal)
            binding.dot4.setBackgroundResource(R.drawable.dot_normal)

            currentStyle = it
            // A value outside 1..4 leaves all dots normal and keeps the previous image, title and
            // buttons, yet is still stored. For example, 5 would leave no dot selected and send
            // style 5 on confirm.
            if (it == 1) {
                chooseHips()
            } else if (it == 2) {
                chooseAbdomen()
            } else if (it == 3) {
                chooseManTop()
            } else if (it == 4) {
                chooseWomanTop()
            }
        })
    }

    /**
     * Position 1 is the first style, so prev is drawn disabled and made unclickable while next
     * stays active.
     */
    private fun chooseHips() {
        binding.dot1.setBackgroundResource(R.drawable.dot_selected)
        binding.clothes.setBackgroundResource(R.mipmap.style_2_1)
        binding.title.setText(R.string.hips_style)
        binding.prevButton.setBackgroundResource(R.mipmap.btn_prev_disabled)
        binding.prevButton.isClickable = false
        binding.nextButton.setBackgroundResource(R.mipmap.btn_next_normal)
        binding.nextButton.isClickable = true
    }

    /**
     * Positions 2 and 3 are middle styles and enable both buttons.
     */
    private fun chooseAbdomen() {
        binding.dot2.setBackgroundResource(R.drawable.dot_selected)
        binding.clothes.setBackgroundResource(R.mipmap.style_2_2)
        binding.title.setText(R.string.abdomen_style)
        binding.prevButton.setBackgroundResource(R.mipmap.btn_prev_normal)
        binding.prevButton.isClickable = true
        binding.nextButton.setBackgroundResource(R.mipmap.btn_next_normal)
        binding.nextButton.isClickable = true
    }

    private fun chooseManTop() {
        binding.dot3.setBackgroundResource(R.drawable.dot_selected)
        binding.clothes.setBackgroundResource(R.mipmap.style_2_3)
        binding.title.setText(R.string.man_top)
        binding.prevButton.setBackgroundResource(R.mipmap.btn_prev_normal)
        binding.prevButton.isClickable = true
        binding.nextButton.setBackgroundResource(R.mipmap.btn_next_normal)
        binding.nextButton.isClickable = true
    }

    /**
     * Position 4 is the last style, so next is drawn disabled and made unclickable.
     */
    private fun chooseWomanTop() {
        binding.dot4.setBackgroundResource(R.drawable.dot_selected)
        binding.clothes.setBackgroundResource(R.mipmap.style_2_4)
        binding.title.setText(R.string.woman_top)
        binding.prevButton.setBackgroundResource(R.mipmap.btn_prev_normal)
        binding.prevButton.isClickable = true
        binding.nextButton.setBackgroundResource(R.mipmap.btn_next_disabled)
        binding.nextButton.isClickable = false
    }
}
