/*
 * A callable that hands each surface holder and camera id to the view model's
 * cameraModel.setSurfaceHolder, always passing false as the third argument.
 */
package com.obrodex.android.camera.ui.remote.multicam

import android.view.SurfaceHolder
import java.util.UUID

class GridSurfaceHolderAvailableReference(private val receiver: RemoteMultiCamViewModel): Function2<SurfaceHolder, UUID, Unit> {
  override operator fun invoke(holder: SurfaceHolder, cameraId: UUID) {
    receiver.cameraModel.setSurfaceHolder(holder, cameraId, false)
  }
}
