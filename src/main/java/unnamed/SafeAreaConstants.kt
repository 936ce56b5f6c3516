package unnamed

/** Limits of the safe-area guide size, in percent of the frame. */
object SafeAreaConstants {
    /** A percent of the frame: 0 to 100 inclusive. */
    @JvmField
    val PERCENT_RANGE: ClosedFloatingPointRange<Float> = 0f..100f
}
