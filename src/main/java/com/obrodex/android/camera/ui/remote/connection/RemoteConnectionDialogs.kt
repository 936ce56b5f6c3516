package com.obrodex.android.camera.ui.remote.connection

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.remote.RemoteCamera
import java.util.UUID
import unnamed.RemoteCameraEntry

/**
 * The remote-camera connection dialog: over a
 * full-screen box that dismisses it, a panel with its header (reset discovery, disconnect, OK), the cameras this controller sees (each card with
 * its connect switch, name, model and identify button; a tap selects it) or, with none, a search
 * indicator, and below them the five badges: link, match, synchronize, hide video feed and save a
 * new camera by address, which asks for the address.
 */
@Composable
fun connectionDialog(
    modifier: Modifier,
    viewModel: RemoteConnectionViewModel,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCameraPassword: (UUID) -> Unit = {},
) {
    val cameras by viewModel.connectionList.collectAsState()
    Box(
        modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            Modifier.padding(20.dp).clickable(remember { MutableInteractionSource() }, null) {},
            shape = RoundedCornerShape(10.dp),
        ) {
            Column(Modifier.padding(10.dp)) {
                // The header: reset discovery and disconnect (ResetControllerDiscoveryClick, DisconnectButtonClick), then OK.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = ResetControllerDiscoveryClick(viewModel)) { Text(stringResource(R.string.remote_connection_dialogs_reset_discovery)) }
                    TextButton(onClick = DisconnectButtonClick(viewModel)) { Text(stringResource(R.string.remote_connection_dialogs_disconnect)) }
                    TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
                }
                if (cameras.isEmpty()) {
                    NoCameras(viewModel)
                } else {
                    ControllerCameras(viewModel, onCameraPassword)
                }
            }
        }
    }
    NewCameraAddress(viewModel)
}

/** The cameras' grid above the badges; a switch connects or disconnects a camera (a camera with no stored password asks for it). */
@Composable
fun ControllerCameras(viewModel: RemoteConnectionViewModel, onConnect: (UUID) -> Unit) {
    val cameras by viewModel.connectionList.collectAsState()
    val selectedIds by viewModel.selectedIds.collectAsState()
    val scope = rememberCoroutineScope()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        LazyVerticalGrid(
            GridCells.Adaptive(150.dp),
            Modifier.padding(horizontal = 20.dp).heightIn(max = 400.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(cameras, key = { it.info.identifier }) { camera ->
                CameraCard(
                    camera,
                    camera.info.identifier in selectedIds,
                    onToggle = { on -> launchToggleCameraOrAskPassword(scope, viewModel, camera.info.identifier, on, onConnect) },
                    onSelect = { CameraClick(viewModel)(camera.info.identifier) },
                    onIdentify = { IdentifyCameraClick(viewModel)(camera.info.identifier) },
                )
            }
        }
        ConnectionInfoPanel(
            viewModel,
            onLink = ControllerCamerasLinkClick(viewModel),
            onMatch = ControllerCamerasMatchClick(viewModel),
            onSynchronize = ControllerCamerasSynchronizeClick(viewModel),
            onHideVideoFeed = ControllerCamerasHideVideoFeedClick(viewModel),
            onSaveNewCamera = ControllerCamerasSaveNewRemoteCameraClick(viewModel),
        )
    }
}

/** No camera found yet: the search indicator above the same badges. */
@Composable
fun NoCameras(viewModel: RemoteConnectionViewModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.padding(20.dp).size(32.dp))
        ConnectionInfoPanel(
            viewModel,
            onLink = NoCamerasLinkClick(viewModel),
            onMatch = NoCamerasMatchClick(viewModel),
            onSynchronize = NoCamerasSynchronizeClick(viewModel),
            onHideVideoFeed = NoCamerasHideVideoFeedClick(viewModel),
            onSaveNewCamera = NoCamerasSaveNewRemoteCameraClick(viewModel),
        )
    }
}

/**
 * One camera: its connect switch (on while not Available; a card shows a spinner instead while it
 * connects), its name and model, and the identify button; the selected card has an accent border.
 */
