/*
 * Shows the user page: it builds a data-bound view backed by UserViewModel and turns the model's
 * one-shot events into navigation or dialogs. onCreateView gets the view model from the injected
 * factory and inflates the binding. onViewCreated then subscribes to the model's LiveData using
 * the view lifecycle, so the observers stop when the view is destroyed. A null userInfo sends the
 * activity to the login page, and logout only runs after the user confirms in a dialog.
 */
package com.brivavel.bodytime.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brivavel.bodytime.R
import com.brivavel.bodytime.databinding.FragmentUserBinding
import com.brivavel.bodytime.result.EventObserver
import com.brivavel.bodytime.ui.CustomBigDialog
import com.brivavel.bodytime.ui.CustomDialog
import com.brivavel.bodytime.ui.MainActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UserFragment : DaggerFragment() {

    /**
     * Filled in by Dagger, since DaggerFragment injects in onAttach, so it is set before
     * onCreateView reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentUserBinding
    private lateinit var userViewModel: UserViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Scoping the provider to this fragment returns the same UserViewModel across
        // configuration changes instead of building a new one.
        userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)

        binding = FragmentUserBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, binding expressions would not observe the model's
            // LiveData or stop with the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = userViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            // The model sets a null value when no user id is loaded, meaning nobody is signed in.
            if (null == it) {
               (activity as MainActivity).goLoginPage()
            }
        })

        userViewModel.goRecordPageAction.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.navigation_record)
        })

        userViewModel.goCouponPageAction.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.navigation_coupon)
        })

        userViewModel.showProtocolAction.observe(viewLifecycleOwner, EventObserver {
            showUserProtocolDialog()
        })

        userViewModel.logoutAction.observe(viewLifecycleOwner, EventObserver {
            showLogoutDialog()
        })
    }

    private fun showLogoutDialog() {
        val logoutDialog = CustomDialog(requireContext())
        logoutDialog.setTitle(getString(R.string.confirm_logout))
            .setPositive(getString(R.string.confirm)) {
                // This confirm button is the only path that runs the logout use case, because the
                // model's logout() just raises the event that opens this dialog.
                userViewModel.executeLogout()
                logoutDialog.dismiss()
            }.setNegative(getString(R.string.cancel)) {
                logoutDialog.dismiss()
            }
        logoutDialog.show()
    }

    private fun showUserProtocolDialog() {
        val protocolDialog = CustomBigDialog(requireContext())
        // The single agree button only closes the dialog and records nothing.
        protocolDialog.setTitle(getString(R.string.user_protocol_title))
            .setMessage(getString(R.string.user_protocol_content_1), false)
            .setMessageMore(getString(R.string.user_protocol_content_2))
            .setPositive(getString(R.string.i_agree)) {
                protocolDialog.dismiss()
            }
        protocolDialog.show()
    }
}
