package com.obrodex.android.media.ui.media.components.sidebar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import com.obrodex.android.media.ui.media.SidebarController

/**
 * The media tab's sidebar: the clips on this device (their count), then the cloud projects, the
 * current one marked; a click on a project makes it the current project (the grid's upload states
 * and the top bar's title follow it) and closes the sidebar. While the projects load a progress
 * bar shows. A null viewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun MediaSidebar(modifier: Modifier, viewModel: MediaSidebarViewModel?, onClose: () -> Unit) {
    val vm = viewModel ?: composeViewModel<MediaSidebarViewModel>()
    val projectsModel = vm.cloudProjectsModel
    val clips by vm.mediaModel.mediaManager.medias.collectAsState()
    val projects by projectsModel.projects.collectAsState()
    val current by projectsModel.currentProjectFlow.collectAsState()
    val loading by projectsModel.loadingStatusFlow.collectAsState()
    Column(
        modifier.fillMaxHeight().background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(stringResource(R.string.media_sidebar_device), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.media_clip_count, clips.size), style = MaterialTheme.typography.bodySmall)
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
        Text(stringResource(R.string.media_sidebar_projects), style = MaterialTheme.typography.titleMedium)
        if (loading == ProjectsLoadingStatus.Loading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        projects.forEach { project ->
            val select = {
                projectsModel.setCurrentProject(project.id)
                onClose()
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = select), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = current?.id == project.id, onClick = select)
                Text(project.name, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The media tab's sidebar slot of the sidebar container: the sidebar, hidden again on a choice. */
fun mediaSidebarSlot(controller: SidebarController): @Composable (Modifier) -> Any? =
    { modifier -> MediaSidebar(modifier, null) { controller.hide() } }
