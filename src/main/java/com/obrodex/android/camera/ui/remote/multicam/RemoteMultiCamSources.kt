package com.obrodex.android.camera.ui.remote.multicam

/** The hardware camera controller that the resolver hands out in hardware camera mode. */
@Suppress("UNCHECKED_CAST")
internal val unnamed.CameraValueResolver.controllerProvider: dagger.Lazy<com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel>
    get() = alternateProvider as dagger.Lazy<com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel>

/** The number of cameras a multi-view grid setting holds (GRID_3x3: 9); 0 for AUTOMATIC. */
internal val com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.angles: Int
    get() = gridSize.first * gridSize.second * (if (this == com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.AUTOMATIC) 0 else 1)

/** The columns and rows of a multi-view grid setting (GRID_3x3: 3 by 3); 1 by 1 for AUTOMATIC. */
internal val com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.gridSize: Pair<Int, Int>
    get() = when (this) {
        com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.AUTOMATIC -> Pair(1, 1)
        com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.GRID_2x2 -> Pair(2, 2)
        com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.GRID_3x3 -> Pair(3, 3)
        com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.GRID_4x4 -> Pair(4, 4)
        com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles.GRID_5x5 -> Pair(5, 5)
    }

/** A camera's preview size as width over height (1920x1080: 1.78). */
internal fun android.util.Size.toAspectRatio(): Float = width.toFloat() / height
