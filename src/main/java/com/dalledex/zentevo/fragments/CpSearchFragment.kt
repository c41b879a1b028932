package com.dalledex.zentevo.fragments

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.calllog.SearchResultAdapter
import app.common.CommonUtilities
import app.common.setDebouncedOnClickListener
import app.databinding.SearchBinding
import app.viewmodel.SearchResultItem
import app.viewmodel.SearchViewModel
import app.viewmodel.searchCp
import app.zentevo.screens.CPSearchFragmentArgs
import com.dalledex.zentevo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * CP search: type-ahead over the local CPs of the project in the "projectId" argument. The picked
 * CP goes back to the previous screen as the "cpSearchRequestKey" result, with "cpId" and "cpName".
 * "Create CP" opens the CP form; the CP it creates is handed back the same way.
 */
class CpSearchFragment : Fragment() {

    lateinit var binding: SearchBinding
    /**
     * Set when "Create CP" opens the form. A saved form leaves its "cpCreationRequest" result whoever
     * opened it, so a result that this search did not ask for is dropped.
     */
    var awaitingCreatedCp = false
    private var searchJob: Job? = null
    val searchViewModel by viewModels<SearchViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireContext().applicationContext as Application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cp_search, container, false)
        // The argument is a String ("null" when no project is selected).
        searchViewModel.selectedId = CPSearchFragmentArgs.fromBundle(requireArguments()).projectId?.toLongOrNull()

        val adapter = SearchResultAdapter { item: SearchResultItem ->
            returnCp(bundleOf("cpId" to item.id.toLong(), "cpName" to item.title))
        }
        binding.results.adapter = adapter
        searchViewModel.results.observe(viewLifecycleOwner) { adapter.submitList(it) }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // Only the latest text's matches are shown: a slower search for earlier text is dropped.
                searchJob?.cancel()
                searchJob = searchViewModel.viewModelScope.launch { searchViewModel.searchCp(query) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.createCp.setDebouncedOnClickListener {
            awaitingCreatedCp = true
            findNavController().navigate(R.id.action_cpSearchFragment_to_cpFormFragment, bundleOf("cpId" to -1L))
        }
        parentFragmentManager.setFragmentResultListener("cpCreationRequest", viewLifecycleOwner) { _, data ->
            if (awaitingCreatedCp) {
                awaitingCreatedCp = false
                returnCp(data)
            }
        }
        binding.close.setDebouncedOnClickListener {
            findNavController().navigateUp()
            CommonUtilities.hideSoftKeyboard(requireActivity())
        }
        binding.search.requestFocus()
        return binding.root
    }

    private fun returnCp(result: Bundle) {
        parentFragmentManager.setFragmentResult("cpSearchRequestKey", result)
        findNavController().navigateUp()
        CommonUtilities.hideSoftKeyboard(requireActivity())
    }
}
