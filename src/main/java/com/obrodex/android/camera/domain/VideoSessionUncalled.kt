/*
 * Lines of VideoSession moved here as they were. The pipeline's renderers (CameraRenderer, the
 * record FrameRenderers) draw on every camera frame on their own threads and have no render mode,
 * render listeners, rotation or flip of their own; nothing in the tree sets these. Out of the
 * build (any *Uncalled.kt).
 */

    // VideoSession.updateRenderingMode, after `val continuous = ...`:
        val pipeline = camera.cameraManager.pipeline ?: return
        pipeline.previewRenderer.continuousRendering = continuous
        // Every listener is asked to render so that the new mode takes effect at once.
        for (listener in pipeline.previewRenderer.listeners) {
            listener.requestRender()
        }
        for (renderer in pipeline.recordRenderers) {
            renderer.continuousRendering = continuous
            renderer.listener?.requestRender()
        }

    // VideoSession.configureController, after previewRenderer.updateTransforms():
            for (renderer in pipeline.recordRenderers) {
                renderer.rotation = previewRotation
                val texture = renderer.surfaceTexture
                if (texture != null) {
                    renderer.listener?.onRotationChanged(texture, previewRotation, renderer.flip)
                }
            }
