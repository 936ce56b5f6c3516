@file:JvmName("MediaTopToolbarKt")

package com.obrodex.android.media.ui.media.components.toptoolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import unnamed.LocalWindowInfo
import unnamed.ShareMediaAction
import unnamed.VisibilityController

/**
 * The media tab's top bar: the sidebar button and the title (the project, or the library), then
 * the sync button (when a remote camera can sync), the sort panel button, the selection mode
 * button and (with clips ticked and a cloud session) the upload panel button, (with clips ticked)
 * the share button, import, the other members' avatars (landscape) and the user's avatar (or the
 * sign-in button when nobody is signed in). The view models default to the ones of the current
 * ViewModelStoreOwner.
 */
@Composable
@JvmName("mediaTopToolbar")
fun MediaTopToolbar(
    modifier: Modifier,
    viewModel: MediaScreenViewModel?,
    toolbarViewModel: MediaTopToolbarViewModel?,
    visibilityController: VisibilityController?,
    onSignInClick: () -> Unit,
    onAccountClick: () -> Unit,
    onMembersClick: () -> Unit,
    onImportClick: () -> Unit,
) {
    val screenViewModel = viewModel ?: composeViewModel<MediaScreenViewModel>()
    val toolbar = toolbarViewModel ?: composeViewModel<MediaTopToolbarViewModel>()
    val sidebar = visibilityController ?: composeViewModel<VisibilityController>()
    val isLandscape = LocalWindowInfo.current.isLandscape
    // The toolbar state is built from the cloud stores when asked: once each time the bar shows.
    LaunchedEffect(toolbar) { toolbar.updateUiState() }
    val uiState by toolbar.uiState.collectAsState()
    val canSync by toolbar.canSyncRemoteMedia.collectAsState()
    val panel by screenViewModel.sidebarPanel.collectAsState()
    val selectionMode by screenViewModel.isSelectionMode.collectAsState()
    val selectedCount by screenViewModel.selectedCount.collectAsState()
    val canUpload by screenViewModel.canUpload.collectAsState()
    val titleRes = uiState.title.stringId
    val name = uiState.title.name ?: ""
    val title = if (titleRes != null) stringResource(titleRes, name) else name
    Row(
        modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        IconButton(onClick = { sidebar.toggle() }) { Icon(Icons.Default.Menu, contentDescription = null) }
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (canSync) {
            SyncButton(screenViewModel, panel == MediaScreenViewModel.SidebarPanel.Sync)
        }
        IconButton(onClick = {
            val sort = MediaScreenViewModel.SidebarPanel.Sort
            screenViewModel.setSidebarPanel(if (panel == sort) null else sort)
        }) { Icon(Icons.AutoMirrored.Filled.List, contentDescription = null) }
        // Selection mode: clips are ticked in the grid, then uploaded to projects from the upload panel.
        IconToggleButton(checked = selectionMode, onCheckedChange = { screenViewModel.toggleSelectionMode() }) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
        if (selectionMode && selectedCount > 0 && canUpload) {
            IconButton(onClick = {
                val upload = MediaScreenViewModel.SidebarPanel.Upload
                screenViewModel.setSidebarPanel(if (panel == upload) null else upload)
            }) { Icon(Icons.Default.Share, contentDescription = null) }
        }
        // Ticked clips go to another app through the system's share sheet (ShareMediaAction).
        if (selectionMode && selectedCount > 0) {
            val context = LocalContext.current
            IconButton(onClick = { ShareMediaAction(1).also { it.viewModel = screenViewModel; it.context = context }.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
            }
        }
        IconButton(onClick = onImportClick) { Icon(Icons.Default.Add, contentDescription = null) }
        val others = uiState.otherUsersAvatars.filterIsInstance<android.graphics.Bitmap>()
        if (isLandscape && others.isNotEmpty()) {
            Row(Modifier.clickable(onClick = onMembersClick), horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
                others.forEach {
                    Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(28.dp).clip(CircleShape))
                }
                uiState.additionalUsersCount?.let { Text("+$it", style = MaterialTheme.typography.labelSmall) }
            }
        }
        val avatar = uiState.userAvatar
        if (uiState.profile != null && avatar != null) {
            Image(
                avatar.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onAccountClick),
            )
        } else {
            IconButton(onClick = onSignInClick) { Icon(Icons.Default.Person, contentDescription = null) }
        }
    }
}

/** Opens the sync panel beside the grid, or closes it when it is the panel shown. */
@Composable
fun SyncButton(viewModel: MediaScreenViewModel?, selected: Boolean) {
    val vm = viewModel ?: composeViewModel<MediaScreenViewModel>()
    IconToggleButton(
        checked = selected,
        onCheckedChange = { checked -> vm.setSidebarPanel(if (checked) MediaScreenViewModel.SidebarPanel.Sync else null) },
    ) { Icon(Icons.Default.Refresh, contentDescription = null) }
}
