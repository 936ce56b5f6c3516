/*
 * Renders one clip's stored info from the view model's map and sends its two edits, the good-take
 * toggle and the notes, back to the view model. Loading starts in an effect keyed by clipId. Until
 * the map holds that clip, nothing is drawn. Both edits run in the composition's coroutine scope
 * and report through one shared onWritten callback. That callback either hands a failure to the
 * view model's error handling or reloads the clip. Any error state other than NONE then opens the
 * dialog.
 */
@file:JvmName("MediaInfoPanelKt")

package com.obrodex.android.media.ui.player.components.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.media.manager.InfoManager.UpdateInfoResult.ErrorMessages
import kotlinx.coroutines.launch
import unnamed.UnaryFunction

/**
 * The info of one clip beside the player: name and good-take mark, the file and its proxy, the
 * slate, the camera settings and the notes, which can be edited and saved into the clip. A failed
 * write shows a dialog. A null viewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun MediaInfoPanel(clipId: String, modifier: Modifier, viewModel: MediaInfoPanelViewModel?) {
    // A passed-in viewModel is used as is. Otherwise the instance scoped to the current owner is
    // used, so panels under the same owner share one view model and its info map.
    val vm = viewModel ?: composeViewModel<MediaInfoPanelViewModel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The effect runs again only when clipId changes. A new context alone does not reload the
    // info.
    LaunchedEffect(clipId) { vm.loadInfo(context, clipId) }
    // infos maps clip ids to their info, so a single view model can hold several clips at once.
    val infos by vm.infoFlow.collectAsState()
    val error by vm.updateInfoErrors.collectAsState()
    // This early return skips everything below, including the error dialog, until infos has an
    // entry for clipId.
    val info = infos[clipId] ?: return
    // The outcome of a write: a failure goes to the error handling, success reloads the info.
    val onWritten = UnaryFunction { result ->
        (result as? Result<*>)?.exceptionOrNull()?.let { vm.manageUpdateInfoError(it as Exception, info.uri) }
            ?: vm.reloadInfo(clipId)
        // The lambda's value is Unit. A non-Result argument counts as success: the as? cast gives
        // null, so the elvis branch reloads the clip.
        Unit
    }
    // The edited text is keyed on the stored notes. When a reload brings different notes, any
    // unsaved edit is replaced by them.
    val notes = remember(info.notes) { mutableStateOf(info.notes) }
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(info.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Image(
                painterResource(if (info.isGoodTake) R.drawable.ic_media_info_panel_2 else R.drawable.ic_media_info_panel),
                contentDescription = stringResource(R.string.media_info_panel_6),
                modifier = Modifier.size(28.dp).clickable {
                    // The new value is the negation of the isGoodTake read in this composition.
                    // The icon changes only after onWritten reloads the info.
                    scope.launch { vm.updateGoodTake(context, clipId, !info.isGoodTake, onWritten) }
                },
            )
        }
        InfoRow(Modifier, R.string.media_info_date, info.dateTime)
        InfoRow(Modifier, R.string.media_info_codec, info.videoCodec)
        InfoRow(Modifier, R.string.media_info_resolution, info.resolution)
        InfoRow(Modifier, R.string.media_info_duration, info.duration)
        InfoRow(Modifier, R.string.media_info_frame_rate, info.frameRate)
        InfoRow(Modifier, R.string.media_info_file_size, info.videoFileSize)
        InfoRow(Modifier, R.string.media_info_color_space, info.colorSpace)
        // The proxy row appears only when a proxy codec is known. For example, codec "H.264",
        // resolution "1920x1080" and rate "25" give "H.264 · 1920x1080 · 25". An empty part still
        // keeps its separator.
        if (info.proxyVideoCodec.isNotEmpty()) {
            InfoRow(Modifier, R.string.media_info_proxy, listOf(info.proxyVideoCodec, info.proxyResolution, info.proxyFrameRate).joinToString(" · "))
        }
        InfoRow(Modifier, R.string.media_info_reel, info.reel)
        InfoRow(Modifier, R.string.media_info_scene, info.scene)
        InfoRow(Modifier, R.string.media_info_shot, info.shot)
        InfoRow(Modifier, R.string.media_info_lens, info.lensData)
        // The camera rows use the labels of the exposure and colour controls.
        InfoRow(Modifier, R.string.auto_exposure_selector_shutter, info.shutter)
        InfoRow(Modifier, R.string.auto_exposure_selector_iris, info.iris)
        InfoRow(Modifier, R.string.control_iso, info.iso)
        InfoRow(Modifier, R.string.control_temperature, info.whiteBalance)
        InfoRow(Modifier, R.string.info_card, info.tint)
        // A null lut hides the row. An empty lut shows a dash.
        info.lut?.let { InfoRow(Modifier, R.string.media_info_lut, it) }
        OutlinedTextField(
            value = notes.value,
            onValueChange = { notes.value = it },
            label = { Text(stringResource(R.string.media_info_notes)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Save is enabled only while the text differs from the stored notes. After a successful
        // write, the reload makes them equal again and disables the button.
        TextButton(
            onClick = { scope.launch { vm.updateNotes(context, clipId, notes.value, onWritten) } },
            enabled = notes.value != info.notes,
        ) { Text(stringResource(R.string.media_info_save_notes)) }
    }
    // The dialog stays while the error state is not NONE. Both dismissing it and pressing OK call
    // closeUnsupportedErrorDialog.
    if (error != ErrorMessages.NONE) {
        AlertDialog(
            onDismissRequest = { vm.closeUnsupportedErrorDialog() },
            confirmButton = { TextButton(onClick = { vm.closeUnsupportedErrorDialog() }) { Text(stringResource(R.string.media_info_ok)) } },
            text = { Text(stringResource(R.string.media_info_write_failed)) },
        )
    }
}

/** One label and its value; an empty value shows a dash. */
@Composable
fun InfoRow(modifier: Modifier = Modifier, labelRes: Int, value: String, iconRes: Int? = null) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The optional icon has no content description, so accessibility services skip it.
        iconRes?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp)) }
        Text(stringResource(labelRes), modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
        // An empty value shows a dash, so rows with missing metadata keep their label.
        Text(value.ifEmpty { "-" }, style = MaterialTheme.typography.bodySmall)
    }
}
