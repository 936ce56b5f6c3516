/*
 * Draws the panel that opens beside the media clip grid: search and sort, camera sync, or cloud
 * upload, chosen by the screen's sidebar panel value. Each panel reads its state by collecting
 * view model or manager flows with collectAsState, so it redraws when they change, and hands every
 * click straight back to a view model or manager method. A null view model argument makes a panel
 * take the one of the current ViewModelStoreOwner. The sort and sync panels build their radio rows
 * from ChoiceRow, and sortLabel and periodLabel map their enum values to string resources.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.media.model.BmdMediaSorting
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.components.sortpannel.MediaSortViewModel
import com.obrodex.android.media.ui.media.components.syncpanel.MediaSyncViewModel
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel
import com.obrodex.android.media.ui.media.entity.SyncPeriod

/** The panel beside the clip grid that the media screen's sidebar state names, if any. */
@Composable
internal fun MediaSidePanel(panel: MediaScreenViewModel.SidebarPanel?, modifier: Modifier) {
    // Every branch passes null view models, so each panel takes its view models from the owner; a
    // null panel draws nothing, which is how setSidebarPanel(null) closes the panel.
    when (panel) {
        MediaScreenViewModel.SidebarPanel.Sort -> MediaSortSidePanel(modifier, null)
        MediaScreenViewModel.SidebarPanel.Sync -> MediaSyncSidePanel(modifier, null)
        MediaScreenViewModel.SidebarPanel.Upload -> MediaUploadSidePanel(modifier, null, null)
        null -> Unit
    }
}

/**
 * The search text of the library (the clip list shows the clips that match it), then the library's
 * order (date, location, name, timecode, scene, upload state) and its direction.
 */
@Composable
internal fun MediaSortSidePanel(modifier: Modifier, viewModel: MediaSortViewModel?) {
    // A passed view model is used as given; only null falls back to the owner's.
    val vm = viewModel ?: composeViewModel<MediaSortViewModel>()
    val manager = vm.mediaModel.mediaManager
    // The order field and the direction both come from this one flow, so both radio groups follow
    // whatever the manager holds, including changes made elsewhere.
    val sorting by manager.sorting.collectAsState()
    // Held here as typed, so the field does not wait for the manager's query to come back.
    var query by rememberSaveable { mutableStateOf(manager.searchQuery.value) }
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each keystroke sets the local text first and then passes the whole text to filterClips,
        // so the field never lags the manager.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                manager.filterClips(it)
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        Text(stringResource(R.string.media_sort_title), style = MaterialTheme.typography.titleMedium)
        // The view model's sortOptions decide which orders are listed; a row shows as chosen when
        // it equals sorting.orderBy, and a click goes through applySortOption rather than to the
        // manager directly.
        vm.sortOptions.forEach { option ->
            ChoiceRow(stringResource(sortLabel(option)), sorting.orderBy == option) { vm.applySortOption(option) }
        }
        HorizontalDivider()
        // Two rows in declaration order, Ascending then Descending; unlike the order rows, a click
        // here sets the direction on the manager directly.
        BmdMediaSorting.Direction.entries.forEach { direction ->
            val label = if (direction == BmdMediaSorting.Direction.Ascending) R.string.media_sort_ascending else R.string.media_sort_descending
            ChoiceRow(stringResource(label), sorting.direction == direction) { manager.setSortDirection(direction) }
        }
    }
}

/**
 * The cameras connected for sync (each can be chosen), the period of clips to ask for, the sync
 * button, and the progress of each camera's sync.
 */
