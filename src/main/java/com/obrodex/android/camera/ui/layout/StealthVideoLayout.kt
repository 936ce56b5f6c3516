package com.obrodex.android.camera.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.toSize
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel

/**
 * The camera screen in a window smaller than the camera layouts need (CameraScreenContentLambda):
 * only the local preview shows; a tap focuses and meters there.
 */
@Composable
fun PreviewContainer(
    screenViewModel: CameraScreenViewModel,
    cameraViewModel: CameraViewModel,
    modifier: Modifier,
) {
    Box(modifier.background(Color.Black)) {
        LocalCameraPreview(
            Modifier
                .fillMaxSize()
                .pointerInput(screenViewModel) {
                    detectTapGestures { offset -> screenViewModel.focusAt(size.toSize(), offset) }
                },
        )
    }
}
