package com.obrodex.android.camera.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.remote.multicam.BatteryIndicator
import java.text.DecimalFormat
import unnamed.RecordingUiState
import unnamed.ResolutionData

/**
 * The camera screen's top bar (the top bar that StealthVideoLayoutContent lays out above the preview): the
 * resolution and frame rate of the source shown, the recording indicator and timecode, and the battery level (while
 * displayBatteryIndicatorFlow holds it shown), from the flows that the screen's view model
 * (CameraPreviewViewModel) collects for it.
 */
@Composable
internal fun BoxScope.CameraTopBar(screenViewModel: CameraScreenViewModel) {
    val resolution by screenViewModel.getPreviewSizeFlow().collectAsState()
    val frameRate by screenViewModel.getFrameRateFlow().collectAsState()
    val recording by screenViewModel.getRecordingTimeFlow().collectAsState()
    val battery by screenViewModel.getBatteryPercent().collectAsState(null)
    val showBattery by screenViewModel.displayBatteryIndicatorFlow.collectAsState()
    val time = recording as? RecordingUiState
    Row(
        Modifier
            .align(Alignment.TopCenter)
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (resolution as? ResolutionData)?.let { Text(it.displayName, color = Color.White, fontSize = 12.sp) }
        (frameRate as? Number)?.let { Text(DecimalFormat("#.##").format(it.toFloat()) + " fps", color = Color.White, fontSize = 12.sp) }
        if (time?.isRecording == true) {
            RecordingDot()
        }
        time?.let { Text(it.timeCode, color = if (it.isRecording) Color.Red else Color.White, fontSize = 12.sp) }
        if (showBattery) battery?.let { BatteryIndicator(it, Modifier) }
    }
}

/** The recording indicator: a red dot while a clip records. */
@Composable
private fun RecordingDot() {
    androidx.compose.foundation.layout.Box(Modifier.size(8.dp).background(Color.Red, CircleShape))
}
