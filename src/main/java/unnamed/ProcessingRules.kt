package unnamed

/** Which flips and turns the camera outputs need, and whether the frames must go through the GPU. */
object ProcessingRules {
    /** The flips of the preview and of the recording, each on the sensor image's axes. */
    data class MirrorFlags(
        @JvmField val previewMirrorHorizontal: Boolean,
        @JvmField val previewMirrorVertical: Boolean,
        @JvmField val recordMirrorHorizontal: Boolean,
        @JvmField val recordMirrorVertical: Boolean,
    )

    /**
     * A flip that the viewer sees as left-right is a flip of the sensor image's x axis when the
     * sensor stands as the device does (relative rotation 0 or 180), else of its y axis.
     * Returns (horizontal, vertical).
     */
    private fun flipAxes(flip: Boolean, relativeRotation: Int): Pair<Boolean, Boolean> = when {
        !flip -> false to false
        relativeRotation % 180 == 0 -> true to false
        else -> false to true
    }

    /**
     * The recording's flips: only the mirror setting (back camera) flips the recording; a front
     * camera records what it sees, unflipped. The 180° setting turns the image but keeps the axis.
     */
    @JvmStatic
    fun computeRecordMirroring(
        sensorOrientation: Int,
        isFrontCamera: Boolean,
        deviceOrientation: Int,
        rotated180: Boolean,
        mirror: Boolean,
    ): Pair<Boolean, Boolean> =
        flipAxes(mirror && !isFrontCamera, RotationRules.computeRelativeRotation(deviceOrientation, sensorOrientation, isFrontCamera))

    /**
     * The frames go through the GPU pipeline when any output must be flipped, stabilized, scaled
     * for a proxy, mirrored, turned or cropped, or when the GPU is forced on.
     */
    @JvmStatic
    fun requiresGpuProcessing(
        recordMirrorHorizontal: Boolean,
        recordMirrorVertical: Boolean,
        stabilization: Boolean,
        proxyRecording: Boolean,
        mirror: Boolean,
        rotationOrCrop: Boolean,
        gpuOverride: Boolean,
    ): Boolean =
        recordMirrorHorizontal || recordMirrorVertical || stabilization || proxyRecording || mirror || rotationOrCrop || gpuOverride

    /**
     * The flips of preview and recording and the capture rotation for a relative rotation: the
     * preview of a front camera is shown as in a mirror, the mirror setting flips the preview back
     * (or, on a back camera, flips it and the recording); the 180° setting adds half a turn.
     * [naturalAtZero] (sensor and device both at 0) keeps the sensor's axes as they are.
     */
    @JvmStatic
    fun computePreviewConfig(
        relativeRotation: Int,
        isFrontCamera: Boolean,
        rotated180: Boolean,
        mirror: Boolean,
        naturalAtZero: Boolean,
    ): Pair<MirrorFlags, Int> {
        val rotation = if (naturalAtZero) 0 else relativeRotation
        val (previewH, previewV) = flipAxes(isFrontCamera != mirror, rotation)
        val (recordH, recordV) = flipAxes(mirror && !isFrontCamera, rotation)
        val captureRotation = (rotation + if (rotated180) 180 else 0) % 360
        return MirrorFlags(previewH, previewV, recordH, recordV) to captureRotation
    }
}
