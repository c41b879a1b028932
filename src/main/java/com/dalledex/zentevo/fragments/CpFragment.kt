/*
 * Shows the Cp records for the selected project and lets the user filter them by status, sort
 * them, switch project, search, and open the form or detail screens. The view model is built with
 * the ignored navigation argument. The same flag hides the app bar and sets binding.checked, and
 * the footer button reopens this screen with it set. LiveData from the view model drives the
 * binding and list adapter, while the status filter adapter gets its models from buildFilterModels
 * when a project is picked. Results from the project-switch and search screens come back through
 * fragment result listeners keyed by request strings.
 */
package com.dalledex.zentevo.fragments

import app.calllog.CpListAdapter
import app.calllog.StatusFilterAdapter
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.model.CpProjectStatusFilterModel
import app.common.CommonUtilities
import app.common.setDebouncedOnClickListener
import app.databinding.ProjectListBindingBase
import navigation.navController
import app.zentevo.screens.CpFragmentActions
import app.zentevo.screens.CpFragmentArgs
import app.zentevo.screens.CpListObserver
import app.zentevo.screens.CpProjectStatusComparator
import app.zentevo.screens.BundleUtils.createLongBundle as bundleOfLong
import app.viewmodel.CpDetailsViewModel
import app.viewmodel.CpDetailsViewModelFactory
import app.viewmodel.AppBarViewModel

class CpFragment : Fragment() {

    private val navArgs: CpFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so each visit to this destination, including the self-navigation
     * with ignored set, gets its own view model built with that flag.
     */
    val cpViewModel: CpDetailsViewModel by viewModels {
        CpDetailsViewModelFactory(requireContext().applicationContext as Application, navArgs.ignored)
    }

    private val statusBarViewModel: AppBarViewModel by activityViewModels()

