/*
 * Builds the "more" screen: it inflates the layout through data binding, loads the saved user
 * details in the background, and shows the user's name, phone and the support number. The support
 * number is read from the shared AppSession.metadata, both for display and each time the call or
 * WhatsApp button is pressed. Three buttons move to the call log, settings and projects screens
 * through the navigation controller. The activity-scoped AppBarViewModel is set to visible, so the
 * app bar shows while this screen is open.
 */
package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.AppSession
import app.common.CommonUtilities
import app.common.PrefsStore
import app.common.setDebouncedOnClickListener
import app.databinding.FragmentMoreBinding
import app.viewmodel.AppBarViewModel
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.OtpResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreFragment : Fragment() {

    /**
     * Scoped to the host activity, so the visibility set here is the same state that other
     * fragments using activityViewModels change.
     */
    private val viewModel: AppBarViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentMoreBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_more, container, false
        )



        // Reads the stored user details off the main thread, then shows them with the support number
        // The context is taken while attached; the load is tied to the view lifecycle.
        val prefsContext = requireContext()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val prefs = PrefsStore.getInstance(prefsContext)
            val userResponse = prefs.getString("USER_DETAILS", "")
            // The saved string is parsed as the JSON form of OtpResponse, and only its name and
            // phone are used below.
            val user = Gson().fromJson(userResponse!!, OtpResponse::class.java)


            // Views may only be changed on the main thread, so the parsed values are applied after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                binding.ownerText.text = user.name
                binding.countText.text = user.phone
                // dateText and titleText both get the same support phone number.
                binding.dateText.text = AppSession.metadata!!.meta.support.primary.phone
                binding.titleText.text = AppSession.metadata!!.meta.support.primary.phone
            }


        }


        // The number is read from AppSession.metadata at click time, not when the view was built,
        // so a later change to metadata is used.
        binding.supportPhoneBtn.setDebouncedOnClickListener {

            CommonUtilities.callPhoneNumber(requireContext(), AppSession.metadata!!.meta.support.primary.phone)

        }


        binding.supportWaBtn.setDebouncedOnClickListener {

            CommonUtilities.sendViaWhatsApp(requireActivity(),  AppSession.metadata!!.meta.support.primary.phone)


        }

        // Turns the app bar back on; the search screen turns it off when it opens.
        viewModel.setVisible(true)


        binding.callLogsBtn.setDebouncedOnClickListener {
            // Each destination is reached through a navigation action with an empty argument
            // bundle.
            findNavController().navigate(R.id.action_moreFragment_to_callsListFragment, Bundle())
        }

        binding.settingsBtn.setDebouncedOnClickListener {
            findNavController().navigate(R.id.action_moreFragment_to_settingsFragment, Bundle())

        }

        binding.projectsBtn.setDebouncedOnClickListener {
            findNavController().navigate(R.id.action_moreFragment_to_projectsListFragment, Bundle())
        }


        return binding.root
    }
}
