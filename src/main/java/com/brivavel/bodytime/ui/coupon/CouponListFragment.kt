/*
 * Shows the coupon list. The view model comes from the injected factory, and the binding is
 * inflated with it and the view's lifecycle. Once the view exists, the RecyclerView gets a
 * vertical list, a CouponAdapter and three placeholder entries. onCreateView must run first, since
 * onViewCreated reads the binding it sets.
 */
package com.brivavel.bodytime.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivavel.bodytime.databinding.FragmentCouponListBinding

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Lists the coupons; the rows carry no data, and tapping one opens CouponActivity.
 */
class CouponListFragment : DaggerFragment() {

    companion object {
        /**
         * Rows shown; every row is the same coupon layout.
         */
        private const val COUPON_COUNT = 3
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var couponListViewModel: CouponListViewModel

    private lateinit var binding: FragmentCouponListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model comes back when the view is recreated.
        couponListViewModel = ViewModelProvider(this, viewModelFactory).get(CouponListViewModel::class.java)
        binding = FragmentCouponListBinding.inflate(inflater, container, false).apply {
            // The view's lifecycle rather than the fragment's, so LiveData in the layout stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = couponListViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept when the layout names its own layout manager.
        if (binding.couponList.layoutManager == null) {
            binding.couponList.layoutManager = LinearLayoutManager(requireContext())
        }
        val adapter = CouponAdapter()
        binding.couponList.adapter = adapter
        // Example: COUPON_COUNT 3 gives [Unit, Unit, Unit], three identical rows.
        adapter.submitList(List(COUPON_COUNT) { Unit })
    }
}
