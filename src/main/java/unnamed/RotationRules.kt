package unnamed

/** How the camera sensor's image turns relative to the device, in degrees (0, 90, 180, 270). */
object RotationRules {
    /**
     * The rotation of the sensor image relative to the device's current orientation, the way
     * Camera2 counts it: back cameras turn against the device, front cameras with it (they face the
     * user). For example, a back sensor at 90 on a device at 0 gives 90, and at 90 gives 0.
     */
    @JvmStatic
    fun computeRelativeRotation(deviceOrientation: Int, sensorOrientation: Int, isFrontCamera: Boolean): Int {
        val device = ((deviceOrientation % 360) + 360) % 360
        return if (isFrontCamera) (sensorOrientation + device) % 360 else (sensorOrientation - device + 360) % 360
    }

    /**
     * Whether vertical video needs the frames turned by 90 degrees: in vertical mode while the
     * sensor's long side lies along the device's long side as held (relative rotation 0 or 180),
     * so the image comes out landscape.
     */
    @JvmStatic
    fun needsVerticalRotation(deviceOrientation: Int, sensorOrientation: Int, verticalMode: Boolean): Boolean =
        verticalMode && computeRelativeRotation(deviceOrientation, sensorOrientation, false) % 180 == 0
}
