package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import unnamed.UploadInfoState

/**
 * The footer's clip upload status: on a rounded panel, dark at 35% unless it
 * hangs from the top, the clip's name and its progress in percent over a thin progress bar, and
 * under them the time left and the average speed in MB/s. A live-sync upload has no progress:
 * an indeterminate bar, without percent or time left.
 */
@Composable
fun UploadStatusItem(modifier: Modifier, info: UploadInfoState, direction: Direction) {
    val background = if (direction == Direction.TOP_TO_BOTTOM) Color.Black else Color.Black.copy(alpha = 0.35f)
    Column(
        modifier.background(background, RoundedCornerShape(5.dp)).padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(info.name, modifier = Modifier.weight(1f), color = Color.White, fontSize = 12.sp, maxLines = 1)
            if (!info.isLiveSync) {
                Spacer(Modifier.width(3.dp))
                Text("${info.progressPercentage}%", color = Color.White, fontSize = 12.sp, maxLines = 1)
            }
        }
        Spacer(Modifier.height(3.dp))
        if (info.isLiveSync) {
            LinearProgressIndicator(Modifier.fillMaxWidth().height(3.dp), color = Color.White)
        } else {
            LinearProgressIndicator({ info.progressPercentage / 100f }, Modifier.fillMaxWidth().height(3.dp), color = Color.White.copy(alpha = 0.75f))
        }
        Spacer(Modifier.height(6.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (!info.isLiveSync) Text(info.remainingTimeText, color = Color.White, fontSize = 8.sp, maxLines = 1)
            Spacer(Modifier.weight(1f))
            Text(String.format(null as Locale?, "%.1f", info.averageSpeedInMBps) + "MB/s", color = Color.White, fontSize = 8.sp, maxLines = 1)
        }
    }
}
