/*
 * Searches channel partner firms as the user types and hands the chosen firm back to the previous
 * screen as a "firmSelectionRequest" fragment result carrying cpFirmId and cpFirmName. Each text
 * change creates a fresh LiveData that starts in loading state; the view model fills it through
 * fetchFirmSuggestions, and a SearchResultObserver turns it into rows for the SearchResultAdapter.
 * A create-firm button opens the firm form instead. When that form posts "firmCreationRequest",
 * its bundle is forwarded unchanged as the selection result, so callers get a new firm the same
 * way as a picked one.
 */
package com.dalledex.zentevo.fragments

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.model.CpFirmPredictResponse
import com.dalledex.zentevo.model.Resource
import app.calllog.SearchResultAdapter
import app.common.CommonUtilities
import app.common.setDebouncedOnClickListener
import app.databinding.CpSearchBinding
import app.viewmodel.AppBarViewModel
import app.viewmodel.ApplicationViewModelFactory
import app.viewmodel.CpFirmSearchViewModel
import app.viewmodel.SearchResultItem
import kotlinx.coroutines.launch
import java.io.Serializable

class CpFirmSearchFragment : Fragment() {

    private lateinit var binding: CpSearchBinding
    private val sharedViewModel by activityViewModels<AppBarViewModel>()
    private val searchViewModel by viewModels<CpFirmSearchViewModel> {
        ApplicationViewModelFactory(requireContext().applicationContext as Application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, 
            R.layout.cp_firm_search, 
            container, 
            false
        )
        // SearchResultItem ids are built with id.toString() below, so toLong() turns them back
        // into numbers; a non-numeric id would throw NumberFormatException.
        val itemClickHandler: (SearchResultItem) -> Unit = {
            parentFragmentManager.setFragmentResult(
                "firmSelectionRequest", bundleOf(
                    "cpFirmId" to it.id.toLong(),
                    "cpFirmName" to it.title
                )
            )
            findNavController().navigateUp()
            CommonUtilities.hideSoftKeyboard(requireActivity())
        }
        val myAdapter = SearchResultAdapter(itemClickHandler)
        sharedViewModel.isVisible = false
        binding.createFirm.setDebouncedOnClickListener {
            CommonUtilities.hideSoftKeyboard(requireActivity())
            val navController = findNavController()
            val bundle = Bundle()
            // On this path the form always receives firmId -1 together with a null "cp".
            bundle.putLong("firmId", -1L)
            // no channel partner is passed when a new firm is created
            if (Parcelable::class.java.isAssignableFrom(ChannelPartner::class.java)) {
                bundle.putParcelable("cp", null)
            } else if (Serializable::class.java.isAssignableFrom(ChannelPartner::class.java)) {
                bundle.putSerializable("cp", null)
            }
            navController.navigate(
                R.id.action_cpFirmSearchFragment_to_cpFirmFormFragment, 
                bundle,
                null
            )
        }
        // Tying the listener to viewLifecycleOwner removes it when this view is destroyed, so a
        // result only arrives while the search screen has a view.
        parentFragmentManager.setFragmentResultListener(
            "firmCreationRequest", 
            viewLifecycleOwner
        ) { _, data ->
            parentFragmentManager.setFragmentResult(
                "firmSelectionRequest", 
                data
            )
            // After the result is forwarded, this screen closes as well, so both the form and the
            // search are left.
            findNavController().navigateUp()
            CommonUtilities.hideSoftKeyboard(requireActivity())
        }
        binding.resultsRecycler.adapter = myAdapter
        binding.searchInput.requestFocus()
        // Together with requestFocus above, this opens the keyboard so the user can type at once.
        CommonUtilities.toggleKeyboard(requireContext())
        binding.searchInput.addTextChangedListener(
            object: TextWatcher {
                // Holds only the LiveData of the newest search.
                private var lastResult: MutableLiveData<Resource<List<CpFirmPredictResponse>>>? = null
                override fun afterTextChanged(s: Editable?) {
                    val searchTerm = s.toString()
                    val result = MutableLiveData(Resource.loading<List<CpFirmPredictResponse>>(null))
                    // Detaching the previous search's observers stops a slower, older response
                    // from overwriting the list: typing "ab" then "abc", the "ab" result is
                    // ignored once "abc" starts.
                    lastResult?.removeObservers(viewLifecycleOwner)
                    lastResult = result
                    searchViewModel.viewModelScope.launch {
                        searchViewModel.fetchFirmSuggestions(searchTerm, result)
                    }
                    // Registering after the launch still works, because LiveData delivers its
                    // current value to a new observer, so a result posted before this line is not
                    // lost.
                    result.observe(viewLifecycleOwner, SearchResultObserver(this@CpFirmSearchFragment, myAdapter))
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /* No Operation */
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    /* No Operation */
                }
            })
        binding.close.setDebouncedOnClickListener {
            findNavController().navigateUp()
            CommonUtilities.hideSoftKeyboard(requireActivity())
        }
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * The fragment reference is kept only to reach its activity for the error snackbar.
     */
    private class SearchResultObserver(
        private val fragment: CpFirmSearchFragment,
        private val adapter: SearchResultAdapter
    ): Observer<Resource<List<CpFirmPredictResponse>>> {
        override fun onChanged(value: Resource<List<CpFirmPredictResponse>>) {
            when (value.status) {
                Resource.Status.ERROR -> {
                     // The !! assumes every ERROR resource carries a message; a null message would
                     // throw here.
                     CommonUtilities.createSnackbar2(fragment.requireActivity(), value.message!!).show()
                }
                Resource.Status.SUCCESS -> {
                 // When data is null, submitList(null) clears the list.
                 val searchResult = value.data?.map { 
                    SearchResultItem(it.id.toString(), it.name)
                 }
                 adapter.submitList(searchResult)
                } 
                else -> {}
            }
        }
    }
}