    lateinit var binding: ProjectListBindingBase
    lateinit var cpAdapter: CpListAdapter
    lateinit var cpProjectFilterAdapter: StatusFilterAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cp, container, false)

        cpAdapter = CpListAdapter(cpViewModel, CpFragmentActions(this))
        binding.cpList.adapter = cpAdapter

        cpViewModel.filteredCpDetails.observe(viewLifecycleOwner, CpListObserver(this))
        cpViewModel.selectedProject.observe(viewLifecycleOwner) {
            binding.setProject(it)
        }

        cpViewModel.cpDetailsCount.observe(viewLifecycleOwner) {
            binding.setCpCount(it)
        }

        //Pending Cp Part
        binding.pendingCount = 0
        // pendingCount is set to 0 just above so the binding shows a number before ignoredCount
        // first emits.
        cpViewModel.ignoredCount.observe(viewLifecycleOwner) {
            binding.setPendingCount(it)
        }

        statusBarViewModel.setVisible(!navArgs.ignored)
        statusBarViewModel.setMenuRes(R.color.dalledex_blue)
        // The add button is tinted gray 70 while defaultVisible is true and gray 100 otherwise;
        // openCpForm reads the same value to decide whether to open the form.
        AppBarViewModel.defaultVisible.observe(viewLifecycleOwner, {
            binding.addCp.imageTintList = requireContext().getColorStateList(
                if (it) {
                    R.color.base_gray_70
                } else {
                    R.color.base_gray_100

                }
            )
        })
        // With viewLifecycleOwner, this runs only once the view is started, after this method has
        // assigned cpProjectFilterAdapter below, so the lateinit field is set by then. The new
        // project id is stored first because buildFilterModels reads selectedProjectId.
        parentFragmentManager.setFragmentResultListener("projectSelectionRequest", viewLifecycleOwner, FragmentResultListener { _, bundle ->
            val project = bundle.getLong("projectId")
            cpViewModel.selectedProjectId.value = project
            cpProjectFilterAdapter.statuses = buildFilterModels()
            cpProjectFilterAdapter.notifyDataSetChanged()
        })

        //Filtering part
        cpProjectFilterAdapter = StatusFilterAdapter(emptyList()) {
            // Tapping a status writes it to statusFilter; the selected flags in the models are
            // recomputed only when buildFilterModels runs again.
            cpViewModel.statusFilter.value = it
        }

        binding.recentList.adapter = cpProjectFilterAdapter

        binding.sortingChips.setOnCheckedChangeListener { _, chips ->
            cpViewModel.sortOption.value = chips
        }

        binding.projectSwitch.setDebouncedOnClickListener {
            navController.navigate(R.id.action_cpFragment_to_projectSwitchFragment, Bundle())
        }

        binding.addCp.setDebouncedOnClickListener {
            openCpForm()
        }

        //add button
        binding.addCpFooter.setDebouncedOnClickListener {
            openCpForm()
        }

        binding.searchCp.setDebouncedOnClickListener {
            findNavController().navigate(
                R.id.action_cpFragment_to_cpSearchFragment,
                bundleOf("projectId" to cpViewModel.selectedProjectId.value.toString())
            )
        }

        // Navigates to this same destination with ignored true, which gives a new view model and
        // hides the app bar.
        binding.footerButton.setOnClickListener {
            navController.navigate(
                R.id.action_cpFragment_self,
                bundleOf("ignored" to true)
            )
        }

        binding.backBtn.setDebouncedOnClickListener {
            navController.navigateUp()
        }

        binding.checked = navArgs.ignored

        binding.lifecycleOwner = this

        // A Cp picked in the search screen comes back here and opens its detail screen by id.
        parentFragmentManager.setFragmentResultListener(
            "cpSearchRequestKey",
            viewLifecycleOwner,
            FragmentResultListener { _, bundle ->
                //open detail page of cp
                val cpId = bundle.getLong("cpId")
                navController.navigate(
                    R.id.action_cpFragment_to_cpDedicatedFragment,
                    bundleOfLong("cpId", cpId)
                )
            })

        return binding.root
    }

    /**
     * Counts the selected project's Cp links per status for the filter row and marks the status
     * equal to statusFilter as selected. It returns an empty list while selectedProjectId or
     * allCpDetails has no value. Example: of three Cp records, two link to the selected project
     * with status S and one does not link to it, so ALL gets 2, S gets 2 and every other status 0.
     */
    fun buildFilterModels(): List<CpProjectStatusFilterModel> {
        val selectedProjectId = cpViewModel.selectedProjectId.value ?: return emptyList()
        val allCp = cpViewModel.allCpDetails.value ?: return emptyList()

        // first project of each cp that matches the selected project
        val projects = allCp.mapNotNull { cpDetails ->
            cpDetails.projects.firstOrNull {
                it.projectId == selectedProjectId
            }
        }
        // Statuses with no matching link are absent from this map and read as 0 below.
        val statusCount = projects.groupingBy {
            it.statusId
        }.eachCount()

        // Every CpProjectStatus value gets a model, ordered by CpProjectStatusComparator, so
        // statuses with zero links still appear.
        return CpProjectStatus.values().sortedWith(
            CpProjectStatusComparator()
        ).map {
            val count = if (it == CpProjectStatus.ALL) {
                projects.size
            } else {
                statusCount.get(it) ?: 0
            }
            CpProjectStatusFilterModel(
                it,
                it == cpViewModel.statusFilter.value,
                count
            )
        }
    }

    private fun openCpForm() {
        // When defaultVisible is false a snackbar is shown and no navigation happens.
        if (!AppBarViewModel.defaultVisible.value!!) {
            CommonUtilities.createSnackbar2(requireActivity(), "Please check internet connection and try again!")
                .show()
            return
        }
        // Both add buttons come here and pass cpId -1 to the form.
        findNavController()
            .navigate(
                R.id.action_cpFragment_to_cpFormFragment,
                bundleOfLong(
                    "cpId",
                    -1L
                )
            )
    }

}
