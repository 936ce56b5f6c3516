/*
 * Renders the chat sidebar from the view model's state flows, so each new profile, loading flag,
 * room list, library list or current project recomposes it. The layout is a column: the profile
 * row with the refresh button, a progress bar while loading, then one lazy list. That list shows
 * the rooms first, then each library that has projects, as a header followed by its projects.
 * Every project row compares its id with the current project's id to decide its highlight. A click
 * passes that id to the room model's setCurrentProject.
 */
package com.obrodex.android.chat.ui.components.sidebar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.obrodex.android.cloud.entity.CloudProject

/**
 * The chat tab's sidebar: the user's own row (notes), then the projects with a chat room and the
 * other subscribed projects by library. A click makes the project the current one, so its room
 * opens in the chat; the refresh button reloads the project list.
 */
@Composable
fun ChatSidebar(modifier: Modifier, viewModel: ChatSidebarViewModel) {
    val profile by viewModel.profileStateFlow.collectAsState()
    val loading by viewModel.loadingStateFlow.collectAsState()
    val rooms by viewModel.roomsStateFlow.collectAsState()
    val libraries by viewModel.librariesStateFlow.collectAsState()
    val current by viewModel.roomModel.currentProjectFlow.collectAsState()
    Column(modifier.fillMaxHeight()) {
        Row(
            Modifier.fillMaxWidth().clickable { viewModel.profileRowClicked() }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The avatar appears only when the profile has a bitmap; otherwise the row starts with
            // the name.
            profile.profileImage?.let {
                Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(36.dp).clip(CircleShape))
            }
            Column(Modifier.weight(1f)) {
                Text(profile.name, style = MaterialTheme.typography.bodyLarge)
                Text(profile.email, style = MaterialTheme.typography.bodySmall)
            }
            // The icon button handles its own click, so a refresh does not also trigger the row's
            // profileRowClicked.
            IconButton(onClick = { viewModel.refreshRequested() }) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
        // The bar is shown only while loading; otherwise the divider sits right under the profile
        // row.
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        HorizontalDivider()
        LazyColumn(Modifier.weight(1f)) {
            // Keys in a lazy list must be unique, and a duplicate key throws. The "room:" prefix
            // keeps these keys apart from the library header and library project keys, even when
            // the same project is also listed in a library.
            items(rooms, key = { "room:" + it.id }) { project ->
                ProjectRow(project, project.id == current?.id) { viewModel.roomModel.setCurrentProject(project.id) }
            }
            // Libraries with no projects are dropped here, so no header is shown without rows
            // beneath it.
            libraries.filter { it.projects.isNotEmpty() }.forEach { library ->
                item(key = "library:" + library.id) {
                    Text(
                        library.name,
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp, bottom = 4.dp),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
                // Each key is prefixed with the library id, so a project listed in two libraries
                // still gets two distinct keys.
                items(library.projects, key = { library.id + ":" + it.id }) { project ->
                    ProjectRow(project, project.id == current?.id) { viewModel.roomModel.setCurrentProject(project.id) }
                }
            }
        }
    }
}

/** One project: its name, its member count and, when selected, a highlight. */
@Composable
private fun ProjectRow(project: CloudProject, selected: Boolean, onClick: () -> Unit) {
    // The background comes before the padding, so the highlight and the click area cover the whole
    // row, padding included.
    Box(
        Modifier.fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(project.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            // The count is shown only when it is above zero; zero shows nothing.
            if (project.memberCount > 0) Text(project.memberCount.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
