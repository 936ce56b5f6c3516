@file:JvmName("RangeMapping")

package unnamed

import android.util.Range
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** The range 0..1 that controller inputs (focus wheel, zoom rocker, dials) arrive in (RangeMathKt.UNIT_RANGE). */
@Suppress("UNCHECKED_CAST")
val UNIT_RANGE: Range<Float>
    get() = RangeMathKt.UNIT_RANGE as Range<Float>

/** The value moved linearly from [inRange] into [outRange] (RangeMathKt.remapValue). */
fun Float.remapValue(inRange: Range<Float>, outRange: Range<Float>): Float =
    RangeMathKt.remapValue(this, inRange, outRange)

/** A tween of [durationMillis] with the default easing. */
fun <T> tweenSpec(durationMillis: Int): TweenSpec<T> = tween(durationMillis)