@Composable
internal fun MediaSyncSidePanel(modifier: Modifier, viewModel: MediaSyncViewModel?) {
    val vm = viewModel ?: composeViewModel<MediaSyncViewModel>()
    val cameras by vm.cameraItemsFlow.collectAsState()
    val selected by vm.selectedIdsFlow.collectAsState()
    val period by vm.syncPeriodFlow.collectAsState()
    val syncing by vm.syncItemsFlow.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.media_sync_title), style = MaterialTheme.typography.titleMedium)
        // Cameras with supportsSync false get no row; both the row and its tick box call
        // toggleSelected with the uuid, and a camera counts as ticked when its uuid is in the
        // selected set.
        cameras.filter { it.supportsSync }.forEach { camera ->
            Row(
                Modifier.fillMaxWidth().clickable { vm.toggleSelected(camera.uuid) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = camera.uuid in selected, onCheckedChange = { vm.toggleSelected(camera.uuid) })
                // A camera with a null name shows an empty label.
                Text(camera.name ?: "", style = MaterialTheme.typography.bodyMedium)
            }
        }
        HorizontalDivider()
        // One radio row per SyncPeriod entry in declaration order; the chosen one is the value of
        // syncPeriodFlow.
        SyncPeriod.entries.forEach { option ->
            ChoiceRow(stringResource(periodLabel(option)), period == option) { vm.setSyncPeriod(option) }
        }
        // The button stays disabled until at least one camera is ticked.
        Button(onClick = { vm.syncClicked() }, enabled = selected.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.media_sync_start))
        }
        syncing.forEach { item ->
            Text(item.cameraName, style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.media_sync_clips, item.clipCount), style = MaterialTheme.typography.bodySmall)
            // Progress is divided by 100, so a value of 45 draws the bar at 0.45 of its width.
            LinearProgressIndicator(progress = { item.progress / 100f }, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The cloud projects to upload the selected clips to (each can be ticked) and the upload button,
 * which hands the ticked projects to the media screen's upload and closes the panel.
 */
@Composable
internal fun MediaUploadSidePanel(modifier: Modifier, viewModel: MediaUploadPanelViewModel?, screenViewModel: MediaScreenViewModel?) {
    val vm = viewModel ?: composeViewModel<MediaUploadPanelViewModel>()
    // Both view models may be passed in; each null one is taken from the owner on its own.
    val screen = screenViewModel ?: composeViewModel<MediaScreenViewModel>()
    val rows by vm.uploadItemsFlow.collectAsState()
    val selectedIds by vm.selectedProjectIdsFlow.collectAsState()
    val selectedClips by screen.selectedCount.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.media_upload_title), style = MaterialTheme.typography.titleMedium)
        // The count of ticked clips comes from the media screen, not from the upload panel's view
        // model.
        Text(stringResource(R.string.media_selected_count, selectedClips), style = MaterialTheme.typography.bodySmall)
        if (rows.isEmpty()) {
            Text(stringResource(R.string.media_upload_no_projects), style = MaterialTheme.typography.bodyMedium)
        }
        rows.forEach { row ->
            val checked by row.selected.collectAsState()
            Row(
                Modifier.fillMaxWidth().clickable { vm.projectClicked(row.item.projectId) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Row and tick box both send the project id to projectClicked, which owns the
                // ticked state.
                Checkbox(checked = checked, onCheckedChange = { vm.projectClicked(row.item.projectId) })
                Text(row.item.name, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Upload is handed the ticked project ids first and the panel is closed after; it is
        // enabled only with at least one project and one clip ticked, so two projects and zero
        // clips leave it disabled.
        Button(
            onClick = {
                screen.uploadToProjectsButtonClicked(selectedIds)
                screen.setSidebarPanel(null)
            },
            enabled = selectedIds.isNotEmpty() && selectedClips > 0,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.media_upload_start)) }
    }
}

/** A radio row of a panel. */
@Composable
private fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    // The row click and the radio button run the same onClick, so a tap on the label or on the
    // button has the same effect.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The when has no else branch, so an OrderBy entry added without a label here stops the code from
 * compiling.
 */
private fun sortLabel(option: BmdMediaSorting.OrderBy): Int = when (option) {
    BmdMediaSorting.OrderBy.DateTime -> R.string.media_sort_date_time
    BmdMediaSorting.OrderBy.Location -> R.string.media_sort_location
    BmdMediaSorting.OrderBy.ClipName -> R.string.media_sort_clip_name
    BmdMediaSorting.OrderBy.Timecode -> R.string.media_sort_timecode
    BmdMediaSorting.OrderBy.SceneShot -> R.string.media_sort_scene_shot
    BmdMediaSorting.OrderBy.UploadStatus -> R.string.media_sort_upload_status
}

/**
 * Like sortLabel, this has no else branch, so every SyncPeriod entry needs its own string resource
 * here.
 */
private fun periodLabel(period: SyncPeriod): Int = when (period) {
    SyncPeriod.LAST_SESSION -> R.string.media_sync_period_last_session
    SyncPeriod.LAST_HOUR -> R.string.media_sync_period_last_hour
    SyncPeriod.LAST_24_HOURS -> R.string.media_sync_period_last_24_hours
    SyncPeriod.ANY_TIME -> R.string.media_sync_period_any_time
}