@Composable
fun CameraCard(
    camera: RemoteCameraEntry,
    isSelected: Boolean,
    onToggle: (Boolean) -> Unit,
    onSelect: () -> Unit,
    onIdentify: () -> Unit,
) {
    val border = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    Row(
        Modifier.border(2.dp, border, RoundedCornerShape(6.dp)).alpha(if (isSelected) 1f else 0.8f).clickable(onClick = onSelect).padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (camera.state == RemoteCamera.State.Connecting) {
            CircularProgressIndicator(Modifier.size(24.dp))
        } else {
            Switch(camera.state != RemoteCamera.State.Available, onToggle)
        }
        Column(Modifier.weight(1f).padding(horizontal = 6.dp)) {
            Text(camera.info.displayName ?: "", style = MaterialTheme.typography.bodyMedium)
            Text(camera.info.model ?: "", style = MaterialTheme.typography.bodySmall, modifier = Modifier.alpha(0.6f))
        }
        IconButton(onClick = onIdentify, modifier = Modifier.size(32.dp)) {
            Icon(painterResource(R.drawable.ic_remote_connection_dialogs_action_icon), contentDescription = null)
        }
    }
}

/** The five badges under a divider: link, match, synchronize, hide video feed, save a new camera. */
@Composable
fun ConnectionInfoPanel(
    viewModel: RemoteConnectionViewModel,
    onLink: () -> Unit,
    onMatch: () -> Unit,
    onSynchronize: () -> Unit,
    onHideVideoFeed: () -> Unit,
    onSaveNewCamera: () -> Unit,
) {
    val linkEnabled by viewModel.linkEnabled.collectAsState()
    val grouped by viewModel.groupEnabled.collectAsState()
    val matching by viewModel.matchInProgress.collectAsState()
    val syncRecord by viewModel.syncRecord.collectAsState()
    val hideVideoFeed by viewModel.hideVideoFeed.collectAsState()
    val name by viewModel.nameFlow.collectAsState()
    Column(Modifier.heightIn(min = 90.dp)) {
        HorizontalDivider(color = Color.Black.copy(alpha = 0.25f))
        Row(Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            StatusBadge(R.drawable.ic_remote_connection_dialogs_9, R.string.remote_connection_dialogs_13, linkEnabled, grouped, onLink)
            StatusBadge(R.drawable.ic_remote_connection_dialogs_4, R.string.remote_connection_dialogs_8, linkEnabled, matching, onMatch)
            StatusBadge(R.drawable.ic_remote_connection_dialogs_5, R.string.remote_connection_dialogs_9, true, syncRecord, onSynchronize)
            StatusBadge(R.drawable.ic_remote_connection_dialogs_3, R.string.remote_connection_dialogs_6, true, hideVideoFeed, onHideVideoFeed)
            // The Java passes isBlank of the entered name as this badge's enabled flag; it is never drawn selected.
            StatusBadge(R.drawable.ic_remote_connection_dialogs, R.string.remote_connection_dialogs, name.isBlank(), false, onSaveNewCamera)
        }
    }
}

/** An icon over its label; dimmed while disabled, in the accent colour while selected. */
@Composable
fun StatusBadge(icon: Int, label: Int, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    val tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    Column(
        Modifier.alpha(if (enabled) 1f else 0.4f).clickable(enabled = enabled, onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(icon), contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
        Text(stringResource(label), color = tint, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The new camera's address, asked while the save badge has raised the view model's pending flag
 * (its connection notice): save hands it to saveNewRemoteCamera, cancel (or dismiss) drops it.
 */
@Composable
fun NewCameraAddress(viewModel: RemoteConnectionViewModel) {
    val notice = viewModel.connectionNotice
    val pending by notice.pending.collectAsState()
    val value by notice.value.collectAsState()
    if (!pending) return
    val close = { notice.pending.value = false }
    AlertDialog(
        onDismissRequest = { if (notice.dismissible) close() },
        title = { Text(stringResource(notice.titleRes)) },
        text = {
            TextField(
                value, { notice.value.value = it },
                label = { Text(stringResource(notice.labelRes)) },
                placeholder = { Text(stringResource(notice.hint.resId)) },
                keyboardOptions = notice.keyboardOptions,
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(onClick = { SaveNewRemoteCameraNameAction(viewModel)(value.text); close() }) {
                Text(stringResource(notice.confirmRes))
            }
        },
        dismissButton = {
            TextButton(onClick = close) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
