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

/*
 * The recorder's meter sink, the platform recorder and the process-wide media extension set-up,
 * moved here as they were: no class of the tree is AudioMeterState (MediaCodecSession has no meter
 * field and computes no levels), SystemRecorder (RecordingConfig.useSystemRecorder is never set;
 * the only BaseRecorder is MediaCodecSession), MediaInit, MediaExtension(s) or ErrorReporter.
 */

    // VideoSession fields:
    lateinit var audioMeterState: AudioMeterState

    // VideoSession.configureController, in the recorder branch:
            val audioMeterState = audioMeterState
            if (currentConfig.useSystemRecorder) {
                recorder = SystemRecorder(context, currentConfig, timecode, this)
            } else {
                codecRecorder.audioMeterState = audioMeterState
                try {
                    // Process-wide and one-time. The flag is set before the work, so a failure is
                    // reported and never retried.
                    if (!MediaInit.initialized) {
                        MediaInit.initialized = true
                        val extension = MediaExtension()
                        val extensions = MediaExtensions.list
                        if (extensions.size > 0) {
                            // The new extension replaces the first entry of the shared list.
                            extensions.removeAt(0)
                        }
                        extensions.add(extension)
                    }
                } catch (e: Throwable) {
                    ErrorReporter.report(e)
                }

    // VideoSession.onStateChanged, after StartupTimer.logEvent (MediaCodecSession has no
    // startEncoders: no video encoders of this recorder are in the tree):
                // Encoders start as soon as the recorder is ready, because remote, live-stream and
                // external-trigger outputs need frames without a recording.
                if (isRemoteCameraControl() || isLiveStreamEnabled() || isExternalTriggerEnabled()) {
                    val controller = activeRecorder
                    if (controller != null) {
                        val recorder = controller.recorderState
                        if (recorder is MediaCodecSession) {
                            recorder.controlHandler.post { recorder.startEncoders() }
                        }
                    }
                }
