package com.obrodex.android.camera.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obrodex.android.camera.model.remote.controller.hwcam.MediaSlotState
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.camera.ui.component.StreamStatusItem
import com.obrodex.android.camera.ui.component.UploadStatusItem
import kotlinx.coroutines.flow.StateFlow
import unnamed.SheetDimensions
import unnamed.StorageIndicatorPanel
import unnamed.UploadInfoState

/**
 * The footer over the preview (as HorizontalFooter and StealthFooterContent lay it out), at
 * the bottom start in the vertical layout and the bottom end in landscape, clear of the record
 * button: while a hardware camera is the source, its media slots (MediaSlotList: each labelled with
 * its volume, white while active; a tap moves to the next working media when the camera has more
 * than one), else the storage indicator of the media recorded to (used share and recording time left);
 * beside it, while the camera in use uploads a clip, its upload status (UploadStatusItem), and while
 * a live stream runs, its status (StreamStatusItem).
 */
@Composable
internal fun BoxScope.CameraFooter(screenViewModel: CameraScreenViewModel, vertical: Boolean) {
    val modifier = Modifier.align(if (vertical) Alignment.BottomStart else Alignment.BottomEnd).padding(16.dp)
    val hwCamSource by screenViewModel.remoteModel.hwCamSourceFlow.collectAsState()
    // The upload status shows the last upload reported while one runs (HorizontalFooter's local copy).
    val uploadInfo = screenViewModel.uploadInfo.collectAsState()
    val shownUpload = remember { mutableStateOf<UploadInfoState?>(UploadInfoState()) }
    FooterUploadInfoSync(uploadInfo, shownUpload)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (hwCamSource) {
            @Suppress("UNCHECKED_CAST")
            val slots by (screenViewModel.hwStorageRef.get().mediaSlots as StateFlow<List<MediaSlotState>>).collectAsState()
            for (slot in slots) ControlButton(slot.volume?.label ?: slot.type.name, slot.active) {
                if (CanClickOnHwStorageReference(screenViewModel)()) OnHwStorageClickedReference(screenViewModel)()
            }
        } else {
            StorageIndicatorPanel(null, true, false, 1f, 5f, Modifier.size(92.dp, 40.dp))
        }
        if (uploadInfo.value != null) {
            UploadStatusItem(Modifier.size(SheetDimensions.PanelWidth.dp, SheetDimensions.ButtonHeight.dp), shownUpload.value ?: UploadInfoState(), Direction.BOTTOM_TO_TOP)
        }
        StreamStatusItem(Modifier.height(SheetDimensions.ButtonHeight.dp), Direction.BOTTOM_TO_TOP)
    }
}
