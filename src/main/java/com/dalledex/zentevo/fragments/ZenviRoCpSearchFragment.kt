/*
 * Runs a live search over channel partners as the user types. It hides the app bar through the
 * shared AppBarViewModel and builds a ChannelPartnerAdapter from the screen's navigation
 * arguments. It then focuses the input and opens the keyboard. Each edit reaches
 * SearchTextWatcher, which cancels the previous lookup and then either clears the list or queries
 * CpRepository on the IO dispatcher. The results are submitted to the adapter on the main thread.
 * The close button hides the keyboard and pops the back stack.
 */
package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.calllog.ChannelPartnerAdapter
import app.common.CommonUtilities
import app.common.setDebouncedOnClickListener
import app.databinding.SearchBinding
import app.zentevo.screens.ZenviRoCpSearchFragmentArgs
import app.repository.CpRepository
import app.viewmodel.AppBarViewModel
import com.dalledex.zentevo.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenviRoCpSearchFragment : Fragment() {

    private lateinit var binding: SearchBinding
    private val navArgs: ZenviRoCpSearchFragmentArgs by navArgs()
    private val viewModel: AppBarViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setVisible(false)



        binding = SearchBinding.inflate(inflater, container, false)


        binding.close.setDebouncedOnClickListener {
            // The keyboard opened for the search is hidden before leaving.
            CommonUtilities.hideSoftKeyboard(requireActivity())
            findNavController().popBackStack()


        }
        // The adapter receives the filePaths and text passed in the navigation arguments for this
        // screen.
        val adapter = ChannelPartnerAdapter(requireContext(), navArgs.filePaths, navArgs.text)
        binding.resultsList.adapter = adapter

        // The keyboard is opened and the input focused so the user can type at once.
        CommonUtilities.toggleKeyboard(requireContext())
        with(binding.searchInput) {
            requestFocus()
            addTextChangedListener(SearchTextWatcher(adapter, this@ZenviRoCpSearchFragment))
        }
        return binding.root
    }

    private class SearchTextWatcher(
        private val adapter: ChannelPartnerAdapter,
        private val fragment: ZenviRoCpSearchFragment
    ) : TextWatcher {
        /**
         * Holds the lookup for the latest query. Cancelling it on the next edit stops a slower,
         * older result from replacing newer results in the adapter.
         */
        private var searchJob: Job? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val query = editable.toString().trim()
            searchJob?.cancel()
            // A query of only spaces, such as "  ", trims to empty and clears the list without a
            // database lookup.
            if (query.isEmpty()) {
                adapter.submitList(arrayListOf()) // Clear the adapter if query is empty
            } else {
                // The coroutine runs in the fragment's lifecycleScope, whose default dispatcher is
                // the main thread. Only the query moves to IO, and submitList runs back on main.
                searchJob = fragment.lifecycleScope.launch {
                    // The DAO and repository are fetched through getInstance on every non-empty
                    // edit.
                    val dao = AppDatabase.getInstance(fragment.requireContext()).cpProjectDao()
                    val cpRepository = CpRepository.getInstance(dao)
                    val filteredData = withContext(Dispatchers.IO) {
                        cpRepository.cpMatchesByNameOrPhoneBlock(query)
                    }
                    adapter.submitList(filteredData) // Submit the new list
                }
            }
        }
    }
}
