package unnamed

/**
 * Frame rates the fps slider offers while this phone controls another phone's camera, whose own
 * list is not known here: the usual project rates.
 */
object DefaultFpsOptions {
    @JvmField
    val list: List<Float> = listOf(23.976f, 24f, 25f, 29.97f, 30f, 50f, 59.94f, 60f)
}
