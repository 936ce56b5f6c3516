package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import unnamed.HistogramData

/** The histogram over the preview while its overlay setting (EFT HISTOGRAM) is on. */
@Composable
fun HistogramOverlay(modifier: Modifier) {
    val eftViewModel: CameraViewModel = viewModel()
    val shown by eftViewModel.histogramFlow.collectAsState()
    if (shown == true) HistogramPanel(modifier.size(200.dp, 100.dp))
}

/**
 * The histogram panel: the
 * view model runs while the panel shows, and the plot area, inset from the panel's edges, holds
 * the blue, green and red curves (red on top), each stroked and filled at 40 %, in an outline open
 * at the top; the panel's frame is [strokeWidth] px wide, in the accent colour when [highlighted].
 */
@Composable
fun HistogramPanel(
    modifier: Modifier,
    viewModel: HistogramViewModel = viewModel(),
    highlighted: Boolean = false,
    strokeWidth: Float = 5f,
    scale: Float = 1f,
) {
    DisposableEffect(viewModel) {
        viewModel.start()
        onDispose { viewModel.stop() }
    }
    val histogram by viewModel.histogram.collectAsState()
    val path = remember { Path() }
    Canvas(modifier.semantics { contentDescription = "Histogram" }) {
        val left = size.width * 0.05f * scale
        val right = size.width - size.width * 0.12f * scale
        val top = size.height * 0.1f * scale
        val bottom = size.height - size.height * 0.15f * scale
        val lineWidth = 0.5.dp.toPx()
        drawRect(if (highlighted) Color(0xFFFF9F0A) else Color.White.copy(alpha = 0.4f), style = Stroke(strokeWidth * scale))
        drawLine(Color.White.copy(alpha = 0.2f), Offset(left, 0f), Offset(size.width - left, 0f), 1.dp.toPx())
        drawRect(Color.White.copy(alpha = 0.3f), Offset(left, top), Size(right - left, bottom - top))
        val data = histogram as HistogramData
        val maxBin = maxOf(data.red.maxOrNull() ?: 0, data.green.maxOrNull() ?: 0, data.blue.maxOrNull() ?: 0)
        if (maxBin > 0) {
            drawCurve(path, data.blue, maxBin, Color(0xFF0A84FF), left, right, top, bottom, lineWidth)
            drawCurve(path, data.green, maxBin, Color(0xFF34C759), left, right, top, bottom, lineWidth)
            drawCurve(path, data.red, maxBin, Color(0xFFFF3B30), left, right, top, bottom, lineWidth)
        }
        path.reset()
        path.moveTo(left, top)
        path.lineTo(left, bottom)
        path.lineTo(right, bottom)
        path.lineTo(right, top)
        drawPath(path, Color(0xFFFF9F0A), style = Stroke(lineWidth))
    }
}

/** One channel's bins as a curve from [left] to [right], a full bin reaching [top]; then closed down to [bottom] and filled. */
private fun DrawScope.drawCurve(
    path: Path, bins: IntArray, maxBin: Int, color: Color, left: Float, right: Float, top: Float, bottom: Float, lineWidth: Float,
) {
    path.reset()
    bins.forEachIndexed { index, bin ->
        val x = left + index.toFloat() / (bins.size - 1) * (right - left)
        val y = bottom + bin.toFloat() / maxBin * (top - bottom)
        if (index == 0) path.moveTo(left, y) else path.lineTo(x, y)
    }
    drawPath(path, color, style = Stroke(lineWidth))
    path.lineTo(right, bottom)
    path.lineTo(left, bottom)
    path.close()
    drawPath(path, color.copy(alpha = 0.4f))
}
