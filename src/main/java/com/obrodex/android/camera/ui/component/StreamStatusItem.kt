package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.ui.entity.LiveStreamState
import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel

/**
 * The footer's live-stream status, in the slot the footers tag "stream"
 * (HorizontalFooterContent, StealthFooterContent): while the live-stream view
 * model's stream is live, on a rounded panel dark at 35% unless it hangs from the top, a red dot
 * that blinks every 500 ms (blinkStreamText), the stream's uptime and its bitrate.
 */
@Composable
fun StreamStatusItem(modifier: Modifier, direction: Direction, viewModel: LiveStreamViewModel = viewModel()) {
    val state by viewModel.streamStateFlow.collectAsState()
    if (state != LiveStreamState.Live) return
    val uptime by viewModel.timecodeText.collectAsState()
    val bitrate by viewModel.bitrateText.collectAsState()
    val isOn = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) { blinkStreamText(isOn) }
    val background = if (direction == Direction.TOP_TO_BOTTOM) Color.Black else Color.Black.copy(alpha = 0.35f)
    Row(
        modifier.background(background, RoundedCornerShape(5.dp)).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(8.dp).background(if (isOn.value) Color.Red else Color.Transparent, CircleShape))
        Text(uptime, color = Color.White, fontSize = 12.sp, maxLines = 1)
        Text(bitrate, color = Color.White, fontSize = 8.sp, maxLines = 1)
    }
}
