package app.zenviro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.components.DotIndicator
import app.ui.components.HeaderText
import app.ui.components.IconToggleButton
import app.ui.components.TintedIconButton
import app.viewmodel.AppConfigViewModel
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Project

/*
 * Composables for the project list screen: the screen, its top bar, the scrolling list and one card
 * per project (ProjectListKt.java beside this file is their compiled form).
 */

/**
 * Shows the projects from the config repository in a scaffold, with a top bar showing the count.
 * While the list is empty nothing is drawn.
 */
@Composable
fun ProjectListScreen(
    viewModel: AppConfigViewModel,
    navigateToZenviRo: (Long) -> Unit,
    navigateBack: () -> Unit
) {
    // observeAsState(emptyList()): observed while the lifecycle owner is active.
    val data = viewModel.configRepository.getProjects()
    val lifecycleOwner = LocalLifecycleOwner.current
    val projectsState = remember { mutableStateOf<List<Project>>(emptyList()) }
    DisposableEffect(data, lifecycleOwner) {
        val observer = Observer<List<Project>> { projectsState.value = it }
        data.observe(lifecycleOwner, observer)
        onDispose { data.removeObserver(observer) }
    }
    if (projectsState.value.isNotEmpty()) {
        Box(modifier = Modifier.fillMaxSize()) {
            Scaffold(
                topBar = { ProjectListTopBar(projectsState.value.size, navigateBack) },
                backgroundColor = colorResource(R.color.base_gray_10)
            ) {
                ProjectList(projectsState.value, navigateToZenviRo)
            }
        }
    }
}

/**
 * Draws one ProjectCard per project in list order inside a scrolling column.
 */
@Composable
fun ProjectList(projects: List<Project>, onProjectClick: (Long) -> Unit) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        for (project in projects) {
            ProjectCard(project, onProjectClick)
        }
    }
}

/**
 * Draws one project as a row, with the name in a weighted column and a button after it that calls
 * onProjectClick with the project id.
 */
@Composable
fun ProjectCard(project: Project, onProjectClick: (Long) -> Unit) {
    val padding = 16.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(colorResource(R.color.white))
            .padding(horizontal = padding, vertical = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            HeaderText(project.name)
        }
        TintedIconButton(
            backgroundColor = colorResource(R.color.base_blue_5),
            modifier = Modifier.padding(start = padding),
            onClick = { onProjectClick(project.id) }
        ) {
            Icon(Icons.Outlined.KeyboardArrowRight, contentDescription = null, tint = colorResource(R.color.blue))
        }
    }
}

/**
 * Blue bar of app_bar_height holding a back icon, the "Project List" title and, when
 * projectCount > 0, a dot with the count.
 */
@Composable
fun ProjectListTopBar(projectCount: Int, navigateBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.app_bar_height))
            .background(colorResource(R.color.dalledex_blue)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconToggleButton(onClick = navigateBack, modifier = Modifier.padding(16.dp)) {
            Icon(Icons.Outlined.ArrowBack, contentDescription = null, tint = Color.White)
        }
        Text("Project List", color = colorResource(R.color.white), fontSize = 13.sp)
        if (projectCount > 0) {
            DotIndicator()
            Text(projectCount.toString(), color = colorResource(R.color.white), fontSize = 13.sp)
        }
    }
}
