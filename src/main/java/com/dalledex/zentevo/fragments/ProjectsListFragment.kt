package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.viewmodel.AppConfigViewModel
import app.zenviro.ProjectListScreen

/**
 * The agent's projects (opened from More); a project opens its documents.
 */
class ProjectsListFragment : Fragment() {

    private val viewModel: AppConfigViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ProjectListScreen(
                    viewModel,
                    { ProjectsListDocsNavigator(this@ProjectsListFragment).invoke(it) },
                    { ProjectsListBackNavigator(this@ProjectsListFragment).invoke() }
                )
            }
        }
}
