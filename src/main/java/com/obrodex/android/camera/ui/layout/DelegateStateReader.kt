package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.camera.ui.viewmodel.LutViewModel

/** The landscape camera layout and the state reads the preview's drag handling makes. */
object DelegateStateReader {

    /** The camera screen in landscape (LayoutBindingLambda variant 0). */
    @JvmStatic
    @Composable
    fun LandscapeVideoLayout(
        cameraScreenViewModel: CameraScreenViewModel,
        cameraViewModel: CameraViewModel,
        lutViewModel: LutViewModel,
    ) {
        VideoLayoutContent(cameraScreenViewModel, vertical = false)
    }

    /** Whether the remote multi-camera grid is on (the preview then takes no drags). */
    @JvmStatic
    fun readPreviewFlag(isRemoteGridOn: State<Boolean>): Boolean = isRemoteGridOn.value

    /** Whether the preview's own controls are shown. */
    @JvmStatic
    fun readEnabledFlag(isPreviewUiVisible: State<Boolean>): Boolean = isPreviewUiVisible.value
}
