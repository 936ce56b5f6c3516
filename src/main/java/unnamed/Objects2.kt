package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Helpers the Java Compose code calls: backgrounds, the default shape, equality tests. */
object Objects2 {
    /** The shape a background takes when none is given: a rectangle. */
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val DEFAULT_SHAPE: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val CLIP_SHAPE: Shape = RectangleShape

    /** Modifier.background with the color given as its packed value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun p(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** Whether two boxed floats are equal (RangeMathKt's zero-width range test). */
    @JvmStatic
    fun floatsEqual(a: Float?, b: Float?): Boolean = a == b

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun equalsSafe(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun o(a: Any?, b: Any?): Boolean = a == b

    /** infiniteRepeatable(animation, repeatMode); mask bit 2 (value 2) leaves the repeat mode at Restart. */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bit 1 leaves replay at 0. */
    @JvmStatic
    fun j(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(if (mask and 1 != 0) 0 else replay, extraBufferCapacity, onBufferOverflow)
}
