package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.api.FilesDataSource
import app.repository.ProjectRepository
import app.zentevo.screens.ZenviRoFragmentArgs
import app.zenviro.ZenviRoScreen
import java.io.File

/**
 * A project's location and documents: downloads them, opens them and shares the selected ones.
 */
class ZenviRoFragment : Fragment() {

    private val args by navArgs<ZenviRoFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ZenviRoScreen(
                    projectId = args.projectId,
                    channelPartner = args.cp,
                    projectRepository = ProjectRepository.getInstance(requireContext()),
                    downloadSource = FilesDataSource(File(requireContext().filesDir, "documents")),
                    navigateBack = { NavigateBackAction(this@ZenviRoFragment).invoke() },
                    shareWithCp = { filePaths, text -> ZenviRoSearchNavigator(this@ZenviRoFragment).invoke(filePaths, text) }
                )
            }
        }
}
