package com.obrodex.android.camera.ui.hdmi

import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.HdmiModel

/**
 * One HDMI output of the camera session, an entry of HdmiModel.pendingEvents: the surface of a
 * presentation's output view and the size of its buffer.
 */
class HdmiOutputSurface(val surface: Surface, val size: Size)

/**
 * The output view's holder callback. A created surface joins HdmiModel.pendingEvents and a
 * destroyed one leaves it; the session then adopts the change (onNumSurfacesChanged), on the
 * session manager's handler thread, as the preview's SurfaceCallback does. A session starts only
 * while pendingEvents holds one surface per presentation (selectedPort).
 */
class HdmiOutputSurfaceCallback(
    private val hdmiModel: HdmiModel,
    private val size: Size,
) : SurfaceHolder.Callback {

    private var output: HdmiOutputSurface? = null

    override fun surfaceCreated(holder: SurfaceHolder) {
        val created = HdmiOutputSurface(holder.surface, size)
        output = created
        post { hdmiModel.pendingEvents.add(created) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val destroyed = output ?: return
        output = null
        post { hdmiModel.pendingEvents.remove(destroyed) }
    }

    /** Without a session the change is made at once; the next session start reads it. */
    private fun post(change: () -> Unit) {
        val session = hdmiModel.hdmiSource
        if (session == null) {
            change()
            return
        }
        (session.recorderHolder.value as VideoSessionManager).postToHandler {
            change()
            session.onNumSurfacesChanged()
        }
    }
}
