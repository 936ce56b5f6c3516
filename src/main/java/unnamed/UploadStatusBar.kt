/*
 * Builds one footer row for a clip's upload from an UploadStatus: a bar and a percent label, both
 * from the same clamped progress, then the status message when there is one. The state affects
 * only the message colour, so a failed upload still shows its last progress.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import com.obrodex.android.cloud.model.upload.ClipUploadState

/**
 * The camera screen's footer row for the clip being uploaded: a progress bar with the percentage
 * and the upload manager's status message. Nothing is drawn for a null status.
 */
@Composable
fun UploadStatusBar(status: UploadStatus?, modifier: Modifier = Modifier) {
    if (status == null) return
    val failed = status.state == ClipUploadState.failed
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Progress is clamped to 0..100 before scaling to 0..1, so -1 shows an empty bar and 150 a
        // full one.
        LinearProgressIndicator(
            progress = { status.progress.coerceIn(0, 100) / 100f },
            modifier = Modifier.width(80.dp),
        )
        Text(text = "${status.progress.coerceIn(0, 100)}%", color = Color.White, fontSize = 12.sp)
        // An empty message adds no text, leaving only the bar and percentage.
        if (status.status.isNotEmpty()) {
            // Red only for the failed state; maxLines keeps long messages on one line.
            Text(text = status.status, color = if (failed) Color.Red else Color.White, fontSize = 12.sp, maxLines = 1)
        }
    }
}
