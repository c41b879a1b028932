package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.calllog.EventsAdapter
import app.calllog.NotesAdapter
import app.common.CommonUtilities
import app.databinding.CpDetailsBindingBase
import app.items.NoteItem
import app.viewmodel.CPDedicatedViewModel
import app.viewmodel.createNoteCoroutine
import app.zentevo.screens.AddNoteBottomSheet
import app.zentevo.screens.CPDedicatedFragmentArgs
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.launch
import viewmodel.CpDetailsViewModel

/**
 * A channel partner's detail: the CP with its events (pending, upcoming, past) and notes; add a
 * note, call, e-mail or WhatsApp the CP, and the overflow menu (edit, move to Not Interested).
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

        cpViewModel.cpRepository.observeCpDetails(navArgs.cpId).observe(viewLifecycleOwner) { cpDetails: CpDetails? ->
            if (cpDetails == null) return@observe
            binding.setCpDetails(cpDetails)
            binding.setSummary(CpDetailsViewModel(cpDetails))
            notesAdapter.notes = cpDetails.notes.sortedByDescending { it.serverCreatedAt ?: it.deviceCreatedAt }.map { NoteItem(it) }
            notesAdapter.notifyDataSetChanged()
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
        binding.shareIcon.setOnClickListener { anchor ->
            val popup = PopupMenu(requireContext(), anchor)
            popup.menu.add(0, editMenuId, 0, "Edit")
            popup.menu.add(0, moveToNotInterestedMenuId, 1, "Move to Not Interested")
            popup.setOnMenuItemClickListener(CPDedicatedMenuItemListener(this))
            popup.show()
        }
        return binding.root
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
