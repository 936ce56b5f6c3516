package com.obrodex.android.camera.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel

/** The lowest level (dB) the meter's bars show; a level at 0 dB fills a bar. */
private const val METER_FLOOR_DB = -60f

/**
 * The audio meter over the preview while its setting is on:
 * the meter runs while it shows (AudioMeterViewModel.startCollecting, cancelJobs on leaving), and
 * each channel's bar is filled to its level, red once its peak reaches 0 dB.
 */
@Composable
internal fun AudioMeterPopUp(modifier: Modifier) {
    val meterViewModel: AudioMeterViewModel = viewModel()
    val enabled by meterViewModel.meterEnabledState.collectAsState()
    if (enabled != true) return
    DisposableEffect(meterViewModel) {
        meterViewModel.startCollecting()
        onDispose { meterViewModel.cancelJobs() }
    }
    val levels by meterViewModel.rmsLevelState.collectAsState()
    val peaks by meterViewModel.peakLevelState.collectAsState()
    Column(modifier.width(120.dp).background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(6.dp)).padding(6.dp).semantics { contentDescription = "Audio meter" }) {
        levels.orEmpty().forEachIndexed { channel, level ->
            val fill = ((level - METER_FLOOR_DB) / -METER_FLOOR_DB).coerceIn(0f, 1f)
            Box(Modifier.fillMaxWidth().height(8.dp).padding(vertical = 1.dp).background(Color.DarkGray).semantics { progressBarRangeInfo = ProgressBarRangeInfo(fill, 0f..1f) }) {
                Box(Modifier.fillMaxHeight().fillMaxWidth(fill).background(if ((peaks?.getOrNull(channel) ?: METER_FLOOR_DB) >= 0f) Color.Red else Color.Green))
            }
        }
    }
}
