/*
 * Static helpers with no shared state. They choose a camera from a list by facing and focal
 * length, do small numeric jobs (clamped subtraction on two floats packed in a Long,
 * nearest-integer search), check Kotlin collection mutability, copy collections into arrays, build
 * Compose modifiers and look up view models. Two chains link them: border calls
 * applyBorderWithColor, which calls createBorderModifier. Both array copiers grow their buffers by
 * half when a collection yields more elements than its size reported.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.media3.common.ParserException
import com.obrodex.android.utils.entity.LensFacing
import java.io.Closeable
import java.io.IOException
import java.lang.invoke.VarHandle
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.reflect.KClass

public abstract class SharedUtils {
    public companion object {

        /**
         * toObjectArray returns this shared zero-length array for empty input, so no new array is
         * made each time.
         */
        @JvmField
        public val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

        public const val FLAG_NONE: Int = 0

        @JvmField
        public val EMPTY_INTS: IntArray = intArrayOf()

        @JvmField
        public val EMPTY_LONGS: LongArray = longArrayOf()

        @JvmField
        public val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * From the front cameras whose focal length lies strictly between 20 and 30, returns the
         * one with the smallest focal length. For example, front cameras at 18, 24 and 26 give the
         * 24 one. If none qualify, the first camera in source is returned whatever its facing. An
         * empty source throws NoSuchElementException.
         */
        @JvmStatic
        public fun selectFrontCamera(source: List<BmdCamera>): BmdCamera {
            val list = ArrayList<BmdCamera>()

            for (element in source) {
                if (element.lensFacing == LensFacing.FRONT) {
                    if (element.focalLength > 20.0f && element.focalLength < 30.0f) {
                        list.add(element)
                    }
                }

            }

            // On equal focal lengths, minByOrNull keeps the earlier camera.
            return list.minByOrNull { it.focalLength } ?: source.first()
        }

        /**
         * Reads packed as two Float bit patterns, one in the high 32 bits and one in the low 32
         * bits. It subtracts index from each, clamps the result at 0 and repacks the results in
         * the same halves. For example, halves 5.0f and 1.5f with index 2.0f become 3.0f and 0.0f.
         */
        @JvmStatic
        public fun subtractFromPackedFloats(packed: Long, index: Float): Long {
            // toInt keeps only the low 32 bits of the shifted value, so the sign bits that shr
            // copies in are dropped.
            val hi = packed shr 32
            val lo = packed and 0xFFFFFFFF

            val newHiBits = max(0f, Float.fromBits(hi.toInt()) - index)
            // max with NaN yields NaN, so a NaN half stays NaN instead of being clamped.
            val newLoBits = max(0f, Float.fromBits(lo.toInt()) - index)

            // Réempaquetage des bits
            return (newHiBits.toRawBits().toLong() shl 32) or (newLoBits.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Returns the candidate nearest target by absolute difference, or null for an empty list.
         * Only a strictly smaller difference replaces best, so ties go to the earliest element.
         * For example, target 10 with [7, 13, 12] gives 12 (differences 3, 3, 2). Each element
         * must be a Number, and the one returned must be an Int or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        public fun closestInteger(target: Int, candidates: ArrayList<*>): Int? {
            val iterator = candidates.iterator()
            if (!iterator.hasNext()) {
                return null
            }
            var best = iterator.next() as Number
            // With a single element, no difference is computed.
            if (!iterator.hasNext()) {
                return best as Int
            }
            var bestDiff = abs(target - best.toInt())
            do {
                val candidate = iterator.next() as Number
                val candidateDiff = abs(target - candidate.toInt())
                if (bestDiff > candidateDiff) {
                    best = candidate
                    bestDiff = candidateDiff
                }
            } while (iterator.hasNext())
            return best as Int
        }

        /**
         * Returns source unchanged, but throws if it carries KMappedMarker without
         * KMutableCollection, which marks a Kotlin read-only collection type. null passes through,
         * and so does a collection without KMappedMarker.
         */
        @JvmStatic
        public fun asMutableCollection(source: ArrayList<*>?): MutableCollection<*>? {
            if (source is KMappedMarker && source !is KMutableCollection) {
                throwClassCast(source, "kotlin.collections.MutableCollection")
            }
            return source
        }

        @JvmStatic
        public fun asMutableList(source: List<*>?): MutableList<*>? {
            if (source is KMappedMarker && source !is KMutableList) {
                throwClassCast(source, "kotlin.collections.MutableList")
            }
            // The cast comes after the check, so a null source returns null.
            return source as MutableList<Any?>?
        }

        /**
         * The message reads "<runtime class> cannot be cast to <name>", with "null" for a null
         * source. The Nothing return type tells callers that control never comes back.
         */
        @JvmStatic
        public fun throwClassCast(source: Any?, name: String): Nothing {
            val actual = if (source == null) "null" else source::class.java.name
            val exception = ClassCastException("${actual} cannot be cast to $name")
            throw exception
        }

        /**
         * Copies source into a new Object array in iteration order. source.size is used only as
         * the starting capacity: the array is trimmed if the iterator yields fewer elements and
         * grown if it yields more.
         */
        @JvmStatic
        public fun toObjectArray(source: Collection<*>): Array<Any?> {
            if (source.size == 0) return EMPTY_OBJECTS
            val iterator = source.iterator()
            // The size can be non-zero while the iterator is already empty, for example when the
            // collection changes between the two calls.
            if (!iterator.hasNext()) return EMPTY_OBJECTS
            var result = arrayOfNulls<Any?>(source.size)
            var size = 0
            while (true) {
                val nextIndex = size + 1
                result[size] = iterator.next()
                // If slots remain and the iterator is done, the array is cut to the number of
                // elements stored.
                if (nextIndex < result.size) {
                    if (!iterator.hasNext()) {
                        return result.copyOf(nextIndex)
                    }
                    size = nextIndex
                    continue
                }
                if (!iterator.hasNext()) {
                    return result
                }
                size = nextIndex
                // Grows the buffer by about half. For example, 4 filled slots give (13 ushr 1) =
                // 6, and 1 slot gives 2.
                val newSize = (size * 3 + 1) ushr 1
                // When the computed size does not exceed the current one, capacity jumps to
                // 2147483645. If the buffer is already that large, OutOfMemoryError is thrown.
                val resizedSize = if (newSize <= size) {
                    if (size >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    2147483645
                } else {
                    newSize
                }
                result = result.copyOf(resizedSize)
            }
        }

        /**
         * Follows the Collection.toArray(T[]) contract. target is filled when source.size fits in
         * it; otherwise a new array of target's component type is made. Empty input returns target
         * with slot 0 set to null if it has one.
         */
        @JvmStatic
        public fun toTypedArray(
            source: Collection<*>,
            target: Array<Any?>
        ): Array<Any?> {
            if (source.size == 0) {
                if (target.isNotEmpty()) {
                    target[0] = null
                }
                return target
            }
            val iterator = source.iterator()
            if (!iterator.hasNext()) {
                if (target.isNotEmpty()) {
                    target[0] = null
                }
                return target
            }
            // The reflected array keeps target's runtime element type, for example String[] stays
            // String[], so callers can cast the result back.
            var result = if (source.size <= target.size) {
                target
            } else {
                java.lang.reflect.Array.newInstance(target::class.java.componentType, source.size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val nextIndex = index + 1
                result[index] = iterator.next()
                if (nextIndex < result.size) {
                    if (!iterator.hasNext()) {
                        // The iterator ended before the array filled, so index now holds the
                        // element count.
                        index = nextIndex
                        break
                    }
                    index = nextIndex
                    continue
                }
                // An exactly full array comes back with no null marker, since there is no slot
                // left for one.
                if (!iterator.hasNext()) {
                    return result
                }
                index = nextIndex
                val newSize = (index * 3 + 1) ushr 1
                val resizedSize = if (newSize <= index) {
                    if (index >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    2147483645
                } else {
                    newSize
                }
                result = result.copyOf(resizedSize)
            }
            // When target was reused, the slot after the last element is nulled to mark the end.
            // For example, 3 elements in a length-5 target set target[3] to null and leave
            // target[4] untouched.
            if (result === target) {
                target[index] = null
                return target
            }
            // A new or grown array is trimmed to exactly the elements stored.
            return result.copyOf(index)
        }

        /**
         * Reinterprets value bit for bit as the ULong inside a Compose Color, then wraps it in a
         * SolidColor brush.
         */
        @JvmStatic
        public fun applyBorderWithColor(
            modifier: Modifier,
            width: Float,
            value: Long,
            shape: Shape
        ): Modifier {
            // Creates the Brush wrapper.
            val solidBrush = SolidColor(Color(value.toULong()))

            return createBorderModifier(modifier, width, solidBrush, shape)
        }

        /**
         * drawContent is the stroke width, taken as dp.
         */
        @JvmStatic
        public fun createBorderModifier(
            modifier: Modifier,
            drawContent: Float,
            brush: Brush,
            shape: Shape
        ): Modifier {
            return modifier.border(BorderStroke(drawContent.dp, brush), shape)
        }

        /**
         * Returns the platform's granted or denied code for permission in the current process,
         * checked with its own pid and uid. A null permission goes to
         * ArgumentChecks.failIllegalArgument with a message.
         */
        @JvmStatic
        public fun checkPermissionGranted(context: Context, permission: String?): Int {
            if (permission != null) {
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
            }
            ArgumentChecks.failIllegalArgument("permission must be non-null")
            return 0
        }

        /**
         * Closes a resource after a block that may have failed. With no cause, any close error
         * propagates. With a cause, a close error is added to cause as suppressed, so cause stays
         * the primary error. A null closeable does nothing.
         */
        @JvmStatic
        public fun closeWithSuppression(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeError: Throwable) {
                    cause.addSuppressed(closeError)
                }
            }
        }

        /**
         * Same rule as selectFrontCamera but for back-facing cameras. It keeps the same exclusive
         * 20 to 30 range and falls back to source's first element, so an empty list throws.
         */
        @JvmStatic
        public fun selectBackCamera(source: List<BmdCamera>): BmdCamera {
            val list = ArrayList<BmdCamera>()

            for (element in source) {
                if (element.lensFacing == LensFacing.BACK) {
                    if (element.focalLength > 20.0f && element.focalLength < 30.0f) {
                        list.add(element)
                    }
                }

            }

            return list.minByOrNull { it.focalLength } ?: source.first()
        }


        /** The shape that [background] callers pass when they draw a plain rectangle. */
        @JvmField
        public val DEFAULT_SHAPE: Shape = RectangleShape

        /** A border of [width] dp in the packed colour [value], drawn in [shape]. */
        @JvmStatic
        public fun border(modifier: Modifier, width: Float, value: Long, shape: Shape): Modifier {
            // Goes through applyBorderWithColor, so the packed Long becomes a SolidColor brush
            // before the border is applied.
            return applyBorderWithColor(modifier, width, value, shape)
        }

        /** A background in the packed colour [value], drawn in [shape]. */
        @JvmStatic
        public fun background(modifier: Modifier, value: Long, shape: Shape): Modifier {
            // toULong keeps the bits unchanged, so value must already be Compose's packed colour
            // form.
            return modifier.background(Color(value.toULong()), shape)
        }

        /**
         * Padding in dp on each side. The mask names the sides the caller left at their default
         * (bit 1 start, 2 top, 4 end, 8 bottom); those sides are 0 dp.
         */
        @JvmStatic
        public fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
            // For example, mask 5 (bits 1 and 4) with start 8, top 4, end 8 and bottom 2 gives 0,
            // 4, 0 and 2 dp. Bits above 8 are ignored.
            return modifier.padding(
                start = if (mask and 1 != 0) 0.dp else start.dp,
                top = if (mask and 2 != 0) 0.dp else top.dp,
                end = if (mask and 4 != 0) 0.dp else end.dp,
                bottom = if (mask and 8 != 0) 0.dp else bottom.dp
            )
        }

        /** The view model of [modelClass] in [owner]'s store, made by [factory] with [extras]. */
        @JvmStatic
        public fun viewModel(
            modelClass: KClass<out ViewModel>,
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
            composer: Composer
        ): ViewModel {
            // A given factory is used with owner's view model store. Otherwise create gets owner
            // itself and uses its default factory.
            val provider = if (factory != null) {
                ViewModelProvider.create(owner.viewModelStore, factory, extras)
            } else {
                ViewModelProvider.create(owner, extras = extras)
            }
            // Returns the instance already held in owner's store for this class, creating it
            // through the factory only on the first request.
            return provider[modelClass]
        }
    }

}
