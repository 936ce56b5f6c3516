package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.Composable
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.camera.ui.viewmodel.LutViewModel

/** The camera screen while the video is framed vertically (LayoutBindingLambda variant 1). */
@Composable
fun VerticalVideoLayout(
    cameraScreenViewModel: CameraScreenViewModel,
    cameraViewModel: CameraViewModel,
    lutViewModel: LutViewModel,
) {
    VideoLayoutContent(cameraScreenViewModel, vertical = true)
}
