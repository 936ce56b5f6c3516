package unnamed

/**
 * Frame rates the fps slider offers for this phone's own camera: the project rates (fractional
 * broadcast rates as 23.976, 29.97, 59.94) and the high-speed rates Camera2 gives for off-speed.
 */
object DeviceFpsOptions {
    private val rates = listOf(23.976f, 24f, 25f, 29.97f, 30f, 48f, 50f, 59.94f, 60f, 120f, 240f)

    @JvmStatic
    fun list(): List<Float> = rates
}
