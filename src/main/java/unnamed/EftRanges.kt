package unnamed

import android.util.Range

/** The value ranges the EFT panels offer. */
object EftRanges {
    /** Focus-assist (peaking) level. */
    @JvmField val level: Range<Float> = Range(0f, 10f)

    /** Zebra level in percent; 200 stands for "None" and is added by the panel. */
    @JvmField val zebra: Range<Float> = Range(50f, 100f)

    /** False-colour and overlay intensity. */
    @JvmField val intensity: Range<Float> = Range(0f, 10f)
}
