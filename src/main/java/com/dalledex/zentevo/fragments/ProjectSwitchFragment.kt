/*
 * Shows the projects the user can switch to, with a CP selection control and counts. The view
 * model supplies all projects, all CP details and the filtered CP details, and observers push
 * these into the adapter and the count views. Choosing a project posts its id as a fragment result
 * under "projectSelectionRequest" and navigates back. The caller must listen for that key on the
 * same fragment manager. The CP text view and the count view are kept checked together.
 */
package com.dalledex.zentevo.fragments

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.calllog.ProjectSwitchAdapter
import app.common.CommonUtilities
import app.common.setDebouncedOnClickListener
import app.databinding.ProjectSelectionBinding
import app.viewmodel.CpDetailsViewModel
import app.viewmodel.CpDetailsViewModelFactory
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Project
import app.listeners.ProjectSelectListener

class ProjectSwitchFragment : Fragment() {

    /**
     * The view model is created on first access from the application context, and the factory's
     * second argument is false.
     */
    val viewModel: CpDetailsViewModel by viewModels {
        CpDetailsViewModelFactory(requireContext().applicationContext as Application, false)
    }
    lateinit var binding: ProjectSelectionBinding
    lateinit var cpProjectsListAdapter: ProjectSwitchAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without attaching it to the container, and its root is returned
        // at the end.
        binding = inflate(inflater, R.layout.fragment_project_switch, container, false)

        viewModel.allProjects.observe(viewLifecycleOwner) {
            // The adapter receives the whole new list with no diffing, so every row is redrawn.
            cpProjectsListAdapter.projects = it
            cpProjectsListAdapter.notifyDataSetChanged()
        }

        viewModel.allCpDetails.observe(viewLifecycleOwner) {
            // This shows the total CP count, while the top filter bar shows the filtered count.
            binding.cpCount.text = it.size.toString()
        }

        viewModel.filteredCpDetails.observe(viewLifecycleOwner) {
            binding.topFilterCountView.text = it.size.toString()
        }

        // Picking a project clears the CP selection and hands the project id back to the caller
        cpProjectsListAdapter = ProjectSwitchAdapter(ProjectSelectListener { projectId, project, itemType ->

            if (binding.cpSelectionText.isChecked) {
                // Both views are unchecked together so that they stay in step.
                binding.cpSelectionText.isChecked = false
                binding.cpCount.isChecked = false
            }

            // The cast lets project.id be read below. Any value that is not a Project throws a
            // ClassCastException.
            project as Project
            parentFragmentManager.setFragmentResult(
                "projectSelectionRequest",
                bundleOf(
                    Pair(
                        "projectId",
                        project.id
                    )
                )
            )
            // The result is set before navigating up, so the caller has the id when it returns.
            // The keyboard is hidden last.
            findNavController().navigateUp()
            CommonUtilities.hideSoftKeyboard(requireActivity())
        })

        binding.projectRecycler.adapter = cpProjectsListAdapter

        // The selection text and its count act as one control
        binding.cpSelectionText.setDebouncedOnClickListener {
            (it as CheckedTextView).isChecked = true
            // Checking either view checks both. The adapter is refreshed so rows redraw, and the
            // top bar takes the selection text and shows the filtered count.
            binding.cpCount.isChecked = true
            cpProjectsListAdapter.notifyDataSetChanged()
            binding.topFilterNameView.text = binding.cpSelectionText.text
            binding.topFilterCountView.visibility = View.VISIBLE
        }

        binding.cpCount.setDebouncedOnClickListener {
            (it as CheckedTextView).isChecked = true
            binding.cpSelectionText.isChecked = true
            cpProjectsListAdapter.notifyDataSetChanged()
            binding.topFilterNameView.text = binding.cpSelectionText.text
            binding.topFilterCountView.visibility = View.VISIBLE
        }

        // Going back this way sets no fragment result.
        binding.allCp.setDebouncedOnClickListener {
            findNavController().navigateUp()
        }

        return binding.root
    }
}
