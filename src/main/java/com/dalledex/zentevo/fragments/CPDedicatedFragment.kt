package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.calllog.CpCallLogsAdapter
import app.calllog.EventsAdapter
import app.calllog.NotesAdapter
import app.common.CommonUtilities
import app.databinding.CpDetailsBindingBase
import app.items.NoteItem
import app.viewmodel.CPDedicatedViewModel
import app.viewmodel.SearchResultItem
import app.viewmodel.createNoteCoroutine
import app.zentevo.screens.AddNoteBottomSheet
import app.zentevo.screens.CPDedicatedFragmentArgs
import app.zentevo.screens.ProjectSelectorFragment
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.model.Resource
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import viewmodel.CpDetailsViewModel

/**
 * A channel partner's detail: the CP with its events (pending, upcoming, past), notes and calls; add
 * an event or a note, share a project's documents with the CP, call, e-mail or WhatsApp the CP, and
 * the overflow menu (edit, move to Not Interested).
 */
class CPDedicatedFragment : Fragment() {
    lateinit var binding: CpDetailsBindingBase
    val navArgs by navArgs<CPDedicatedFragmentArgs>()
    val cpViewModel: CPDedicatedViewModel by viewModels()
    @JvmField var pendingEventsAdapter: EventsAdapter? = null
    @JvmField var upcomingEventsAdapter: EventsAdapter? = null
    @JvmField var pastEventsAdapter: EventsAdapter? = null
    @JvmField val editMenuId = 1
    @JvmField val moveToNotInterestedMenuId = 2
    lateinit var notesAdapter: NotesAdapter
    lateinit var callsAdapter: CpCallLogsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cp_dedicated, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val openEvent = EventsAdapter.EventClickListener { event ->
            findNavController().navigate(R.id.eventDedicatedFragment, Bundle().apply { putString("eventId", event.id) })
        }
        pendingEventsAdapter = EventsAdapter(null, openEvent, false, 0, 9)
        upcomingEventsAdapter = EventsAdapter(null, openEvent, false, 0, 9)
        pastEventsAdapter = EventsAdapter(null, openEvent, false, 0, 9)
        binding.secondaryInfo.eventsRecycler.adapter = pendingEventsAdapter
        binding.tertiaryInfo.eventsRecycler.adapter = upcomingEventsAdapter
        binding.primaryInfo.eventsRecycler.adapter = pastEventsAdapter
        notesAdapter = NotesAdapter(null, false, 0, { _: NoteItem -> }, 15)
        binding.notesList.adapter = notesAdapter
        callsAdapter = CpCallLogsAdapter()
        binding.detailsList.adapter = callsAdapter

        cpViewModel.cpRepository.observeCpDetails(navArgs.cpId).observe(viewLifecycleOwner) { cpDetails: CpDetails? ->
            if (cpDetails == null) return@observe
            binding.setCpDetails(cpDetails)
            binding.setSummary(CpDetailsViewModel(cpDetails))
            notesAdapter.notes = cpDetails.notes.sortedByDescending { it.serverCreatedAt ?: it.deviceCreatedAt }.map { NoteItem(it) }
            notesAdapter.notifyDataSetChanged()
            // The view-all toggles show only when there are more rows than the collapsed lists show.
            binding.emailButton.visibility = if (notesAdapter.maxVisible < cpDetails.notes.size) View.VISIBLE else View.GONE
            callsAdapter.submitList(cpDetails.calls.sortedByDescending { it.time })
            binding.callButton.visibility = if (callsAdapter.maxVisible < cpDetails.calls.size) View.VISIBLE else View.GONE
            cpViewModel.projectRepository.getProjects().observe(viewLifecycleOwner, CPDedicatedEventsObserver(cpDetails, this))
        }

        binding.profileImage.setOnClickListener { findNavController().popBackStack() }
        binding.cancelButton.setOnClickListener { AddNoteBottomSheet(::addNote).also { it.noteText = "" }.show(childFragmentManager, "addNote") }
        binding.statusIcon.setOnClickListener {
            binding.cpDetails?.let { CommonUtilities.pickPhoneNumber(requireActivity(), it.cp) { number -> CPDedicatedPhoneDialer(this).invoke(number) } }
        }
        binding.mapIcon.setOnClickListener {
            binding.cpDetails?.let { CommonUtilities.pickPhoneNumber(requireActivity(), it.cp) { number -> CommonUtilities.sendViaWhatsApp(requireActivity(), number) } }
        }
        binding.deleteButton.setOnClickListener {
            binding.cpDetails?.cp?.email?.let { CommonUtilities.shareFiles(requireContext(), CommonUtilities.Companion.ShareOptions(email = it), emptyArray()) }
        }
        // The binding names these views otherwise: addCpButton is Add event, saveButton Add first event,
        // editButton Share project kit, emailButton View all notes, callButton View all calls and
        // navigateButton View history.
        // Add event and Add first event: the event type picker for this CP.
        val addEvent = View.OnClickListener { findNavController().navigate(R.id.addNewEvent, bundleOf("cpId" to navArgs.cpId)) }
        binding.addCpButton.setOnClickListener(addEvent)
        binding.saveButton.setOnClickListener(addEvent)
        // Share project kit: pick one of the CP's projects, whose documents then open with this CP.
        binding.editButton.setOnClickListener {
            val openDocs = CPDedicatedDocsNavigator(this)
            ProjectSelectorFragment<SearchResultItem>(navArgs.cpId) { openDocs.invoke(it) }
                .show(requireActivity().supportFragmentManager, "ProjectSelectDialog")
        }
        binding.emailButton.setOnClickListener {
            notesAdapter.expanded = !notesAdapter.expanded
            notesAdapter.notifyDataSetChanged()
            showToggle(binding.emailButton, notesAdapter.expanded, "notes")
        }
        binding.callButton.setOnClickListener {
            callsAdapter.expanded = !callsAdapter.expanded
            callsAdapter.notifyDataSetChanged()
            showToggle(binding.callButton, callsAdapter.expanded, "calls")
        }
        // View history: the call history, every call by date.
        binding.navigateButton.setOnClickListener { findNavController().navigate(R.id.callsListFragment) }
        binding.shareIcon.setOnClickListener { anchor ->
            val popup = PopupMenu(requireContext(), anchor)
            popup.menu.add(0, editMenuId, 0, "Edit")
            popup.menu.add(0, moveToNotInterestedMenuId, 1, "Move to Not Interested")
            popup.setOnMenuItemClickListener(CPDedicatedMenuItemListener(this))
            popup.show()
        }
        return binding.root
    }

    /** The label and arrow of a list's view-all toggle, as the event screen's notes toggle shows them. */
    private fun showToggle(button: MaterialButton, expanded: Boolean, what: String) {
        button.text = if (expanded) "Show less $what" else "View all $what"
        button.icon = requireContext().getDrawable(if (expanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
    }

    /** Stores the note for this CP (the offline queue sends it) and reports the result. */
    fun addNote(text: String): LiveData<Resource<*>> {
        val result = MutableLiveData<Resource<Note?>>(Resource.loading(null))
        viewLifecycleOwner.lifecycleScope.launch { createNoteCoroutine(result, cpViewModel, navArgs.cpId, text, null) }
        result.observe(viewLifecycleOwner, CPDedicatedNoteStatusObserver(this))
        @Suppress("UNCHECKED_CAST")
        return result as LiveData<Resource<*>>
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
