package com.obrodex.android.camera.ui.remote.multicam

import android.view.SurfaceHolder
import java.util.UUID

class GridSurfaceHolderAvailableReference(private val receiver: RemoteMultiCamViewModel): Function2<SurfaceHolder, UUID, Unit> {
  override operator fun invoke(p1: SurfaceHolder, p2: UUID) {
    // Forwards the holder and camera id, always passing false as the third argument.
    receiver.cameraModel.setSurfaceHolder(p1, p2, false)
  }
}
