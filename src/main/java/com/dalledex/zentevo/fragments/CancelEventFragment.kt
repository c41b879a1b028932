/*
 * Builds the cancellation form for one event: the event id from the navigation arguments scopes an
 * EventDetailViewModel, and the cancellation reasons in the session metadata become radio buttons.
 * Choosing a reason writes its id into the view model's remindBefore, and an observer on that
 * value enables the submit button. Submit runs cancelEvent in the view model's scope, then shows a
 * snackbar and navigates back. The activity-scoped app bar model is hidden and disabled while this
 * form is shown.
 */
package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Event
import app.common.AppSession
import app.common.CommonUtilities
import app.common.setDebouncedOnClickListener
import app.zentevo.screens.CancelEventFragmentArgs
import app.databinding.RadioOptionBinding
import app.databinding.ReasonsFormBase
import app.viewmodel.AppBarViewModel
import app.viewmodel.EventDetailViewModel
import app.viewmodel.EventDetailViewModelFactory
import kotlinx.coroutines.launch

class CancelEventFragment : Fragment() {

        private val args by navArgs<CancelEventFragmentArgs>()
        private lateinit var binding: ReasonsFormBase
        /**
         * The factory gets args.eventId, so the view model is bound to the event passed by
         * navigation; the lambda runs lazily on first access, once the fragment has its arguments.
         */
        private val eventViewModel by viewModels<EventDetailViewModel> {
          EventDetailViewModelFactory(requireContext(), args.eventId)
       }
       private val sharedViewModel: AppBarViewModel by activityViewModels()

       override fun onCreateView(
           inflater: LayoutInflater,
           container: ViewGroup?,
           savedInstanceState: Bundle?
       ): View? {
           binding = DataBindingUtil.inflate(
               inflater,
               R.layout.fragment_cancel_event,
               container,
               false
           )
           binding.viewModel = eventViewModel
           sharedViewModel.isEnabled = false
           sharedViewModel.setMenuRes(R.color.dalledex_blue)
           sharedViewModel.isVisible = false
           eventViewModel.event.observe(viewLifecycleOwner, EventObserver)
           // AppSession.metadata must already be set when this view is created, or the !! throws;
           // an empty reason list leaves the group without options, so submit can never be
           // enabled.
           with(AppSession.metadata!!) {
               for (idx in lead.channelPartnerEventCancellationReasons.indices) {
                 val reason = lead.channelPartnerEventCancellationReasons[idx]
                 val button: RadioButton = DataBindingUtil.inflate<RadioOptionBinding>(
                     inflater,
                     R.layout.single_select_item,
                     binding.reasonsRadioGroup,
                     false
                 ).optionButton
                 // Using the reason id as view id is what lets checkedId in the listener below
                 // find this button; with duplicate ids, findViewById would return the first
                 // match.
                 button.id = reason.id
                 button.tag = reason.id
                 button.text = reason.displayName
                 binding.reasonsRadioGroup.addView(button)
               }
           }
           binding.reasonsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
               // each option button carries its reason id as tag
               val tag = group.findViewById<RadioButton>(checkedId).tag
               // The cast holds because every button's tag was set to its Int reason id above.
               eventViewModel.remindBefore.value = tag as Int
           }
           binding.lifecycleOwner = this
           binding.backButton.setDebouncedOnClickListener {
                findNavController().navigateUp()
                CommonUtilities.hideSoftKeyboard(requireActivity())
           }
           binding.submitButton.setDebouncedOnClickListener {
               // The snackbar and navigation run only after cancelEvent() has finished.
               eventViewModel.viewModelScope.launch {
                 eventViewModel.cancelEvent()
                 // The coroutine runs in the view model's scope, which can outlive this fragment;
                 // without this check, requireActivity and findNavController would throw once the
                 // fragment is detached.
                 if (!isAdded) return@launch
                 CommonUtilities.createSnackbar2(requireActivity(), "Event cancelled!").show()
                 findNavController().navigateUp()
                 CommonUtilities.hideSoftKeyboard(requireActivity())
               }
           }
           eventViewModel.remindBefore
           .observe(viewLifecycleOwner) {
               // remindBefore stays null until a reason is checked, so on first open submit is
               // disabled.
               data -> binding.submitButton.isEnabled = (data != null)
           }
           return binding.root
       }

   private object EventObserver : Observer<Event?> {
     override fun onChanged(value: Event?) {
       val event = value
     }
   }
}
