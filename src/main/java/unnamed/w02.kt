/*
 * Holds unrelated helpers on the companion of an abstract class whose instances differ only by a
 * variant number. The helpers include text-layout searches over paragraph lists, a packed point
 * format (x in the high 32 bits, y in the low 32 bits), a byte-string trie writer, a {} message
 * formatter, an HTTP status-line parser, a WebSocket write-queue flush and serial-descriptor
 * helpers. There are also Compose settings screens for remote cameras. The screens fetch their
 * view model from the current Activity, read its state holders, and rebuild each remembered
 * callback only when the values it captures change; several of them delegate to SubPanelEntry or
 * RemoteCamerasList. findParagraphIndex feeds iterateTextOffsetsInSegment, findLineAt feeds
 * offsetForPosition, and getTextPlaceholderOffset feeds getSelectionRange.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.BlendModeColorFilter
import android.graphics.PointF
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.h
import androidx.compose.ui.node.d
import androidx.compose.ui.unit.LayoutDirection
import com.obrodex.android.cloud.model.upload.ClipUploadState
import com.obrodex.android.media.ui.player.entity.MediaInfo.UploadStatus
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.utils.entity.FunctionType
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import kotlinx.serialization.descriptors.SerialDescriptor
import org.w3c.dom.Element
import java.io.IOException
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import okhttp3.Protocol
import okio.ByteString
import org.java_websocket.enums.Role
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Instances carry only variant, which is fixed when the object is built and decides how hashCode
 * and toString behave; subclasses must supply label().
 */
abstract class w02 {
    /**
     * Exposed to Java as a plain field; hashCode and toString read it, and 26 is the only value
     * they treat specially.
     */
    @JvmField
    val variant: Int

    /**
     * The no-argument form fixes variant at 22 and then hands the as4 values built from 7 and 8 to
     * lg6, in that order.
     */
    constructor() {
        variant = 22
        val firstSource = as4(7)
        val secondSource = as4(8)
        lg6(firstSource)
        lg6(secondSource)
    }

    /**
     * Stores the caller's variant without any range check, so values other than 22 and 26 are
     * accepted and fall through to the default hashCode and toString.
     */
    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Each getColor accessor returns one v83 value unchanged, so Java callers see them as static
     * methods; the letter in a method name does not match the v83 field it reads (getColorK
     * returns v83.a, getColorC0 returns v83.q).
     */
    companion object {
        @JvmStatic
        fun getColorK(): Long = v83.a

        @JvmStatic
        fun getColorL(): Long = v83.h

        @JvmStatic
        fun getColorM(): Long = v83.e

        @JvmStatic
        fun getColorN(): Long = v83.f

        @JvmStatic
        fun getColorO(): Long = v83.g

        @JvmStatic
        fun getColorP(): Long = v83.d

        @JvmStatic
        fun getColorQ(): Long = v83.r

        @JvmStatic
        fun getColorU(): Long = v83.u

        @JvmStatic
        fun getColorC0(): Long = v83.q

        @JvmStatic
        fun getColorD0(): Long = v83.p

        @JvmStatic
        fun getColorC(): Long = v83.c

        @JvmStatic
        fun getColorV(): Long = v83.b

        @JvmStatic
        fun getColorW(): Long = v83.E

        @JvmStatic
        fun getColorX(): Long = v83.D

        @JvmStatic
        fun getColorY(): Long = v83.C

        /**
         * Appends one menu entry per activity returned by eh0.o for the context, framed by a
         * divider above and below. Each entry carries the activity's label and an e55 holding the
         * context, the ResolveInfo, the editable flag, the text and the selection, so a later
         * click has everything it needs.
         */
        @JvmStatic
        fun loadResolveInfos(target: lk6, context: Context, editable: Boolean, text: String, selection: Long) {
            // Nothing is added when sn6.d reports true for the selection or when the text is
            // empty.
            if (!sn6.d(selection) && text.length != 0) {
                val packageManager = context.packageManager
                // Every element is cast to ResolveInfo in the loop below, so any other element
                // type in this list fails with ClassCastException.
                val activities = eh0.o.invoke(context) as List<*>
                // An empty activity list adds nothing at all, not even the dividers, so the target
                // never receives two separators with nothing between them.
                if (!activities.isEmpty()) {
                    val items = target.a
                    val divider = xk6.b
                    // The same xk6.b divider object is added before and after the block, so the
                    // entries appear in activity-list order between two separators.
                    items.g(divider)
                    val size = activities.size
                    for (index in 0 until size) {
                        val resolveInfo = activities[index] as ResolveInfo
                        // The key records the entry's position in the activity list; with three
                        // activities the keys get 0, 1 and 2, matching the loop index.
                        val key = d55()
                        key.a = index
                        // The label is loaded through the package manager fetched once above, one
                        // load per activity.
                        val label = resolveInfo.loadLabel(packageManager).toString()
                        val entity = e55()
                        entity.c = context
                        entity.f = resolveInfo
                        entity.i = editable
                        entity.n = text
                        entity.v = selection
                        val item = uk6(key)
                        item.b = label
                        item.c = 0
                        item.d = entity
                        items.g(item)
                    }
                    items.g(divider)
                }
            }
        }

        /**
         * Builds an rp3 holding an executor bound to the given looper, the listener, and a qp3 key
         * that pairs the listener with the type string.
         */
        @JvmStatic
        fun createListenerHolder(listener: Any?, looper: Looper?, type: String?): rp3 {
            // Both null checks run before any object is built and report the messages shown; type
            // is only checked later, by ry4.l, after executor and listener are already attached to
            // the holder.
            ry4.n(listener, "Listener must not be null")
            ry4.n(looper, "Looper must not be null")
            val holder = rp3()
            // The executor from ug2(0) receives a wg7 built on the looper, so delivery is tied to
            // that looper.
            val executor = ug2(0)
            executor.f = wg7(looper, 1)
            holder.a = executor
            holder.b = listener
            ry4.l(type)
            // The key is built from the same listener object and the type, and it is assigned
            // last, after holder.a and holder.b.
            val key = qp3()
            key.a = listener
            key.b = type
            holder.c = key
            return holder
        }

        /**
         * Renders a descriptor as its h() string followed by a parenthesised, comma-separated list
         * with one rendered entry per index from tz4.f0(0, value.d()). For a name P and two
         * indices the shape is P( then the two entries separated by a comma and a space, then ).
         */
        @JvmStatic
        fun describeSerialDescriptor(value: SerialDescriptor): String {
            val indices = tz4.f0(0, value.d())
            val prefix = value.h() + "("
            // bz3(18) holds the descriptor in f_2 and turns each index into its text; cs0.x0 joins
            // the results with the separator, prefix and suffix given, and 24 is passed through as
            // its last argument.
            val transform = bz3(18)
            transform.f_2 = value
            return cs0.x0(indices, ", ", prefix, ")", transform, 24)
        }

        /**
         * Packs x into the upper 32 bits and y into the lower 32 bits as raw IEEE bit patterns;
         * findLineAt, lerpShadow and getSelectionRange split values with this same layout.
         * Example: (1.0, 2.0) gives 0x3F800000_40000000.
         */
        @JvmStatic
        fun packPoint(point: PointF): Long {
            val horizontal = java.lang.Float.floatToRawIntBits(point.x).toLong() shl 32
            // The mask is required because toLong sign-extends: y = -1.0 has bits 0xBF800000,
            // which would become 0xFFFFFFFFBF800000 and overwrite the x half if it were not
            // masked.
            val vertical = java.lang.Float.floatToRawIntBits(point.y).toLong() and 4294967295L
            return horizontal or vertical
        }

        /**
         * Returns the first element in document order with the given tag whose parent passes the
         * rz2.o test against element, or null when none passes.
         */
        @JvmStatic
        fun getChildElement(element: Element, tagName: String): Element? {
            // getElementsByTagName searches the whole subtree, not only direct children, which is
            // why each hit's parentNode is tested before it is returned.
            val nodes = element.getElementsByTagName(tagName)
            for (index in 0 until nodes.length) {
                val child = nodes.item(index)
                if (child is Element && rz2.o(child.parentNode, element)) {
                    return child
                }
            }
            return null
        }

        /**
         * Returns the text of the child found by getChildElement, or null when there is no such
         * child, when its textContent is null, or when le6.N0 reports true for the text.
         */
        @JvmStatic
        fun getChildText(element: Element, tagName: String): String? {
            return getChildElement(element, tagName)?.textContent?.takeIf { !le6.N0(it) }
        }

        /**
         * Reads four values from the styled attributes into a new ub5, applying the given default
         * style attribute and resource.
         */
        @JvmStatic
        fun readUploadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): ub5 {
            val entity = ub5()
            // The integers below are indices into the s85.a attribute array, not attribute ids.
            val typed = context.obtainStyledAttributes(attrs, s85.a, defStyleAttr, defStyleRes)
            // Missing attributes fall back to 1 for a and b and to false for c and d.
            entity.a = typed.getInt(0, 1)
            entity.b = typed.getInt(10, 1)
            entity.c = typed.getBoolean(9, false)
            entity.d = typed.getBoolean(11, false)
            // Recycled before returning, as TypedArray requires; no value may be read after this
            // call.
            typed.recycle()
            return entity
        }

        /**
         * Returns true when the two descriptors disagree, for some pair of parameters, on whether
         * mapParameterType yields an m63. The check only runs when the sub descriptor is the
         * java-descriptors a type and the super descriptor is an sb2; any other combination
         * returns false.
         */
        @JvmStatic
        fun hasPrimitiveParameterMismatch(superDescriptor: ob0, subDescriptor: ob0): Boolean {
            if (subDescriptor is kotlin.reflect.jvm.internal.impl.load.java.descriptors.a && superDescriptor is sb2) {
                subDescriptor.t().size
                superDescriptor.t().size
                // Parameters are read through a_3() on both sides, the sub side after a cast to
                // ub2; the pairs are produced by cs0.j1.
                val subParameters = (subDescriptor.a_3() as ub2).t()
                val superParameters = superDescriptor.a_3().t()
                // The loop stops at the first differing pair. Example: if the sub parameter maps
                // to an m63 and the super parameter maps to some other n63, true is returned
                // without looking at later pairs.
                for (pair in cs0.j1(subParameters, superParameters) as ArrayList<Pair<*, *>>) {
                    val subParameter = pair.component1() as h27
                    val superParameter = pair.component2() as h27
                    val subFunction = subDescriptor as sb2
                    val isSubPrimitive = mapParameterType(subFunction, subParameter) is m63
                    if (isSubPrimitive != (mapParameterType(superDescriptor, superParameter) is m63)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Binary-searches paragraphs, ordered by their [b, c) index ranges, for the one containing
         * index and returns its position in the list.
         */
        @JvmStatic
        fun findParagraphIndex(index: Int, paragraphs: List<wt4>): Int {
            // An index past the end of the last paragraph is reported through nv2.a with the last
            // end; the search below still runs afterwards.
            val lastEnd = paragraphs.last().c
            if (index > paragraphs.last().c) {
                nv2.a("Index $index should be less or equal than last line's end $lastEnd")
            }

            var high = paragraphs.size - 1
            var low = 0
            var result: Int
            while (true) {
                if (low > high) {
                    // A miss produces the negative insertion point -(low + 1), which the range
                    // check after the loop treats as invalid.
                    result = -(low + 1)
                    break
                }
                // The unsigned shift halves the sum without turning negative, even when low + high
                // exceeds Int.MAX_VALUE.
                result = (low + high) ushr 1
                val paragraph = paragraphs[result]
                // The comparison is 1 when the range starts after index, -1 when it ends at or
                // before index, and 0 when b <= index < c. Example with ranges [0,5), [5,12),
                // [12,20) and index 7: the first middle is 1, its range holds 7, so 1 is returned.
                val comparison = when {
                    paragraph.b > index -> 1
                    paragraph.c <= index -> -1
                    else -> 0
                }
                if (comparison < 0) {
                    low = result + 1
                    continue
                }
                if (comparison <= 0) {
                    break
                }
                high = result - 1
            }

            // Only positions inside the list return without a report; anything else goes to nv2.a
            // with the found value, the index and a rendering of every paragraph built with
            // nm3(28), and is then returned as is.
            if (result >= 0 && result < paragraphs.size) {
                return result
            }
            nv2.a(
                gf2.q(result, "Found paragraph index ", " should be in range [0, ").append(paragraphs.size)
                    .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                    .append(jp3.a(paragraphs, null, nm3(28), 31)).append(']').toString()
            )
            return result
        }

        /**
         * Turns value / span through es0.V into an index, drops its sign with abs, and clamps it
         * to [0, size - 1]. With an empty list the upper bound is -1 and the outer max yields 0. A
         * span of 0 makes the float division infinite or NaN before es0.V sees it.
         */
        @JvmStatic
        fun clampIndex(values: List<*>, value: Float, span: Float): Int {
            return Math.max(0, Math.min(Math.abs(es0.V(value / span)), values.size - 1))
        }

        /**
         * Builds one k04 describing the item at index: its placeables, offset, key, alignment,
         * layout direction, orientation flag and largest cross-axis size.
         */
        @JvmStatic
        fun buildItemLayout(
            intervals: sj3,
            index: Int,
            constraints: Long,
            state: ht4,
            offset: Long,
            orientation: Orientation,
            alignment: jx,
            layoutDirection: LayoutDirection,
            beyondBoundsVisibility: Int,
            cache: ce4
        ): k04 {
            // The key comes from state for the same index and is stored with the item.
            val key = state.e(index)
            var placeables = cache.b(index) as List<tx4>?
            if (placeables == null) {
                // On a cache miss every child from intervals.a(index) is measured in order with
                // the same constraints, and the list is stored in cache under the index so later
                // calls for that index skip measuring.
                val children = intervals.a(index)
                val size = children.size
                val measured = ArrayList<tx4>(size)
                for (i in 0 until size) {
                    measured.add((children[i] as c04).T(constraints))
                }
                cache.i(index, measured)
                placeables = measured
            }

            val item = k04()
            item.a = index
            item.b = placeables
            item.c = offset
            item.d = key
            item.e = alignment
            item.f = layoutDirection
            // True only for a vertical orientation; this flag chooses which placeable dimension
            // counts as the cross axis below.
            item.g = orientation == Orientation.Vertical

            // The cross-axis size is the largest child value: f when the flag is false, c_2 when
            // it is true. With children of 20 and 35 in that dimension it becomes 35; with no
            // children it stays 0.
            var maxCrossAxis = 0
            for (i in placeables.indices) {
                val placeable = placeables[i]
                maxCrossAxis = Math.max(maxCrossAxis, if (!item.g) placeable.f else placeable.c_2)
            }

            item.h = maxCrossAxis
            // Two ints are reserved per placeable, so three children give an array of six.
            item.i = IntArray(item.b.size * 2)
            item.k = Int.MIN_VALUE
            return item
        }

        /**
         * Returns the position of the paragraph whose vertical span [f, g) holds offsetY, clamping
         * offsets above the first or below the last paragraph.
         */
        @JvmStatic
        fun findLineIndex(offsetY: Float, paragraphs: ArrayList<wt4>): Int {
            // Offsets at or above 0 map to the first paragraph, and offsets at or past the last
            // paragraph's g map to the last, so the search only sees offsets in between.
            if (offsetY <= 0f) {
                return 0
            }
            if (offsetY >= paragraphs.last().g) {
                return paragraphs.size - 1
            }

            var low = 0
            var high = paragraphs.size - 1
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle]
                // The same ordering test as findParagraphIndex, applied to f and g. Example with
                // spans [0,10), [10,30) and offsetY 15: middle 0 gives -1 so low becomes 1, then
                // middle 1 contains 15 and 1 is returned.
                val comparison = when {
                    paragraph.f > offsetY -> 1
                    paragraph.g <= offsetY -> -1
                    else -> 0
                }
                when {
                    comparison < 0 -> low = middle + 1
                    comparison > 0 -> high = middle - 1
                    else -> return middle
                }
            }
            // A gap between spans ends the loop here, and the negative insertion point is returned
            // without the range report that findParagraphIndex makes.
            return -(low + 1)
        }

        // Emits one node of a byte-string trie into the sink, recursing into child nodes.
        @JvmStatic
        fun writeTrieNode(
            position: Long,
            buffer: f80,
            byteIndex: Int,
            byteStrings: ArrayList<*>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<*>,
        ) {
            // Preconditions: the range fromIndex until toIndex is non-empty and every string in it
            // is at least byteIndex long; either failure is reported through el.i and nothing is
            // written. The strings must also be sorted, because the steps below only compare
            // neighbours or the first and last entries.
            if (fromIndex >= toIndex) {
                el.i("Failed requirement.")
                return
            }
            for (index in fromIndex until toIndex) {
                if ((byteStrings[index] as ByteString).size < byteIndex) {
                    el.i("Failed requirement.")
                    return
                }
            }

            // rangeStart may move past a string that ends here, while last always stays the final
            // string of the range.
            var rangeStart = fromIndex
            var first = byteStrings[rangeStart] as ByteString
            val last = byteStrings[toIndex - 1] as ByteString
            val prefixIndex: Int
            // If the first string ends exactly at byteIndex, it matches at this node: its entry in
            // indexes becomes the node's prefix index and it is removed from the range. Otherwise
            // -1 records that no string ends here.
            if (byteIndex == first.size) {
                prefixIndex = (indexes[rangeStart] as Number).toInt()
                rangeStart++
                first = byteStrings[rangeStart] as ByteString
            } else {
                prefixIndex = -1
            }

            // Different bytes at byteIndex in the first and last strings produce a branching node;
            // equal bytes take the shared-prefix path further down. Sorted input guarantees that
            // every string in between agrees when those two agree.
            if (first[byteIndex] != last[byteIndex]) {
                // Counts distinct bytes at byteIndex by counting changes between neighbours. This
                // equals the distinct count only when equal bytes are grouped together, as in
                // sorted input; for bytes a, a, b, c the count is 3.
                var changes = 1
                for (index in rangeStart + 1 until toIndex) {
                    if ((byteStrings[index - 1] as ByteString)[byteIndex] != (byteStrings[index] as ByteString)[byteIndex]) {
                        changes++
                    }
                }

                // Children start after this node: two header ints, then one byte int and one
                // pointer int per distinct byte. With 3 distinct bytes that is 2 + 6 = 8 ints past
                // the base formed from buffer.f / 4 and position.
                val nodeStart = buffer.f / 4L + position + 2L + changes * 2
                // A branching node's header is the positive count of distinct bytes followed by
                // the prefix index; a positive first int is what sets it apart from the prefix
                // node below.
                buffer.writeInt(changes)
                buffer.writeInt(prefixIndex)

                // Each distinct byte is written once, in range order, as an unsigned value from 0
                // to 255.
                for (index in rangeStart until toIndex) {
                    val value = (byteStrings[index] as ByteString)[byteIndex]
                    if (index == rangeStart || value != (byteStrings[index - 1] as ByteString)[byteIndex]) {
                        buffer.writeInt(value.toInt() and 0xff)
                    }
                }

                // Child nodes are written into a separate f80 and appended only after all
                // pointers, so the offsets computed from nodeStart point to where those children
                // end up.
                val child = f80(0)
                var index = rangeStart
                while (index < toIndex) {
                    val value = (byteStrings[index] as ByteString)[byteIndex]
                    var rangeEnd = index + 1
                    // rangeEnd extends over every string that shares this byte, giving the
                    // sub-range that one child covers.
                    while (rangeEnd < toIndex && value == (byteStrings[rangeEnd] as ByteString)[byteIndex]) {
                        rangeEnd++
                    }

                    // A single string that ends right after this byte is a leaf, so its index is
                    // written directly as a non-negative value. Otherwise a negated offset to a
                    // child node is written, and the child is built recursively one byte deeper.
                    if (index + 1 == rangeEnd && byteIndex + 1 == (byteStrings[index] as ByteString).size) {
                        buffer.writeInt((indexes[index] as Number).toInt())
                    } else {
                        // Negation separates child offsets, which are always negative here, from
                        // result indexes, which are non-negative.
                        buffer.writeInt((child.f / 4L + nodeStart).toInt() * -1)
                        writeTrieNode(nodeStart, child, byteIndex + 1, byteStrings, index, rangeEnd, indexes)
                    }
                    index = rangeEnd
                }

                // Appends every child node after this node's pointers and then returns, so the
                // shared-prefix path below is not also taken.
                buffer.S(child)
                return
            }

            // Shared-prefix path: counts how many bytes from byteIndex the first and last strings
            // agree on, bounded by the shorter of the two. For ab and ac at byteIndex 0 the length
            // is 1.
            val min = Math.min(first.size, last.size)
            var commonPrefixLength = 0
            var scan = byteIndex
            while (scan < min && first[scan] == last[scan]) {
                commonPrefixLength++
                scan++
            }
            // The child follows the two header ints, the prefix bytes and one pointer int; for a
            // prefix of 1 that is 4 ints past the base.
            val nodeStart = buffer.f / 4L + position + 2L + commonPrefixLength + 1L
            // The negated length marks a prefix node, as opposed to a branching node whose count
            // is positive.
            buffer.writeInt(-commonPrefixLength)
            buffer.writeInt(prefixIndex)

            val prefixEnd = byteIndex + commonPrefixLength
            for (index in byteIndex until prefixEnd) {
                buffer.writeInt(first[index].toInt() and 0xff)
            }

            // With one string left, it must end exactly after the prefix, and its index then
            // becomes the node's only pointer; any other length is reported through el.n.
            if (rangeStart + 1 == toIndex) {
                if (prefixEnd == (byteStrings[rangeStart] as ByteString).size) {
                    buffer.writeInt((indexes[rangeStart] as Number).toInt())
                    return
                }
                el.n("Check failed.")
                return
            }

            // Otherwise one child holds the rest of the range, continuing at prefixEnd. Tracing ab
            // and ac from byteIndex 0 writes -1, -1, the byte of a and a pointer; the child then
            // writes 2, -1, the bytes of b and c, and the two indexes.
            val child = f80(0)
            buffer.writeInt((child.f / 4L + nodeStart).toInt() * -1)
            writeTrieNode(nodeStart, child, prefixEnd, byteStrings, rangeStart, toIndex, indexes)
            buffer.S(child)
        }

        /**
         * Calls onEach for every non-empty paragraph from the one findParagraphIndex finds for
         * sn6.g(range) onward, stopping at the first paragraph whose start reaches sn6.f(range).
         */
        @JvmStatic
        fun iterateTextOffsetsInSegment(
            paragraphs: ArrayList<wt4>,
            range: Long,
            onEach: fa2,
        ) {
            var index = findParagraphIndex(sn6.g(range), paragraphs)
            val total = paragraphs.size
            while (index < total) {
                val paragraph = paragraphs[index]
                // Paragraphs are ordered by start, so the first one starting at or after the bound
                // ends the walk; later ones cannot overlap the range.
                if (paragraph.b >= sn6.f(range)) {
                    break
                }
                // A paragraph with b equal to c covers no characters and is passed over without a
                // callback.
                if (paragraph.b != paragraph.c) {
                    onEach.invoke(paragraph)
                }
                ++index
            }
        }

        /**
         * Runs a decay from the animatable's current value, or, when snapTarget supplies a value,
         * animates straight to that value instead with the same initial velocity.
         */
        @JvmStatic
        fun animateDecayToTarget(
            animatable: Animatable,
            initialVelocity: Float,
            decay: q71,
            snapTarget: fa2?,
            onFrame: fa2?,
            continuation: Continuation<Any?>,
        ): Any? {
            // r71.k predicts where the decay would settle from the current value and the velocity;
            // the prediction only feeds snapTarget and does not move the animatable.
            val decayTarget = r71.k(decay, (animatable.d() as Number).toFloat(), initialVelocity)
            // A null snapTarget or a null answer from it means the plain decay below is run.
            val target = if (snapTarget != null) snapTarget.invoke(decayTarget) as Float? else null
            if (target != null) {
                val result = androidx.compose.animation.core.a.b(
                    animatable, target, null, initialVelocity, onFrame, continuation, 2
                )
                // COROUTINE_SUSPENDED is handed back unchanged, following the Kotlin coroutine
                // convention, so the caller suspends until the animation resumes it; any other
                // result is the finished value cast to ue.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return result as ue
            }
            val velocity: Float = initialVelocity
            val currentValue = animatable.d()
            val converter = animatable.a
            // The velocity is turned into the animatable's vector form through the converter's a
            // function, and the decay spec p71 then starts from the current value with that
            // vector.
            val velocityVector = (converter as yv6).a.invoke(velocity) as cf
            return animatable.f(p71(decay, converter, currentValue, velocityVector), velocity, onFrame, continuation)
        }

        /**
         * Writes queued buffers to the channel in order. It returns false while data remains in
         * the queue and true once the queue is drained.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun flushWriteQueue(client: hb7, socket: ByteChannel): Boolean {
            // The queue is only peeked, never polled, before a write, so a buffer stays at the
            // head until it has been fully sent.
            val queue = client.f
            var pending = queue.peek() as ByteBuffer?
            while (pending != null) {
                // A channel may accept only part of a buffer; any bytes left make the method
                // return false, and the next call resumes with the same buffer at its current
                // position.
                socket.write(pending)
                if (pending.remaining() > 0) {
                    return false
                }
                // Only a fully written buffer is removed; the next one is then peeked.
                queue.poll()
                pending = queue.peek() as ByteBuffer?
            }

            // After a full drain, and only when client.y is set and the draft's role is SERVER,
            // client.b is called with G, F and H. A null H is reported through el.n and false is
            // returned instead. With a CLIENT role or no draft, true is returned without that
            // call.
            if (queue.isEmpty() && client.y) {
                val protocolDraft = client.B
                if (protocolDraft != null) {
                    val role = protocolDraft.a
                    if (role != null && role == Role.SERVER) {
                        if (client.H == null) {
                            el.n("this method must be used in conjunction with flushAndClose")
                            return false
                        }
                        client.b(client.G, client.F, client.H)
                    }
                }
            }
            return true
        }

        /**
         * Same search as findLineIndex, but over line ranges [d, e) and without clamping at the
         * ends. With ranges [0,3), [3,7) and lineIndex 5 it returns 1; a lineIndex of 7 moves low
         * past both entries and returns -(2 + 1) = -3.
         */
        @JvmStatic
        fun findParagraphBinary(lineIndex: Int, paragraphs: List<wt4>): Int {
            var low = 0
            var high = paragraphs.size - 1
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle]
                val comparison = when {
                    paragraph.d > lineIndex -> 1
                    paragraph.e <= lineIndex -> -1
                    else -> 0
                }
                when {
                    comparison < 0 -> low = middle + 1
                    comparison > 0 -> high = middle - 1
                    else -> return middle
                }
            }
            return -(low + 1)
        }

        /**
         * Returns the line under the packed pointer, or -1 when the pointer lies outside that
         * line's vertical band or the layout's horizontal extent, each widened by a threshold.
         */
        @JvmStatic
        fun findLineAt(layout: xc4, pointer: Long, info: j87?): Int {
            // The threshold is info.g(), or 0 when info is null, so without info only exact hits
            // count.
            val threshold = info?.g() ?: 0f
            // The low 32 bits hold y, following the packPoint layout; the line is chosen from y
            // alone, before any bounds test.
            val verticalBits = (pointer and 0xFFFFFFFFL).toInt()
            val line = layout.e(java.lang.Float.intBitsToFloat(verticalBits))
            val verticalBound = java.lang.Float.intBitsToFloat(verticalBits)
            // The accepted vertical band is [f(line) - threshold, b(line) + threshold], so a point
            // slightly above or below the line still counts.
            if (!(verticalBound < layout.f(line) - threshold) && !(verticalBound > layout.b(line) + threshold)) {
                // x comes from the high 32 bits and must lie in [-threshold, d + threshold].
                // Example with threshold 4: x = -3 is accepted, while x = -5 returns -1.
                val horizontalBound = java.lang.Float.intBitsToFloat((pointer shr 32).toInt())
                if (!(horizontalBound < -threshold) && !(horizontalBound > layout.d + threshold)) {
                    return line
                }
            }
            return -1
        }

        /**
         * Returns where current sits in values as a fractional position: an exact index when it is
         * found, otherwise the index of the closest comparable element plus or minus the share of
         * the way towards its neighbour.
         */
        @JvmStatic
        fun findFractionalIndex(current: Any?, values: List<*>): Float {
            var neighbour = current
            var bestDistance = Float.MAX_VALUE
            val noDistance = Float.MAX_VALUE
            // An element equal to current under indexOf ends the search with its exact position as
            // a float.
            var bestIndex = values.indexOf(current)
            if (bestIndex >= 0) {
                return bestIndex.toFloat()
            }

            var fraction = 0f
            var index = 0
            // Each element is compared with current only when both are l56 with a non-null c, or
            // both Float, both Int or both Long. Any other pairing gets distance Float.MAX_VALUE,
            // which never beats the start value, so a list with no comparable element returns -1 +
            // 0 = -1.
            for (candidate in values) {
                val nextIndex = index + 1
                if (rz2.o(candidate, current)) {
                    return index.toFloat()
                }

                val candidateLevel = (candidate as? l56)?.c
                val currentLevel = (current as? l56)?.c
                val comparison: Pair<Boolean, Float> =
                    if (candidate is l56 && current is l56 && candidateLevel != null && currentLevel != null) {
                        val distance = Math.max(candidateLevel, currentLevel) - Math.min(currentLevel, candidateLevel)
                        Pair(candidateLevel > currentLevel, distance)
                    } else if (candidate is Float && current is Float) {
                        val distance = Math.max(candidate, current) - Math.min(current, candidate)
                        Pair(java.lang.Float.compare(candidate, current) > 0, distance)
                    } else if (candidate is Int && current is Int) {
                        val distance = Math.max(candidate, current) - Math.min(current, candidate)
                        Pair(rz2.y(candidate, current) > 0, distance.toFloat())
                    } else if (candidate is Long && current is Long) {
                        val distance = Math.max(candidate, current) - Math.min(current, candidate)
                        Pair(rz2.z(candidate, current) > 0, distance.toFloat())
                    } else {
                        Pair(false, noDistance)
                    }

                val isGreater = comparison.component1()
                val distance = comparison.component2()
                if (distance < bestDistance) {
                    // The neighbour lies on the far side of current: the next element when the
                    // candidate is smaller, or the previous one when it is larger, with the ends
                    // turned inward. Example: values 10, 20, 30 and current 24; candidate 20 is
                    // smaller, so its neighbour is 30.
                    val neighbourIndex = if (if (isGreater) index <= 0 else index < values.size - 1) {
                        nextIndex
                    } else {
                        index - 1
                    }
                    // An out-of-range neighbour leaves neighbour equal to current, so its span is
                    // 0 and the fraction becomes 1 or -1; a single-element list [10] with current
                    // 14 returns 1.0.
                    if (neighbourIndex >= 0 && neighbourIndex < values.size) {
                        neighbour = values[neighbourIndex]
                    }

                    val neighbourLevel = (neighbour as? l56)?.c
                    val targetLevel = (current as? l56)?.c
                    val neighbourComparison: Pair<Boolean, Float> =
                        if (neighbour is l56 && current is l56 && neighbourLevel != null && targetLevel != null) {
                            val span = Math.max(neighbourLevel, targetLevel) - Math.min(targetLevel, neighbourLevel)
                            Pair(neighbourLevel > targetLevel, span)
                        } else if (neighbour is Float && current is Float) {
                            val span = Math.max(neighbour, current) - Math.min(current, neighbour)
                            Pair(java.lang.Float.compare(neighbour, current) > 0, span)
                        } else if (neighbour is Int && current is Int) {
                            val span = Math.max(neighbour, current) - Math.min(current, neighbour)
                            Pair(rz2.y(neighbour, current) > 0, span.toFloat())
                        } else if (neighbour is Long && current is Long) {
                            val span = Math.max(neighbour, current) - Math.min(current, neighbour)
                            Pair(rz2.z(neighbour, current) > 0, span.toFloat())
                        } else {
                            Pair(false, noDistance)
                        }

                    // The fraction places current between the candidate and its neighbour. For 20
                    // and 30 with current 24 it is 4 / (6 + 4) = 0.4, so 1.4 is returned. For
                    // current 26, the closest is 30 at index 2 with neighbour 20, giving -(4 / (6
                    // + 4)) and 2 - 0.4 = 1.6.
                    fraction = distance / (neighbourComparison.component2() + distance)
                    if (isGreater) {
                        fraction *= -1.0f
                    }
                    bestDistance = distance
                    bestIndex = index
                }
                // neighbour is reset every round, so one candidate's neighbour never carries over
                // into the next candidate's comparison.
                neighbour = current
                index = nextIndex
            }
            return bestIndex + fraction
        }

        /**
         * Builds the style object for one camera function from its descriptor. Most functions map
         * to a fixed object; lens, numeric and ISO or shutter functions parse the parameter string
         * and keep the result within the values each style class lists.
         */
        @JvmStatic
        fun createTextStyle(
            context: Context,
            descriptor: x32,
            lensInfoList: List<xz>,
        ): w32 {
            // parameter is the raw string from the descriptor; functionId replaces an empty one
            // with 0 so the numeric parses below still have digits to read.
            val function = descriptor.a
            val parameter = descriptor.b
            val functionId = parameter.ifEmpty { "0" }

            // Dispatch compares function.a with the a value of each xb2 constant; an unmatched
            // value falls through to k32.b, the same object the xb2.d case returns.
            return when (function.a) {
                xb2.d.a -> k32.b

                xb2.e.a -> {
                    // LensAuto gets a fixed resource label and skips all parsing below.
                    val label = if (functionId == "LensAuto") {
                        context.getString(2131886095)
                    } else {
                        // Front facing is chosen by le6.B0 with LensFront; every other id is
                        // treated as back facing.
                        val facing = if (le6.B0(functionId, "LensFront", false)) {
                            LensFacing.FRONT
                        } else {
                            LensFacing.BACK
                        }

                        // The id must reduce to digits once LensFront, Lens and mm are removed:
                        // LensFront24mm gives 24 and Lens26mm gives 26. Anything else makes toInt
                        // throw NumberFormatException.
                        val focalLength = functionId
                            .replace("LensFront", "")
                            .replace("Lens", "")
                            .replace("mm", "")
                            .toInt()

                        if (facing == LensFacing.FRONT) {
                            // Front lenses are labelled by position, not focal length: the first
                            // entry whose es0.V(j) equals the parsed number supplies its index.
                            // With two lenses and a match at index 1 the label is the prefix and
                            // 2; with no match the index is -1 and the label reads the prefix and
                            // 0; with one lens the prefix stands alone.
                            val focalLengthMatch = lensInfoList.firstOrNull { es0.V(it.j) == focalLength }
                            val lensIndex = if (focalLengthMatch == null) {
                                -1
                            } else {
                                lensInfoList.indexOf(focalLengthMatch)
                            }

                            val prefix = context.getString(2131886526)
                            if (lensInfoList.size > 1) "$prefix ${lensIndex + 1}" else prefix
                        } else {
                            // Back lenses are labelled by g2.e from the focal length and mm.
                            g2.e(focalLength, "mm")
                        }
                    }

                    d32(label)
                }

                xb2.f.a -> {
                    // A value missing from y22.d is replaced by cs0.p0(y22.d), so the style always
                    // holds a listed option; a non-numeric id throws NumberFormatException from
                    // toFloat.
                    val selectedValue = functionId.toFloat()
                    val options = y22.d
                    val value = if (!options.contains(selectedValue)) {
                        (cs0.p0(options) as Number).toFloat()
                    } else {
                        selectedValue
                    }

                    y22(value)
                }

                xb2.i.a -> {
                    // The id is split on commas into the ISO value and then the shutter angle
                    // value. Without a comma both start at 0, which then goes through the same
                    // list check as any other number.
                    val values: List<*> = if (le6.B0(functionId, ",", false)) {
                        le6.c1(functionId, arrayOf(","), 0, 6)
                    } else {
                        es0.F(arrayOf("0", "0"))
                    }

                    val selectedIso = (values[0] as String).toInt()
                    // A value outside the allowed list falls back to the entry at index es0.V(size
                    // / 2f), derived from half the list size. The h and g branches below apply the
                    // same rule to their own lists.
                    val iso = if (u32.e.contains(selectedIso)) {
                        selectedIso
                    } else {
                        (u32.e[es0.V(u32.e.size / 2f)] as Number).toInt()
                    }

                    val selectedShutterAngle = (values[1] as String).toInt()
                    val shutterAngle = if (u32.f.contains(selectedShutterAngle)) {
                        selectedShutterAngle
                    } else {
                        (u32.f[es0.V(u32.f.size / 2f)] as Number).toInt()
                    }

                    u32(iso, shutterAngle)
                }

                xb2.h.a -> {
                    // A single shutter angle value; a non-numeric id throws NumberFormatException
                    // before any list check.
                    val selectedShutter = functionId.toInt()
                    val shutterAngle = if (b32.d.contains(selectedShutter)) {
                        selectedShutter
                    } else {
                        (b32.d[es0.V(b32.d.size / 2f)] as Number).toInt()
                    }

                    b32(shutterAngle)
                }

                xb2.g.a -> {
                    val selectedShutterSpeed = functionId.toInt()
                    val shutterSpeed = if (q32.d.contains(selectedShutterSpeed)) {
                        selectedShutterSpeed
                    } else {
                        (q32.d[es0.V(q32.d.size / 2f)] as Number).toInt()
                    }

                    q32(shutterSpeed)
                }

                // The remaining constants map to fixed style objects and read neither the
                // parameter nor the context.
                xb2.j.a -> l22.b

                xb2.k.a -> k22.b

                xb2.l.a -> m22.b

                xb2.m.a -> v32.b

                xb2.n.a -> w22.b

                xb2.o.a -> z22.b

                xb2.p.a -> a32.b

                xb2.q.a -> p32.b

                xb2.r.a -> u22.b

                xb2.s.a -> v22.b

                xb2.t.a -> i32.b

                xb2.u.a -> n22.b

                xb2.v.a -> e32.b

                xb2.z.a -> r32.b

                xb2.w.a -> l32.b

                xb2.x.a -> s32.b

                xb2.y.a -> n32.b

                xb2.A.a -> h32.b

                xb2.B.a -> g32.b

                xb2.C.a -> j32.b

                xb2.D.a -> m32.b

                xb2.E.a -> {
                    // The toggle's display uses function.c, or else the raw parameter rather than
                    // functionId, so an empty parameter stays empty here instead of becoming 0.
                    val valueDisplay = function.c ?: parameter
                    // A new xb2 with the TOGGLE type and that display is wrapped in t22, and the
                    // same display string is then stored in its b.
                    val toggle = t22(
                        xb2(
                            xb2.E.a,
                            FunctionType.TOGGLE,
                            valueDisplay,
                        ),
                    )
                    toggle.b = valueDisplay
                    toggle
                }

                xb2.F.a -> o22.b

                xb2.G.a -> q22.b

                xb2.H.a -> r22.b

                xb2.I.a -> s22.b

                xb2.J.a -> p22.b

                xb2.K.a -> o32.b

                xb2.L.a -> f32.b

                else -> k32.b
            }
        }

        /**
         * At the first offset of a line (layout.g) or its last (layout.b.c with false), compares h
         * and a at the same offset. Elsewhere it compares a at this offset with a at the previous
         * one, so only a change between neighbouring characters counts.
         */
        @JvmStatic
        fun isWordBoundary(layout: hn6, offset: Int): Boolean {
            // The line comes from layout.b.d(offset), and both line ends are taken from that same
            // line.
            val lineIndex = layout.b.d(offset)
            return if (offset == layout.g(lineIndex) || offset == layout.b.c(lineIndex, false)) {
                layout.h(offset) != layout.a(offset)
            } else {
                layout.a(offset) != layout.a(offset - 1)
            }
        }

        /**
         * Formats message by replacing each {} with the next argument, treating a trailing
         * Throwable as a separate cause; the text, the cause and the remaining arguments are
         * returned in a z62.
         */
        @JvmStatic
        fun createWrapper(message: String?, arguments: Array<Any?>?): z62? {
            var adjustedArguments = arguments
            var throwable: Throwable? = null
            // Only the last argument is inspected, so a Throwable earlier in the array stays an
            // ordinary argument and is formatted like any other value.
            if (adjustedArguments != null && adjustedArguments.size != 0) {
                val last = adjustedArguments[adjustedArguments.size - 1]
                if (last is Throwable) {
                    throwable = last
                }
            }

            var argIndex = 0
            if (throwable != null) {
                if (adjustedArguments == null || adjustedArguments.size == 0) {
                    el.n("non-sensical empty or null argument array")
                    return null
                }
                // The Throwable is dropped from the argument array. When it was the only argument
                // the array becomes empty, the loop below never runs, and the whole message is
                // copied unchanged.
                val trimmedSize = adjustedArguments.size - 1
                val trimmed = arrayOfNulls<Any>(trimmedSize)
                if (trimmedSize > 0) {
                    System.arraycopy(adjustedArguments, 0, trimmed, 0, trimmedSize)
                }
                adjustedArguments = trimmed
            }

            // A null message keeps the cause and the arguments. A null argument array, which only
            // occurs when no cause was found, keeps only the message.
            if (message == null) {
                return z62(throwable, null, adjustedArguments)
            }
            if (adjustedArguments == null) {
                return z62(null, message, null)
            }

            // Fifty extra characters are reserved up front for the substituted values.
            val builder = StringBuilder(message.length + 50)
            var start = 0
            // Each round uses at most one argument. Arguments beyond the last placeholder are
            // ignored, and placeholders beyond the last argument are copied as they are. Example:
            // a {} b {} with arguments x and an exception gives the cause, arguments [x] and the
            // text a x b {}.
            while (argIndex < adjustedArguments.size) {
                var position = message.indexOf("{}", start)
                if (position == -1) {
                    // When the message has no placeholder at all, the original message object is
                    // returned without being copied into the builder.
                    if (start == 0) {
                        return z62(throwable, message, adjustedArguments)
                    }
                    builder.append(message, start, message.length)
                    return z62(throwable, builder.toString(), adjustedArguments)
                }

                // A backslash before {} escapes it: the backslash is dropped, { is copied, and
                // --argIndex cancels the increment at the end of the round so no argument is used.
                // Example: the message \{} {} with argument x yields {} x.
                if (position != 0 && message[position - 1] == '\\') {
                    val slashIndex = position - 1
                    // Two backslashes escape the backslash instead: one backslash is kept and the
                    // argument is substituted as usual.
                    if (position >= 2 && message[position - 2] == '\\') {
                        builder.append(message, start, slashIndex)
                        appendValue(builder, adjustedArguments[argIndex], HashMap())
                        position += 2
                    } else {
                        --argIndex
                        builder.append(message, start, slashIndex)
                        builder.append('{')
                        position++
                    }
                } else {
                    // Plain placeholder: copies the text before it, appends the argument through
                    // appendValue with a fresh cycle map, then moves past both braces.
                    builder.append(message, start, position)
                    appendValue(builder, adjustedArguments[argIndex], HashMap())
                    position += 2
                }
                start = position
                ++argIndex
            }

            // Once the arguments run out, the tail after the last used placeholder is copied as
            // is.
            builder.append(message, start, message.length)
            return z62(throwable, builder.toString(), adjustedArguments)
        }

        /**
         * Appends value to builder: null as null, non-arrays through toString, primitive arrays as
         * bracketed comma-separated lists, and object arrays element by element through recursion.
         */
        @JvmStatic
        fun appendValue(builder: StringBuilder, value: Any?, seen: HashMap<Any?, Any?>) {
            if (value == null) {
                builder.append("null")
                return
            }
            // A toString that throws does not escape: the failure is passed to
            // org.slf4j.helpers.a.b and [FAILED toString()] is written in place of the value.
            if (!value.javaClass.isArray) {
                try {
                    builder.append(value.toString())
                    return
                } catch (e: Throwable) {
                    org.slf4j.helpers.a.b(
                        "Failed toString() invocation on an object of type [" + value.javaClass.name + "]",
                        e
                    )
                    builder.append("[FAILED toString()]")
                    return
                }
            }
            when (value) {
                is BooleanArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i])
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is ByteArray -> {
                    // Byte and short elements are appended as ints, so a ByteArray holding 1 and
                    // -2 shows as [1, -2] rather than as characters.
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i].toInt())
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is CharArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i])
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is ShortArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i].toInt())
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is IntArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i])
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is LongArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i])
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is FloatArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i])
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                is DoubleArray -> {
                    builder.append('[')
                    for (i in value.indices) {
                        builder.append(value[i])
                        if (i != value.size - 1) builder.append(", ")
                    }
                    builder.append(']')
                }
                else -> {
                    // Object arrays recurse element by element, and seen holds the arrays on the
                    // current path. Arrays hash by identity, so an array a holding 1 and a itself
                    // renders as [1, [...]].
                    val array = value as Array<*>
                    builder.append('[')
                    if (!seen.containsKey(array)) {
                        seen[array] = null
                        for (i in array.indices) {
                            appendValue(builder, array[i], seen)
                            if (i != array.size - 1) builder.append(", ")
                        }
                        // Removing the array once its elements are written lets the same array
                        // appear again as a sibling and print in full; only a true cycle is cut
                        // short.
                        seen.remove(array)
                    } else {
                        builder.append("...")
                    }
                    builder.append(']')
                }
            }
        }

        /**
         * Asks the multi-paragraph layout, through h, for a packed value for a position that span
         * derives from the layout coordinates. sn6.b is returned when the layout result, its inner
         * result or the coordinates are missing.
         */
        @JvmStatic
        fun getTextPlaceholderOffset(layoutResult: mm3, span: sb5, slot: Int): Long {
            // The granularity argument is always wm6.i here; the slot parameter is passed as the
            // second argument to h instead.
            val granularity = wm6.i
            val textLayout = layoutResult.d()
            val textLayoutResult = textLayout?.a
            val multiParagraph = if (textLayout != null && textLayoutResult != null) textLayoutResult.b else null
            val coordinates = layoutResult.c()
            if (multiParagraph != null && coordinates != null) {
                return multiParagraph.h(span.j(coordinates.v(0L)), slot, granularity)
            }
            return sn6.b
        }

        /**
         * Reports the whole text of subject.a in one ExtractedText, with the selection start and
         * end taken from subject.b through sn6.g and sn6.f.
         */
        @JvmStatic
        fun toExtractedText(subject: rm6): ExtractedText {
            val text = ExtractedText()
            val content = subject.a.f
            text.text = content
            // partialStartOffset -1 tells the input method that the full text is included rather
            // than a changed range; startOffset is 0 and partialEndOffset is the text length to
            // match.
            text.startOffset = 0
            text.partialEndOffset = content.length
            text.partialStartOffset = -1
            val selection = subject.b
            text.selectionStart = sn6.g(selection)
            text.selectionEnd = sn6.f(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE; it is set when le6.C0 reports false for a
            // newline in the text.
            text.flags = if (!le6.C0(subject.a.f, '\n')) 1 else 0
            return text
        }

        /**
         * Draws one icon button inside a box; its click action iy(3) holds the host from qz5.a and
         * a coroutine scope that is created once and kept across recompositions.
         */
        @JvmStatic
        fun ActionIconButton(enabled: Boolean, composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(-1253756436)
            // The low bit pair of dirty reflects enabled: 4 when the composer reports a change, 2
            // otherwise. A pair equal to 2 with the low bit clear lets the whole body be skipped.
            val dirty = changed or (if (impl.g(enabled)) 4 else 2)
            if (impl.S(dirty and 1, (dirty and 3) != 2)) {
                val host = impl.j(qz5.a) as oz5
                var scopeSlot = impl.P()
                val empty = kw0.a
                // The coroutine scope is built only while the stored value is still the kw0.a
                // sentinel, so later passes reuse the same scope.
                if (scopeSlot === empty) {
                    scopeSlot = bm5.J(EmptyCoroutineContext, impl)
                    impl.m0(scopeSlot)
                }
                val coroutineScope = scopeSlot as u31
                val modifier = es0.O(oa4.a, 0.0f, 9.0f, 0.0f, 0.0f, 13).d(t17.c)
                val measurePolicy = t60.d(p8.f, false)
                val compositeKey = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = androidx.compose.ui.b.c(impl, modifier)
                val factory = d.b
                impl.f0()
                // On first insertion the node is created from the factory; later passes reuse the
                // existing node. The g05 calls then hand the node its measure policy, locals,
                // composite key and modifier, in that fixed order.
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                g05.E(impl, d.e, measurePolicy)
                g05.E(impl, d.d, localMap)
                g05.E(impl, d.f, compositeKey)
                g05.A(impl, d.g)
                g05.E(impl, d.c, materialized)
                val label = ry4.G(impl, 2131887021)
                val depsChanged = impl.h(host) or impl.h(coroutineScope)
                var clickSlot = impl.P()
                // The click action is rebuilt when host or scope differ from the previous pass, or
                // when nothing has been stored yet.
                if (depsChanged || clickSlot === empty) {
                    val action = iy(3)
                    action.f = host
                    action.i = coroutineScope
                    clickSlot = action
                    impl.m0(clickSlot)
                }
                // enabled's bit pair is shifted left by 3 into the slot of k42.m's second
                // parameter, masked with 0x70.
                k42.m(null, enabled, 2131231312, label, clickSlot as da2, impl, (dirty shl 3) and 0x70)
                impl.p(true)
            } else {
                impl.V()
            }
            // The restart lambda fy(7) keeps enabled, so a later recomposition of this scope calls
            // back with the same value.
            val scope = impl.t()
            if (scope != null) {
                val restart = fy(7)
                restart.f = enabled
                scope.d = restart
            }
        }

        /**
         * Draws a rounded badge row holding an icon, the title, a thin bar and the value, on a 40
         * percent tint of is0.b; both texts use is0.d.
         */
        @JvmStatic
        fun StatusBadge(value: String, title: String, composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(2014425922)
            // value's pair sits in bits 1 to 3 and title's in bits 4 to 6; (dirty and 0x13) equal
            // to 18 means both read unchanged with the low bit clear, which allows a skip.
            val dirty = changed or (if (impl.f(value)) 4 else 2) or (if (impl.f(title)) 32 else 16)
            if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
                val verticalAlignment = p8.C
                val arrangement = k60.o0(5.0f)
                val baseColor = is0.b
                val background = is0.c(baseColor, 0.4f)
                val shape = mm5.b(6.0f)
                val companion = oa4.a
                val modifier = es0.M(f46.i(rz2.p(companion, background, shape), 24.0f), 5.0f, 0.0f, 2)
                val measurePolicy = zm5.a(arrangement, verticalAlignment, impl, 54)
                val compositeKey = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = androidx.compose.ui.b.c(impl, modifier)
                val factory = d.b
                impl.f0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                g05.E(impl, d.e, measurePolicy)
                g05.E(impl, d.d, localMap)
                g05.E(impl, d.f, compositeKey)
                g05.A(impl, d.g)
                g05.E(impl, d.c, materialized)
                r71.e(
                    r71.x(2131231353, impl, 0), null, f46.c(companion, 1.0f), null, null, 0.0f, null, impl,
                    Painter.`$stable` or 0x1b0, 120
                )
                val textColor = is0.d
                // title's pair is moved down by 3 bits into the first-parameter slot of en6.b; the
                // later call for value uses its pair in place.
                en6.b(
                    title, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
                    ((dirty shr 3) and 0xe) or 0x180, 0, 262138
                )
                // The bar between the two texts uses the same 40 percent tint as the badge
                // background.
                l05.d(impl, f46.w(f46.c(rz2.p(companion, is0.c(baseColor, 0.4f), rz2.h_2), 1.0f), 1.0f))
                en6.b(
                    value, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
                    (dirty and 0xe) or 0x180, 0, 262138
                )
                impl.p(true)
            } else {
                impl.V()
            }
            // The restart rp2(0) captures both strings so the badge can be redrawn with the same
            // values.
            val scope = impl.t()
            if (scope != null) {
                val restart = rp2(0)
                restart.f = value
                restart.i = title
                scope.d = restart
            }
        }

        /**
         * Fills in defaults for a lazy grid and forwards everything to
         * androidx.compose.foundation.lazy.grid.a.a. It remembers a fling behaviour keyed on the
         * decay spec and a slots provider keyed on cells.
         */
        @JvmStatic
        fun LazyGrid(
            cells: sf2,
            modifier: ra4,
            state: androidx.compose.foundation.lazy.grid.b,
            contentPadding: xs4,
            verticalArrangement: jl,
            horizontalArrangement: hl,
            flingBehavior: y02,
            userScrollEnabled: Boolean,
            overscrollEffect: androidx.compose.foundation.c,
            content: fa2,
            composer: mw0,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as vc2
            impl.d0(-2072102870)
            var dirty = (if (impl.f(cells)) 4 else 2) or changed or (if (impl.f(modifier)) 32 else 16) or
                (if (impl.f(state)) 256 else 128)
            // Bit 8 of defaults marks contentPadding as omitted, and bit 0x20 marks
            // verticalArrangement as omitted. An omitted parameter gets a fixed pair in the flags
            // instead of a comparison by the composer.
            val paddingDefault = defaults and 8
            var padding: xs4
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
                padding = contentPadding
            } else if ((changed and 0xc00) == 0) {
                padding = contentPadding
                dirty = dirty or (if (impl.f(contentPadding)) 2048 else 1024)
            } else {
                padding = contentPadding
            }
            var flags = dirty or 0x6000
            var arrangement: jl
            if ((changed and 0x30000) == 0) {
                val arrangementBits: Int
                if ((defaults and 0x20) == 0) {
                    arrangement = verticalArrangement
                    arrangementBits = if (impl.f(verticalArrangement)) 131072 else 65536
                } else {
                    arrangement = verticalArrangement
                    arrangementBits = 65536
                }
                flags = flags or arrangementBits
            } else {
                arrangement = verticalArrangement
            }
            var allFlags = flags or 0x16400000
            val contentFlags = if (impl.h(content)) 4 else 2
            var scrollEnabled = userScrollEnabled
            val fling: y02
            val overscroll: androidx.compose.foundation.c
            // The body runs unless every pair in allFlags reads unchanged with the low bit clear
            // and content's own pair reads 2.
            if (impl.S(allFlags and 1, (allFlags and 0x12492493) != 306783378 || (contentFlags and 3) != 2)) {
                impl.X()
                val empty = kw0.a
                val resolved: Int
                // When the low changed bit is set and impl.B() is false, the given fling and
                // overscroll are kept and defaults are not recomputed. Only the arrangement's bits
                // are cleared when it was omitted.
                if ((changed and 1) != 0 && !impl.B()) {
                    impl.V()
                    fling = flingBehavior
                    overscroll = overscrollEffect
                    resolved = (if ((defaults and 0x20) != 0) allFlags and 0x70000.inv() else allFlags) and
                        0x8e3fffff.toInt()
                } else {
                    // An omitted padding becomes zero on all four sides, and an omitted vertical
                    // arrangement becomes k60.e.
                    padding = if (paddingDefault != 0) zs4(0.0f, 0.0f, 0.0f, 0.0f) else padding
                    if ((defaults and 0x20) != 0) {
                        arrangement = k60.e
                        allFlags = allFlags and 0x70000.inv()
                    }
                    val decay = q96.a(impl)
                    val decayChanged = impl.f(decay)
                    // The default fling is rebuilt only when the decay from q96.a changes, so
                    // recompositions with the same decay reuse one instance.
                    var flingSlot = impl.P()
                    if (decayChanged || flingSlot === empty) {
                        flingSlot = androidx.compose.foundation.gestures.c(decay)
                        impl.m0(flingSlot)
                    }
                    val defaultFling = flingSlot as androidx.compose.foundation.gestures.c
                    overscroll = hs4.a(impl)
                    fling = defaultFling
                    resolved = allFlags and 0x8e3fffff.toInt()
                    scrollEnabled = true
                }
                impl.q()
                val cellsFlags = (resolved and 0xe) or 0x30
                // cellsChanged is true when cells' pair is 0 and the composer reports a change, or
                // when the pair already reads 4. In either case the slots provider below is
                // rebuilt.
                val cellsChanged = !((((cellsFlags and 0xe) xor 6) <= 4 || !impl.f(cells)) && (cellsFlags and 6) != 4)
                var providerSlot = impl.P()
                if (cellsChanged || providerSlot === empty) {
                    val slots = ay(29)
                    slots.i = cells
                    slots.f = horizontalArrangement
                    val calculation = vf2()
                    calculation.a = slots
                    // The provider keeps cells and the horizontal arrangement in an ay(29) and
                    // starts with a01.b(0, 0, 0, 0, 15) as its b.
                    calculation.b = a01.b(0, 0, 0, 0, 15)
                    providerSlot = calculation
                    impl.m0(providerSlot)
                }
                val slotsProvider = providerSlot as vf2
                val shifted = resolved shr 3
                // The flags are rearranged so that each argument's pair lines up with that
                // argument's position in a.a's own parameter list.
                androidx.compose.foundation.lazy.grid.a.a(
                    modifier, state, slotsProvider, padding, fling, scrollEnabled, overscroll, arrangement,
                    horizontalArrangement, content, impl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or (resolved and 0x1c00) or 0xc06000 or
                        ((resolved shl 12) and 0x70000000),
                    6 or ((contentFlags shl 3) and 0x70)
                )
            } else {
                impl.V()
                fling = flingBehavior
                overscroll = overscrollEffect
            }
            // The restart zg3(0) stores every resolved value together with the original changed
            // and defaults, so a restart repeats the same defaulting.
            val scope = impl.t()
            if (scope != null) {
                val restart = zg3(0)
                restart.D = cells
                restart.f = modifier
                restart.i = state
                restart.n = padding
                restart.y = arrangement
                restart.z = horizontalArrangement
                restart.v = fling
                restart.w = scrollEnabled
                restart.x = overscroll
                restart.A = content
                restart.B = changed
                restart.C = defaults
                scope.d = restart
            }
        }

        /**
         * Shows the RemoteCameraAvailableFor options as a selectable list bound to the settings
         * view model; options can only be chosen while connected and not in multi-view.
         */
        @JvmStatic
        fun RemoteCameraAvailableForPanel(composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(-862140624)
            var selectable = false
            if (impl.S(changed and 1, changed != 0)) {
                // Without an Activity in ns3.a there is no owner for the view model, so restart
                // ir3(29) is installed and the function returns before drawing anything.
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    impl.t()?.d = ir3(29)
                    return
                }
                // The Activity must also be an ev0, which supplies defaultViewModelCreationExtras;
                // any other Activity fails this cast.
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                // The same class, owner, factory and extras are used by every settings panel in
                // this file, so all of them resolve against the same Activity.
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                val context = impl.j(androidx.compose.ui.platform.g.b) as Context
                val connected = h.b(viewModel.U, impl, 0)
                // entries is the full enum list in declaration order, so options always appear in
                // that order.
                val entries = RemoteCameraAvailableFor.entries
                val availableFor = h.b(viewModel.N, impl, 0)
                val multiView = h.b(viewModel.V, impl, 0)
                // selectable is true only while U reads true and V reads false; otherwise the
                // enabled predicate below reports every option as disabled.
                if ((connected.value as Boolean) && !(multiView.value as Boolean)) {
                    selectable = true
                }
                val modifier = t17.e
                val labels = eb5(3)
                labels.f = context
                // The predicate ab5(12) is keyed on the availableFor state holder, the select
                // action cf5(1) on the view model, and the enabled predicate fy(5) on selectable,
                // so each is rebuilt only when its own input changes.
                val availableChanged = impl.f(availableFor)
                var selectedSlot = impl.P()
                val empty = kw0.a
                if (availableChanged || selectedSlot === empty) {
                    val selected = ab5(12)
                    selected.f = availableFor
                    selectedSlot = selected
                    impl.m0(selectedSlot)
                }
                val isSelected = selectedSlot as ta2
                val viewModelChanged = impl.h(viewModel)
                var selectSlot = impl.P()
                if (viewModelChanged || selectSlot === empty) {
                    val select = cf5(1)
                    select.f = viewModel
                    selectSlot = select
                    impl.m0(selectSlot)
                }
                val onSelect = selectSlot as ta2
                val selectableChanged = impl.g(selectable)
                var enabledSlot = impl.P()
                if (selectableChanged || enabledSlot === empty) {
                    val enabled = fy(5)
                    enabled.f = selectable
                    enabledSlot = enabled
                    impl.m0(enabledSlot)
                }
                k42.s(modifier, entries, labels, isSelected, onSelect, enabledSlot as ta2, null, null, impl, 6, 192)
            } else {
                impl.V()
            }
            // On the normal path ir3(18) becomes the restart, which differs from the one installed
            // on the early return.
            val scope = impl.t() ?: return
            scope.d = ir3(18)
        }

        /**
         * Lays out the main remote-camera settings column: a master switch, the role and name
         * rows, camera options, availability, optional multi-view angles, four switches and the
         * cameras manager entry. Each row's enabled state is derived from the view model's state
         * holders.
         */
        @JvmStatic
        fun RemoteCameraSettingsPanel(composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(375094725)
            if (impl.S(changed and 1, changed != 0)) {
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    impl.t()?.d = ir3(27)
                    return
                }
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                val connected = h.b(viewModel.U, impl, 0)
                val remoteEnabled = h.b(viewModel.J, impl, 0)
                val available = (h.b(viewModel.I, impl, 0).value as Boolean) && (connected.value as Boolean)
                val controlType = h.b(viewModel.K, impl, 0)
                val multiView = h.b(viewModel.V, impl, 0)
                val isController = (controlType.value as RemoteCamControlType) == RemoteCamControlType.CONTROLLER
                val deviceName = h.b(viewModel.L, impl, 0)
                // The name is editable outside multi-view with remote on. Camera options also need
                // the non-controller role, while the switches and the multi-view row need the
                // controller role. All of them need available to be true.
                val nameEditable = !(multiView.value as Boolean) && (remoteEnabled.value as Boolean) && available
                val cameraOptionsEnabled =
                    (remoteEnabled.value as Boolean) && !isController && !(multiView.value as Boolean) && available
                val controllerSwitchesEnabled = (remoteEnabled.value as Boolean) && isController && available
                val controllerToggleEnabled = (remoteEnabled.value as Boolean) && isController && available
                val multiViewEnabled = (remoteEnabled.value as Boolean) && isController && available
                val availableFor = h.b(viewModel.N, impl, 0)
                val firstOption = h.b(viewModel.O, impl, 0)
                val secondOption = h.b(viewModel.P, impl, 0)
                val thirdOption = h.b(viewModel.Q, impl, 0)
                val controllerOption = h.b(viewModel.R, impl, 0)
                val cameras = h.b(viewModel.T, impl, 0)
                val multiViewAngles = h.b(viewModel.S, impl, 0)
                val fill = t17.c
                val columnPolicy = tt0.a(k60.e, p8.E, impl, 0)
                val compositeKey = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = androidx.compose.ui.b.c(impl, fill)
                val factoryNode = d.b
                impl.f0()
                if (impl.S) {
                    impl.k(factoryNode)
                } else {
                    impl.p0()
                }
                g05.E(impl, d.e, columnPolicy)
                g05.E(impl, d.d, localMap)
                g05.E(impl, d.f, compositeKey)
                g05.A(impl, d.g)
                g05.E(impl, d.c, materialized)
                val remoteChecked = remoteEnabled.value as Boolean
                val remoteToggleChanged = impl.h(viewModel)
                var remoteToggleSlot = impl.P()
                val empty = kw0.a
                if (remoteToggleChanged || remoteToggleSlot === empty) {
                    val toggle = hf5(0)
                    toggle.f = viewModel
                    remoteToggleSlot = toggle
                    impl.m0(remoteToggleSlot)
                }
                // The master switch stays usable whenever available is true, even with remote off,
                // so remote can be switched back on.
                c22.f(available, 2131887003, null, null, null, 0, remoteChecked, remoteToggleSlot as da2, impl, 0, 124)
                t42.e(0, 3, impl, null)
                val useAsEnabled = (remoteEnabled.value as Boolean) && available
                val useAsPanel = SettingsSubPanel.USE_THIS_PHONE_AS
                val controlTypeValue = controlType.value as RemoteCamControlType
                val controlTypeLabel: Int
                // The label comes from the hy5 switch table for the control type; an ordinal
                // outside the two mapped entries goes to el.l() and the function returns.
                when (hy5.`$SwitchMap$com$obrodex$android$utils$entity$RemoteCamControlType`[controlTypeValue.ordinal]) {
                    1 -> controlTypeLabel = 2131886329
                    2 -> controlTypeLabel = 2131887002
                    else -> {
                        el.l()
                        return
                    }
                }
                // The role row is enabled whenever remote is on and available, whatever the
                // current role, and refers to the USE_THIS_PHONE_AS sub-panel.
                SubPanelEntry(useAsEnabled, useAsPanel, null, null, null, null, controlTypeLabel, null, impl, 48, 188)
                t42.e(0, 3, impl, null)
                val nameLabel = ry4.G(impl, 2131886262)
                val nameValue = deviceName.value as String
                // The rename action w21(4) captures both nameEditable and the view model, so it is
                // rebuilt when either of them changes.
                val renameChanged = impl.g(nameEditable) or impl.h(viewModel)
                var renameSlot = impl.P()
                if (renameChanged || renameSlot === empty) {
                    val rename = w21(4)
                    rename.f = nameEditable
                    rename.i = viewModel
                    renameSlot = rename
                    impl.m0(renameSlot)
                }
                l12.y(nameEditable, nameLabel, nameValue, false, renameSlot as da2, impl, 0, 8)
                t42.e(0, 3, impl, null)
                val optionsChanged = impl.h(viewModel)
                var optionsSlot = impl.P()
                if (optionsChanged || optionsSlot === empty) {
                    val options = hf5(1)
                    options.f = viewModel
                    optionsSlot = options
                    impl.m0(optionsSlot)
                }
                val onOptions = optionsSlot as da2
                val localConfiguration = ko6.b
                // Camera options are drawn at half opacity when disabled; their size comes from
                // t17.a applied to the configuration's g.
                com.obrodex.android.settings.ui.components.a.j(
                    onOptions, t17.a((impl.j(localConfiguration) as oc7).g), viewModel, cameraOptionsEnabled,
                    qz2.v(oa4.a, if (cameraOptionsEnabled) 1.0f else 0.5f), impl, 0
                )
                t42.e(0, 3, impl, null)
                val availableForPanel = SettingsSubPanel.CAMERA_AVAILABLE_FOR
                val availableForValue = availableFor.value as RemoteCameraAvailableFor
                val availableForLabel: Int
                // Same switch-table rule as the role row, applied to the availability value; the
                // row is enabled only together with the camera options.
                when (hy5.`$SwitchMap$com$obrodex$android$utils$entity$RemoteCameraAvailableFor`[availableForValue.ordinal]) {
                    1 -> availableForLabel = 2131886326
                    2 -> availableForLabel = 2131886777
                    else -> {
                        el.l()
                        return
                    }
                }
                SubPanelEntry(
                    cameraOptionsEnabled, availableForPanel, null, null, null, null, availableForLabel, null, impl, 48, 188
                )
                t42.e(0, 3, impl, null)
                val configuration = impl.j(localConfiguration) as oc7
                // The multi-view angles row appears only when the configuration's h is true and j
                // is false. Each branch opens and closes its own keyed group, so the slot layout
                // stays aligned whichever branch runs.
                if (configuration.h && !configuration.j) {
                    impl.b0(-1071266057)
                    SubPanelEntry(
                        multiViewEnabled, SettingsSubPanel.MULTI_VIEW_ANGLES, null, null, null, null,
                        vy1.x0(multiViewAngles.value as RemoteCameraMultiViewAngles), null, impl, 48, 188
                    )
                    t42.e(0, 3, impl, null)
                    impl.p(false)
                } else {
                    impl.b0(-1070993133)
                    impl.p(false)
                }
                // The switches use hf5 actions 2 to 5, each rebuilt when the view model changes.
                // The first, second and third use controllerSwitchesEnabled, while the one in
                // between uses controllerToggleEnabled, which is computed by the same formula.
                val firstChecked = firstOption.value as Boolean
                val firstChanged = impl.h(viewModel)
                var firstSlot = impl.P()
                if (firstChanged || firstSlot === empty) {
                    val toggle = hf5(2)
                    toggle.f = viewModel
                    firstSlot = toggle
                    impl.m0(firstSlot)
                }
                c22.f(controllerSwitchesEnabled, 2131887143, null, null, null, 0, firstChecked, firstSlot as da2, impl, 0, 124)
                t42.e(0, 3, impl, null)
                val controllerChecked = controllerOption.value as Boolean
                val controllerChanged = impl.h(viewModel)
                var controllerSlot = impl.P()
                if (controllerChanged || controllerSlot === empty) {
                    val toggle = hf5(3)
                    toggle.f = viewModel
                    controllerSlot = toggle
                    impl.m0(controllerSlot)
                }
                c22.f(
                    controllerToggleEnabled, 2131887138, null, null, null, 0, controllerChecked,
                    controllerSlot as da2, impl, 0, 124
                )
                t42.e(0, 3, impl, null)
                val secondChecked = secondOption.value as Boolean
                val secondChanged = impl.h(viewModel)
                var secondSlot = impl.P()
                if (secondChanged || secondSlot === empty) {
                    val toggle = hf5(4)
                    toggle.f = viewModel
                    secondSlot = toggle
                    impl.m0(secondSlot)
                }
                c22.f(controllerSwitchesEnabled, 2131886551, null, null, null, 0, secondChecked, secondSlot as da2, impl, 0, 124)
                t42.e(0, 3, impl, null)
                val thirdChecked = thirdOption.value as Boolean
                val thirdChanged = impl.h(viewModel)
                var thirdSlot = impl.P()
                if (thirdChanged || thirdSlot === empty) {
                    val toggle = hf5(5)
                    toggle.f = viewModel
                    thirdSlot = toggle
                    impl.m0(thirdSlot)
                }
                c22.f(controllerSwitchesEnabled, 2131886362, null, null, null, 0, thirdChecked, thirdSlot as da2, impl, 0, 124)
                t42.e(0, 3, impl, null)
                val managerEnabled = available && (remoteEnabled.value as Boolean)
                val managerPanel = SettingsSubPanel.REMOTE_CAMERAS_MANAGER
                val summary: String
                // With no cameras, the summary is the string from g2.f. Otherwise a format string
                // chosen by ry4.z for the count is filled with that count; for 3 cameras the text
                // contains 3.
                if ((cameras.value as List<*>).isEmpty()) {
                    summary = g2.f(impl, 658235480, 2131886870, impl, false)
                } else {
                    impl.b0(658240625)
                    summary = String.format(
                        ry4.z(2131755008, impl, (cameras.value as List<*>).size),
                        (cameras.value as List<*>).size
                    )
                    impl.p(false)
                }
                // The manager entry needs remote on and available, but no particular role.
                SubPanelEntry(managerEnabled, managerPanel, null, null, null, null, null, summary, impl, 48, 124)
                impl.p(true)
            } else {
                impl.V()
            }
            val scope = impl.t() ?: return
            scope.d = ir3(28)
        }

        /**
         * Combines the descriptor's h() string, the type parameters' content hash, a hash of every
         * element's h() and a hash of every element's kind. Each list is folded from 1 with factor
         * 31.
         */
        @JvmStatic
        fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            val result = descriptor.h().hashCode() * 31 + typeParams.contentHashCode()
            var remaining = descriptor.d()
            var namesHash = 1
            while (remaining > 0) {
                // count - remaining walks the indices upward: with 3 elements the loop visits 0, 1
                // and 2. A null name or kind contributes 0 to its hash.
                val count = descriptor.d()
                val element = descriptor.g(count - remaining)
                remaining--
                namesHash = namesHash * 31 + (element.h()?.hashCode() ?: 0)
            }
            var kindsRemaining = descriptor.d()
            var kindsHash = 1
            while (kindsRemaining > 0) {
                val count = descriptor.d()
                val kind = descriptor.g(count - kindsRemaining).kind
                kindsRemaining--
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            // The parts are multiplied by 31 between each step, so two descriptors with the same
            // element names but different element kinds still differ in the final term.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        /**
         * Shows one of two confirmation dialogs. A non-empty cameraId gives a dialog whose texts
         * come from viewModel.l() and name the matching camera; an empty id gives a dialog built
         * from fixed resources. Both dialogs report back through onDone.
         */
        @JvmStatic
        fun RemoteCameraDialog(cameraId: String, onDone: da2, composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(337682208)
            // onDone's pair lands in bits 4 to 6; callbackFlags == 32 below means onDone was
            // reported changed, which forces the actions capturing it to be rebuilt.
            val dirty = changed or (if (impl.f(cameraId)) 4 else 2) or (if (impl.h(onDone)) 32 else 16)
            if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    val scope = impl.t()
                    if (scope != null) {
                        val restart = cr3(1)
                        restart.f = cameraId
                        restart.i = onDone
                        scope.d = restart
                    }
                    return
                }
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                val empty = kw0.a
                if (cameraId.length != 0) {
                    impl.b0(1078075588)
                    // The camera is looked up by comparing its b with cameraId. No match draws
                    // nothing, inside its own keyed group, so the slot layout stays stable.
                    val camera = (h.b(viewModel.T, impl, 0).value as List<*>)
                        .firstOrNull { rz2.o((it as qo5).b, cameraId) } as qo5?
                    if (camera == null) {
                        impl.b0(1078214746)
                        impl.p(false)
                    } else {
                        impl.b0(1078214747)
                        impl.b0(-1904880795)
                        val texts = viewModel.l()
                        val title = ry4.G(impl, texts.a)
                        // The message is filled with the matching camera's c value.
                        val message = ry4.F(texts.b, arrayOf<Any?>(camera.c), impl)
                        val confirm = ry4.G(impl, texts.c)
                        val cancel = ry4.G(impl, 2131886267)
                        val callbackFlags = dirty and 0x70
                        // The confirm action hy(19) captures the view model, the camera and
                        // onDone, so it is rebuilt when any of the three changes.
                        val confirmChanged = (impl.h(viewModel) or impl.h(camera)) or (callbackFlags == 32)
                        var confirmSlot = impl.P()
                        if (confirmChanged || confirmSlot === empty) {
                            val action = hy(19)
                            action.f = viewModel
                            action.i = camera
                            action.n = onDone
                            confirmSlot = action
                            impl.m0(confirmSlot)
                        }
                        val onConfirm = confirmSlot as da2
                        // The dismiss action captures only onDone, so only onDone's pair decides
                        // whether it is rebuilt.
                        val dismissChanged = callbackFlags == 32
                        var dismissSlot = impl.P()
                        if (dismissChanged || dismissSlot === empty) {
                            val action = b05(6)
                            action.f = onDone
                            dismissSlot = action
                            impl.m0(dismissSlot)
                        }
                        m17.d(
                            title, message, confirm, null, cancel, false, false, 0, null, null, onConfirm, null,
                            dismissSlot as da2, impl, 0, 0, 3048
                        )
                        impl.p(false)
                        impl.p(false)
                    }
                    impl.p(false)
                } else {
                    impl.b0(1077541365)
                    val title = ry4.G(impl, 2131886345)
                    val message = ry4.G(impl, 2131886376)
                    val confirm = ry4.G(impl, 2131886342)
                    val cancel = ry4.G(impl, 2131886267)
                    val viewModelChanged = impl.h(viewModel)
                    val callbackFlags = dirty and 0x70
                    val confirmChanged = viewModelChanged or (callbackFlags == 32)
                    var confirmSlot = impl.P()
                    if (confirmChanged || confirmSlot === empty) {
                        // With an empty id, the confirm action dw1(1) captures only the view model
                        // and onDone.
                        val action = dw1(1)
                        action.f = viewModel
                        action.i = onDone
                        confirmSlot = action
                        impl.m0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as da2
                    val dismissChanged = callbackFlags == 32
                    var dismissSlot = impl.P()
                    if (dismissChanged || dismissSlot === empty) {
                        val action = b05(4)
                        action.f = onDone
                        dismissSlot = action
                        impl.m0(dismissSlot)
                    }
                    m17.d(
                        title, message, confirm, null, cancel, false, false, 0, null, null, onConfirm, null,
                        dismissSlot as da2, impl, 0, 0, 3048
                    )
                    impl.p(false)
                }
            } else {
                impl.V()
            }
            val scope = impl.t()
            if (scope != null) {
                val restart = cr3(2)
                restart.f = cameraId
                restart.i = onDone
                scope.d = restart
            }
        }

        /**
         * Keeps item.a for every lv3 whose b is false, in list order. An empty input gives an
         * empty list, and any element that is not an lv3 throws ClassCastException.
         */
        @JvmStatic
        fun collectActiveValues(items: List<*>): ArrayList<Any?> {
            val result = ArrayList<Any?>(items.size)
            val size = items.size
            for (index in 0 until size) {
                val item = items[index] as lv3
                if (!item.b) {
                    result.add(item.a)
                }
            }
            return result
        }

        /**
         * Offers the multi-view grid layouts that fit the screen, bound to the view model's S
         * state; the list is enabled only while the connection state reads true.
         */
        @JvmStatic
        fun MultiViewAnglesPanel(composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(1089796132)
            if (impl.S(changed and 1, changed != 0)) {
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    impl.t()?.d = ir3(19)
                    return
                }
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                val context = impl.j(androidx.compose.ui.platform.g.b) as Context
                val connected = h.b(viewModel.U, impl, 0)
                // One column is allowed per 250 units of the configuration's k, truncated: 600
                // gives 2, so layouts whose gridSize.first exceeds 2 are dropped.
                val maxColumns = ((impl.j(ko6.b) as oc7).k / 250.0f).toInt()
                val options = ArrayList<Any?>()
                for (angles in RemoteCameraMultiViewAngles.entries) {
                    // AUTOMATIC is always kept, whatever its grid size; the others keep
                    // declaration order.
                    if (angles != RemoteCameraMultiViewAngles.AUTOMATIC &&
                        (angles.gridSize.first as Number).toInt() > maxColumns
                    ) {
                        continue
                    }
                    options.add(angles)
                }
                val selected = h.b(viewModel.S, impl, 0)
                val isConnected = connected.value as Boolean
                val modifier = t17.e
                val labels = eb5(1)
                labels.f = context
                val selectedChanged = impl.f(selected)
                var selectedSlot = impl.P()
                val empty = kw0.a
                if (selectedChanged || selectedSlot === empty) {
                    val isSelected = ab5(9)
                    isSelected.f = selected
                    selectedSlot = isSelected
                    impl.m0(selectedSlot)
                }
                val isSelected = selectedSlot as ta2
                val viewModelChanged = impl.h(viewModel)
                var selectSlot = impl.P()
                if (viewModelChanged || selectSlot === empty) {
                    val select = cf5(0)
                    select.f = viewModel
                    selectSlot = select
                    impl.m0(selectSlot)
                }
                val onSelect = selectSlot as ta2
                val connectedChanged = impl.g(isConnected)
                var enabledSlot = impl.P()
                if (connectedChanged || enabledSlot === empty) {
                    val enabled = fy(6)
                    enabled.f = isConnected
                    enabledSlot = enabled
                    impl.m0(enabledSlot)
                }
                k42.s(modifier, options, labels, isSelected, onSelect, enabledSlot as ta2, null, null, impl, 6, 192)
            } else {
                impl.V()
            }
            val scope = impl.t() ?: return
            scope.d = ir3(20)
        }

        /**
         * Maps a clip upload state to the player's status. Queued and uploading states are split
         * by whether state.b marks a proxy, both pause states become Paused, and every other state
         * becomes None.
         */
        @JvmStatic
        fun toUploadStatus(state: t54): UploadStatus {
            val isProxy = state.b
            // A c that is not a ClipUploadState throws ClassCastException before any mapping
            // happens.
            return when (state.c as ClipUploadState) {
                ClipUploadState.inUploadQueue -> if (isProxy) UploadStatus.ProxyInQueue else UploadStatus.OrigInQueue
                ClipUploadState.uploading -> if (isProxy) UploadStatus.ProxyUploading else UploadStatus.OrigUploading
                ClipUploadState.pausedInUploadQueue, ClipUploadState.paused -> UploadStatus.Paused
                else -> UploadStatus.None
            }
        }

        /**
         * Connects RemoteCamerasList to the view model. It keeps the pending id in remembered
         * state and passes selection, confirm and dismiss callbacks plus three composable sections
         * built from the view model and the connection state.
         */
        @JvmStatic
        fun RemoteCamerasManagerPanel(composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(941440406)
            if (impl.S(changed and 1, changed != 0)) {
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    impl.t()?.d = ir3(23)
                    return
                }
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                val connected = h.b(viewModel.U, impl, 0)
                var pendingSlot = impl.P()
                val empty = kw0.a
                if (pendingSlot === empty) {
                    // The pending-id state is created once and starts at null, so
                    // RemoteCamerasList shows no dialog at first.
                    pendingSlot = h.f(null)
                    impl.m0(pendingSlot)
                }
                val pendingRemoval = pendingSlot as df4
                val cameras = h.b(viewModel.T, impl, 0)
                val isConnected = connected.value as Boolean
                val cameraList = cameras.value as List<*>
                val selectChanged = impl.h(viewModel)
                var selectSlot = impl.P()
                if (selectChanged || selectSlot === empty) {
                    val select = ew1(1)
                    select.f = viewModel
                    selectSlot = select
                    impl.m0(selectSlot)
                }
                val onSelect = selectSlot as fa2
                val pendingId = pendingRemoval.value as String?
                val confirmChanged = impl.h(viewModel)
                var confirmSlot = impl.P()
                if (confirmChanged || confirmSlot === empty) {
                    // The confirm callback kt2(28) captures both the view model and the pending
                    // state. The dismiss callback m04(18) captures only the state and is created
                    // once.
                    val confirm = kt2(28)
                    confirm.f_2 = viewModel
                    confirm.i = pendingRemoval
                    confirmSlot = confirm
                    impl.m0(confirmSlot)
                }
                val onConfirm = confirmSlot as fa2
                var dismissSlot = impl.P()
                if (dismissSlot === empty) {
                    val dismiss = m04(18)
                    dismiss.f = pendingRemoval
                    dismissSlot = dismiss
                    impl.m0(dismissSlot)
                }
                val onDismiss = dismissSlot as da2
                val texts = viewModel.l()
                val headerBody = df5(1)
                headerBody.f = viewModel
                headerBody.i = connected
                // The sections are wrapped by es0.S under fixed keys. Header and middle use df5
                // bodies; the footer uses n4(21), which also reads the cameras state.
                val header = es0.S(95983268, headerBody, impl)
                val middleBody = df5(2)
                middleBody.f = viewModel
                middleBody.i = connected
                val middle = es0.S(-2006470235, middleBody, impl)
                val footerBody = n4(21)
                footerBody.f = viewModel
                footerBody.i = connected
                footerBody.n = cameras
                RemoteCamerasList(
                    isConnected, cameraList, onSelect, pendingId, onConfirm, onDismiss, texts, header, middle,
                    es0.S(186043558, footerBody, impl), impl, 918749184, 0
                )
            } else {
                impl.V()
            }
            val scope = impl.t() ?: return
            scope.d = ir3(24)
        }

        /**
         * Accepts the seven Unicode punctuation categories as Character.getType reports them: dash
         * (20), start (21), end (22), connector (23), other (24), initial quote (29) and final
         * quote (30).
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Draws a titled column of cameras, or a placeholder text when the list is empty, followed
         * by three sections supplied by the caller and an action button. When pendingId is set, a
         * confirmation dialog for that id is shown as well.
         */
        @JvmStatic
        fun RemoteCamerasList(
            enabled: Boolean,
            cameras: List<*>,
            onSelect: fa2,
            pendingId: String?,
            onConfirm: fa2,
            onDismiss: da2,
            texts: dz0,
            header: ta2,
            middle: ta2,
            footer: ta2,
            composer: mw0,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as vc2
            impl.d0(-1137327804)
            // Each parameter gets a fresh pair only when the caller's pair for it is 0; pairs the
            // caller already set pass through from changed unchanged.
            var dirty = if ((changed and 6) == 0) (if (impl.g(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(cameras)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onSelect)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(pendingId)) 2048 else 1024)
            }
            dirty = (if ((changed and 0x6000) == 0) dirty or (if (impl.h(onConfirm)) 16384 else 8192) else dirty) or
                (if (impl.h(texts)) 1048576 else 524288)
            // Header, middle and footer are optional through defaults bits 0x80, 0x100 and 0x200;
            // an omitted one is replaced by ws.e, ws.f or ws.g_2 inside the body.
            val headerDefault = defaults and 0x80
            var headerContent: ta2
            if (headerDefault != 0) {
                dirty = dirty or 0xc00000
                headerContent = header
            } else if ((0xc00000 and changed) == 0) {
                headerContent = header
                dirty = dirty or (if (impl.h(header)) 8388608 else 4194304)
            } else {
                headerContent = header
            }
            val middleDefault = defaults and 0x100
            var middleContent: ta2
            if (middleDefault != 0) {
                dirty = dirty or 0x6000000
                middleContent = middle
            } else {
                middleContent = middle
                if ((changed and 0x6000000) == 0) {
                    dirty = dirty or (if (impl.h(middle)) 67108864 else 33554432)
                }
            }
            val footerDefault = defaults and 0x200
            if (footerDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.h(footer)) 536870912 else 268435456)
            }
            val footerContent: ta2
            // (dirty and 0x12492493) equal to 306783378 means every pair reads unchanged with the
            // low bit clear, which lets the whole body be skipped.
            if (impl.S(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                if (headerDefault != 0) {
                    headerContent = ws.e
                }
                if (middleDefault != 0) {
                    middleContent = ws.f
                }
                footerContent = if (footerDefault != 0) ws.g_2 else footer
                val verticalArrangement = k60.e
                val horizontalAlignment = p8.E
                val columnPolicy = tt0.a(verticalArrangement, horizontalAlignment, impl, 0)
                val compositeKey = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val companion = oa4.a
                val materialized = androidx.compose.ui.b.c(impl, companion)
                val factory = d.b
                impl.f0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                val setPolicy = d.e
                g05.E(impl, setPolicy, columnPolicy)
                val setLocalMap = d.d
                g05.E(impl, setLocalMap, localMap)
                val setCompositeKey = d.f
                g05.E(impl, setCompositeKey, compositeKey)
                val applyCompositeKey = d.g
                g05.A(impl, applyCompositeKey)
                val setModifier = d.c
                g05.E(impl, setModifier, materialized)
                // The title row follows the list's enabled flag; enabled's pair is shifted left by
                // 6 into the third-parameter slot of ym5.b.
                ym5.b(
                    es0.O(companion, 0.0f, 15.0f, 0.0f, 6.0f, 5), ry4.G(impl, 2131887052), enabled, impl,
                    ((dirty shl 6) and 0x380) or 6, 0
                )
                val noCameras = cameras.isEmpty()
                val empty = kw0.a
                // The empty and non-empty cases open groups with different keys, so switching
                // between them replaces the subtree rather than patching it.
                if (noCameras) {
                    impl.b0(-534946440)
                    val boxModifier = es0.K(t17.c, 20.0f)
                    val boxPolicy = t60.d(p8.f, false)
                    val boxKey = java.lang.Long.hashCode(impl.T)
                    val boxLocals = impl.l()
                    val boxMaterialized = androidx.compose.ui.b.c(impl, boxModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.p0()
                    }
                    g05.E(impl, setPolicy, boxPolicy)
                    g05.E(impl, setLocalMap, boxLocals)
                    gf2.w(boxKey, impl, setCompositeKey, impl, applyCompositeKey)
                    g05.E(impl, setModifier, boxMaterialized)
                    val fontSize = tz4.Q(12)
                    val textColor = ps0.F
                    val alignment = p8.w
                    bm5.d(
                        2131886887, fontSize, g70.a.a(companion, alignment), null, textColor, 0, 0, 0, 0, 0L, null,
                        null, impl, 48, 4072
                    )
                    impl.p(true)
                    impl.p(false)
                } else {
                    impl.b0(-534682816)
                    val listModifier = t17.c
                    val listPolicy = tt0.a(verticalArrangement, horizontalAlignment, impl, 0)
                    val listKey = java.lang.Long.hashCode(impl.T)
                    val listLocals = impl.l()
                    val listMaterialized = androidx.compose.ui.b.c(impl, listModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.p0()
                    }
                    g05.E(impl, setPolicy, listPolicy)
                    g05.E(impl, setLocalMap, listLocals)
                    gf2.w(listKey, impl, setCompositeKey, impl, applyCompositeKey)
                    g05.E(impl, setModifier, listMaterialized)
                    impl.b0(2145334883)
                    for (item in cameras) {
                        val camera = item as qo5
                        impl.b0(2145339968)
                        var name = camera.c
                        // A camera with an empty c is shown under a resource string instead of a
                        // blank name.
                        if (name.length == 0) {
                            name = ry4.G(impl, 2131886878)
                        }
                        impl.p(false)
                        val isActive = camera.e
                        val subtitle = camera.d
                        val id = camera.b
                        // The select action ef5(1) is rebuilt when onSelect's pair reads changed
                        // (256) or the camera differs from the one it captured.
                        val selectChanged = ((dirty and 0x380) == 256) or impl.h(camera)
                        var selectSlot = impl.P()
                        if (selectChanged || selectSlot === empty) {
                            val select = ef5(1)
                            select.i = onSelect
                            select.f = camera
                            selectSlot = select
                            impl.m0(selectSlot)
                        }
                        c22.f(
                            enabled, null, name, subtitle, id, 1, isActive, selectSlot as da2, impl,
                            (dirty and 0xe) or 0x180000, 10
                        )
                        // A divider follows each camera except one equal to cs0.z0(cameras); each
                        // branch uses its own keyed group.
                        if (camera != cs0.z0(cameras)) {
                            impl.b0(1722923022)
                            t42.e(0, 3, impl, null)
                            impl.p(false)
                        } else {
                            impl.b0(1722989331)
                            impl.p(false)
                        }
                    }
                    gf2.x(impl, false, true, false)
                }
                // Each section receives its own pair from dirty, shifted into the first-parameter
                // position; for the header, bits 22 and 23 move down by 21 and are masked with
                // 0xe.
                headerContent.invoke(impl, (dirty shr 21) and 0xe)
                middleContent.invoke(impl, (dirty shr 24) and 0xe)
                footerContent.invoke(impl, (dirty shr 27) and 0xe)
                // The action button is enabled only when the list is enabled and holds at least
                // one camera.
                ActionIconButton(enabled && !cameras.isEmpty(), impl, 0)
                impl.p(true)
                if (pendingId == null) {
                    impl.b0(866436793)
                    impl.p(false)
                } else {
                    impl.b0(866436794)
                    impl.b0(-2050259732)
                    val title = ry4.G(impl, texts.a)
                    val message = ry4.F(texts.b, arrayOf<Any?>(pendingId), impl)
                    val confirm = ry4.G(impl, texts.c)
                    val cancel = ry4.G(impl, 2131886267)
                    // The confirm action gf5(0) captures onConfirm and pendingId, and is rebuilt
                    // when pendingId changes or onConfirm's pair reads changed (16384).
                    val confirmFlag = (0xe000 and dirty) == 16384
                    val confirmChanged = impl.f(pendingId) or confirmFlag
                    var confirmSlot = impl.P()
                    if (confirmChanged || confirmSlot === empty) {
                        val action = gf5(0)
                        action.f = onConfirm
                        action.i = pendingId
                        confirmSlot = action
                        impl.m0(confirmSlot)
                    }
                    val onConfirmClick = confirmSlot as da2
                    var dismissSlot = impl.P()
                    // The dismiss action b05(5) captures onDismiss and is built only when nothing
                    // is stored yet.
                    if (dismissSlot === empty) {
                        val action = b05(5)
                        action.f = onDismiss
                        dismissSlot = action
                        impl.m0(dismissSlot)
                    }
                    m17.d(
                        title, message, confirm, null, cancel, false, false, 0, null, null, onConfirmClick, null,
                        dismissSlot as da2, impl, 0, 0, 3048
                    )
                    impl.p(false)
                    impl.p(false)
                }
            } else {
                // On a skip, the footer argument is kept as it is for the restart.
                impl.V()
                footerContent = footer
            }
            // The restart zg3(2) stores every argument as resolved, together with the original
            // changed and defaults.
            val scope = impl.t()
            if (scope != null) {
                val restart = zg3(2)
                restart.w = enabled
                restart.D = cameras
                restart.A = onSelect
                restart.f = pendingId
                restart.i = onConfirm
                restart.n = onDismiss
                restart.y = texts
                restart.z = headerContent
                restart.v = middleContent
                restart.x = footerContent
                restart.B = changed
                restart.C = defaults
                scope.d = restart
            }
        }

        /**
         * Character.isWhitespace excludes U+00A0, the no-break space (160), so it is added here to
         * count as whitespace too.
         */
        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /**
         * Shows the RemoteCamControlType options bound to the view model's K state. Selecting goes
         * through df5(0), which also captures the M state; the enabled predicate ab5(11) reads the
         * connection state.
         */
        @JvmStatic
        fun RemoteCamControlTypePanel(composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(1795321146)
            if (impl.S(changed and 1, changed != 0)) {
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    impl.t()?.d = ir3(21)
                    return
                }
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                val context = impl.j(androidx.compose.ui.platform.g.b) as Context
                val connected = h.b(viewModel.U, impl, 0)
                // The full enum list in declaration order is offered; the enabled predicate
                // decides which entries accept input.
                val entries = RemoteCamControlType.entries
                val controlType = h.b(viewModel.K, impl, 0)
                val pendingType = h.b(viewModel.M, impl, 0)
                val modifier = t17.e
                val labels = eb5(2)
                labels.f = context
                val controlTypeChanged = impl.f(controlType)
                var selectedSlot = impl.P()
                val empty = kw0.a
                if (controlTypeChanged || selectedSlot === empty) {
                    val isSelected = ab5(10)
                    isSelected.f = controlType
                    selectedSlot = isSelected
                    impl.m0(selectedSlot)
                }
                val isSelected = selectedSlot as ta2
                // The select action is rebuilt when either the M state holder or the view model
                // changes, since it captures both.
                val selectChanged = impl.f(pendingType) or impl.h(viewModel)
                var selectSlot = impl.P()
                if (selectChanged || selectSlot === empty) {
                    val select = df5(0)
                    select.f = viewModel
                    select.i = pendingType
                    selectSlot = select
                    impl.m0(selectSlot)
                }
                val onSelect = selectSlot as ta2
                val connectedChanged = impl.f(connected)
                var enabledSlot = impl.P()
                if (connectedChanged || enabledSlot === empty) {
                    val isEnabled = ab5(11)
                    isEnabled.f = connected
                    enabledSlot = isEnabled
                    impl.m0(enabledSlot)
                }
                k42.s(modifier, entries, labels, isSelected, onSelect, enabledSlot as ta2, null, null, impl, 6, 192)
            } else {
                impl.V()
            }
            val scope = impl.t() ?: return
            scope.d = ir3(22)
        }

        /**
         * Accepts whitespace, including the no-break space, unless its type is line separator (13)
         * or paragraph separator (14), or it is the newline code point 10. Example: a space
         * returns true, while U+2028, whose type is 13, returns false.
         */
        @JvmStatic
        fun isInlineWhitespace(codePoint: Int): Boolean {
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Lists each camera as a row with its name, an optional subtitle, its id and a remove
         * button, then adds a final row with an add button. Both buttons act through the jk
         * handler read from lk.a.
         */
        @JvmStatic
        fun ConnectedCamerasList(cameras: List<*>, composer: mw0, changed: Int) {
            val spaceBetween = k60.i
            val top = k60.e
            val centerVertically = p8.C
            val start = p8.E
            val impl = composer as vc2
            impl.d0(1771103146)
            val dirty = changed or (if (impl.h(cameras)) 4 else 2)
            if (impl.S(dirty and 1, (dirty and 3) != 2)) {
                val handler = impl.j(lk.a) as jk
                val fill = t17.c
                val columnPolicy = tt0.a(top, start, impl, 0)
                val compositeKey = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = androidx.compose.ui.b.c(impl, fill)
                val factory = d.b
                impl.f0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                g05.E(impl, d.e, columnPolicy)
                g05.E(impl, d.d, localMap)
                g05.E(impl, d.f, compositeKey)
                g05.A(impl, d.g)
                g05.E(impl, d.c, materialized)
                impl.b0(845193459)
                val companion = oa4.a
                val empty = kw0.a
                for (item in cameras) {
                    val camera = item as qo5
                    val rowModifier = f46.i(companion, 55.0f)
                    val rowPolicy = zm5.a(k60.c_2, centerVertically, impl, 48)
                    val rowKey = java.lang.Long.hashCode(impl.T)
                    val rowLocals = impl.l()
                    val rowMaterialized = androidx.compose.ui.b.c(impl, rowModifier)
                    val nodeFactory = d.b
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    val setPolicy = d.e
                    g05.E(impl, setPolicy, rowPolicy)
                    val setLocalMap = d.d
                    g05.E(impl, setLocalMap, rowLocals)
                    val setCompositeKey = d.f
                    g05.E(impl, setCompositeKey, rowKey)
                    val applyCompositeKey = d.g
                    g05.A(impl, applyCompositeKey)
                    val setModifier = d.c
                    g05.E(impl, setModifier, rowMaterialized)
                    val infoModifier = bn5.a(es0.O(companion, 0.0f, 0.0f, 5.0f, 0.0f, 11), 1.0f)
                    val infoPolicy = tt0.a(top, start, impl, 0)
                    val infoKey = java.lang.Long.hashCode(impl.T)
                    val infoLocals = impl.l()
                    val infoMaterialized = androidx.compose.ui.b.c(impl, infoModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    g05.E(impl, setPolicy, infoPolicy)
                    g05.E(impl, setLocalMap, infoLocals)
                    gf2.w(infoKey, impl, setCompositeKey, impl, applyCompositeKey)
                    g05.E(impl, setModifier, infoMaterialized)
                    impl.b0(1038798283)
                    var name = camera.c
                    // An empty name falls back to a resource string, in the same way as in
                    // RemoteCamerasList.
                    if (name.length == 0) {
                        name = ry4.G(impl, 2131886878)
                    }
                    impl.p(false)
                    fx1.n(null, name, false, 0, impl, 0, 13)
                    val detailsModifier = f46.g(companion, 1.0f)
                    val detailsPolicy = zm5.a(spaceBetween, p8.B, impl, 6)
                    val detailsKey = java.lang.Long.hashCode(impl.T)
                    val detailsLocals = impl.l()
                    val detailsMaterialized = androidx.compose.ui.b.c(impl, detailsModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    g05.E(impl, setPolicy, detailsPolicy)
                    g05.E(impl, setLocalMap, detailsLocals)
                    gf2.w(detailsKey, impl, setCompositeKey, impl, applyCompositeKey)
                    g05.E(impl, setModifier, detailsMaterialized)
                    val subtitle = camera.d
                    var idAlignment: Int
                    // idAlignment ends as 6 when a subtitle is shown and as 5 when there is none;
                    // it is then passed to fx1.m for the id text.
                    if (subtitle.length > 0) {
                        impl.b0(2130029733)
                        val subtitleColor = ps0.F
                        val subtitleModifier = bn5.a(es0.O(companion, 0.0f, 5.0f, 0.0f, 0.0f, 13), 1.0f)
                        val color = is0.a(subtitleColor)
                        idAlignment = 6
                        fx1.m(subtitleModifier, subtitle, color, 1, 0, impl, 3072, 16)
                        impl.p(false)
                    } else {
                        idAlignment = 6
                        impl.b0(2130395719)
                        impl.p(false)
                    }
                    val id = camera.b
                    val idColor = ps0.F
                    val idModifier = bn5.a(es0.O(companion, 0.0f, 5.0f, 20.0f, 0.0f, 9), 1.0f)
                    if (subtitle.length <= 0) {
                        idAlignment = 5
                    }
                    fx1.m(idModifier, id, is0.a(idColor), 1, idAlignment, impl, 3072, 0)
                    impl.p(true)
                    impl.p(true)
                    // The remove action ef5(0) captures the handler and this camera, and is
                    // rebuilt when either changes.
                    val removeChanged = impl.h(handler) or impl.h(camera)
                    var removeSlot = impl.P()
                    if (removeChanged || removeSlot === empty) {
                        val remove = ef5(0)
                        remove.i = handler
                        remove.f = camera
                        removeSlot = remove
                        impl.m0(removeSlot)
                    }
                    x55.g(removeSlot as da2, null, false, null, null, ws.h_2, impl, 1572864, 62)
                    impl.p(true)
                    // Same divider rule as RemoteCamerasList: no divider after an entry equal to
                    // cs0.z0(cameras).
                    if (camera != cs0.z0(cameras)) {
                        impl.b0(-1775498668)
                        t42.e(0, 3, impl, null)
                        impl.p(false)
                    } else {
                        impl.b0(-1775447735)
                        impl.p(false)
                    }
                }
                impl.p(false)
                impl.p(true)
                l05.d(impl, f46.i(companion, 10.0f))
                val addModifier = f46.i(t17.c, 55.0f)
                val addPolicy = zm5.a(spaceBetween, centerVertically, impl, 54)
                val addKey = java.lang.Long.hashCode(impl.T)
                val addLocals = impl.l()
                val addMaterialized = androidx.compose.ui.b.c(impl, addModifier)
                val addFactory = d.b
                impl.f0()
                if (impl.S) {
                    impl.k(addFactory)
                } else {
                    impl.p0()
                }
                g05.E(impl, d.e, addPolicy)
                g05.E(impl, d.d, addLocals)
                g05.E(impl, d.f, addKey)
                g05.A(impl, d.g)
                g05.E(impl, d.c, addMaterialized)
                fx1.n(null, ry4.G(impl, 2131887017), false, 0, impl, 0, 13)
                val handlerChanged = impl.h(handler)
                var addSlot = impl.P()
                if (handlerChanged || addSlot === empty) {
                    // The add action ey(12) captures only the handler, so it is rebuilt only when
                    // the handler changes.
                    val add = ey(12)
                    add.f = handler
                    addSlot = add
                    impl.m0(addSlot)
                }
                x55.g(addSlot as da2, null, false, null, null, ws.i, impl, 1572864, 62)
                impl.p(true)
            } else {
                impl.V()
            }
            // The restart ff5 keeps the cameras list so the same rows can be rebuilt.
            val scope = impl.t()
            if (scope != null) {
                val restart = ff5()
                restart.f = cameras
                scope.d = restart
            }
        }

        /**
         * Interpolates each shadow part separately. Color goes through bm5.b0. The offset is split
         * into x (high 32 bits) and y (low 32 bits), each is interpolated with r71.t, and the
         * result is repacked in the packPoint layout. The blur radius uses r71.t as well.
         */
        @JvmStatic
        fun lerpShadow(start: n06, stop: n06, fraction: Float): n06 {
            val color = bm5.b0(start.a, fraction, stop.a)
            val startOffset = start.b
            val stopOffset = stop.b
            val x = r71.t(
                java.lang.Float.intBitsToFloat((startOffset shr 32).toInt()),
                java.lang.Float.intBitsToFloat((stopOffset shr 32).toInt()),
                fraction
            )
            val y = r71.t(
                java.lang.Float.intBitsToFloat((startOffset and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((stopOffset and 0xffffffffL).toInt()),
                fraction
            )
            // y is masked before the or, so its sign-extended bits cannot spill into the x half,
            // as in packPoint.
            val offset = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
            val blurRadius = r71.t(start.c, stop.c, fraction)
            return n06(color, offset, blurRadius)
        }

        /**
         * Reads the cameras list from the view model's T state and hands it to
         * ConnectedCamerasList; a missing Activity installs restart ir3(25) and returns.
         */
        @JvmStatic
        fun ConnectedCamerasPanel(composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(-1893393101)
            if (impl.S(changed and 1, changed != 0)) {
                val activity = impl.j(ns3.a) as Activity?
                if (activity == null) {
                    impl.t()?.d = ir3(25)
                    return
                }
                val owner = activity as ev0
                val factory = zc1.q(owner, impl)
                val extras = owner.defaultViewModelCreationExtras
                val viewModel = j15.w(
                    jd5.a.b(com.obrodex.android.settings.ui.c::class.java), owner, factory, extras, impl
                ) as com.obrodex.android.settings.ui.c
                ConnectedCamerasList(h.b(viewModel.T, impl, 0).value as List<*>, impl, 0)
            } else {
                impl.V()
            }
            val scope = impl.t() ?: return
            scope.d = ir3(26)
        }

        /**
         * Unwraps the type with W(): an s02 yields its f part and a j36 is returned as is.
         * Anything else goes to el.l() and null is returned. upperIfFlexible does the same but
         * returns s02's i part.
         */
        @JvmStatic
        fun lowerIfFlexible(type: ad3): j36? {
            val unwrapped = type.W()
            if (unwrapped is s02) {
                return unwrapped.f
            }
            if (unwrapped is j36) {
                return unwrapped
            }
            el.l()
            return null
        }

        /**
         * Forwards to SubPanelEntry with summary rendered through summary.L as the value text.
         * panel is passed along, and every other optional argument is null.
         */
        @JvmStatic
        fun SubPanelEntryText(enabled: Boolean, panel: SettingsSubPanel?, summary: uz4, composer: mw0, changed: Int) {
            val impl = composer as vc2
            impl.d0(-1008645724)
            val dirty = (if (impl.g(enabled)) 4 else 2) or changed or 0x36d80 or
                (if (impl.f(summary)) 1048576 else 524288)
            if (impl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
                SubPanelEntry(
                    enabled, panel, null, null, null, null, null, summary.L(impl), impl,
                    (dirty and 0xe) or 0x1b6db0, 0
                )
            } else {
                impl.V()
            }
            val scope = impl.t()
            if (scope != null) {
                val restart = yo0(5)
                restart.f_2 = enabled
                restart.i = panel
                restart.n = summary
                scope.d = restart
            }
        }

        /**
         * Maps one parameter's type with ef7.H in mode uw6.i, except in two cases where the type
         * first goes through rj6.o. The first case is a one-parameter remove whose own parameter
         * maps to the JVM int primitive while its h90.a override takes java/lang/Object in a
         * container named ra6.K.a. The second is a one-parameter function in a class whose first
         * parameter's classifier has the same g() as that class, with jb3.u non-null.
         */
        @JvmStatic
        fun mapParameterType(function: sb2, parameter: h27): n63 {
            val typeMapping = t40.n
            val isRemove = rz2.o((function as t71).name.b(), "remove")
            var classDescriptor: va4? = null
            // The remove case also requires that the h_3() of descriptorUtil i(function) is not a
            // zh3 and that jb3.A reports false.
            if (isRemove && function.t().size == 1 &&
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(function).h_3() !is zh3 &&
                !jb3.A(function)
            ) {
                val parameters = function.a_3().t()
                val firstType = (cs0.Q0(parameters) as l27).type
                val mode = uw6.i
                val mapped = ef7.H(firstType, mode, typeMapping) as n63
                val primitive = if (mapped is m63) mapped else null
                if (primitive?.i == JvmPrimitiveType.INT) {
                    val overridden = h90.a(function)
                    if (overridden != null) {
                        val overriddenParameters = overridden.a_3().t()
                        val overriddenType = (cs0.Q0(overriddenParameters) as l27).type
                        val overriddenMapped = ef7.H(overriddenType, mode, typeMapping) as n63
                        val container = overridden.h_3()
                        val containerName = jg1.f(container)
                        if (containerName.equals(ra6.K.a) && overriddenMapped is l63 &&
                            overriddenMapped.i.equals("java/lang/Object")
                        ) {
                            val boxedType = (parameter as l27).type
                            return ef7.H(rj6.o(boxedType), uw6.i, typeMapping) as n63
                        }
                    }
                }
            }

            // Functions with zero or several parameters always get the plain mapping.
            if (function.t().size != 1) {
                return ef7.H((parameter as l27).type, uw6.i, typeMapping) as n63
            }
            val container = function.h_3()
            val containerClass = if (container is va4) container else null
            if (containerClass == null) {
                return ef7.H((parameter as l27).type, uw6.i, typeMapping) as n63
            }
            val valueParameters = function.t()
            val firstClassifier = (cs0.Q0(valueParameters) as l27).type.Q().u()
            if (firstClassifier is va4) {
                classDescriptor = firstClassifier
            }
            if (classDescriptor == null || jb3.u(containerClass) == null ||
                !kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(containerClass)
                    .equals(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(classDescriptor))
            ) {
                return ef7.H((parameter as l27).type, uw6.i, typeMapping) as n63
            }
            val boxedType = (parameter as l27).type
            return ef7.H(rj6.o(boxedType), uw6.i, typeMapping) as n63
        }

        /**
         * Draws one clickable settings row with a label, a value text and a tinted chevron. When
         * disabled, the row fades to half opacity and ignores clicks. A click runs an a40(1)
         * action built from the panel, destination, both arguments, the qz5.a host and a coroutine
         * scope that is created once.
         */
        @JvmStatic
        fun SubPanelEntry(
            enabled: Boolean,
            panel: SettingsSubPanel?,
            destination: String?,
            description: String?,
            firstArgument: String?,
            secondArgument: String?,
            valueRes: Int?,
            value: String?,
            composer: mw0,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as vc2
            impl.d0(1157713812)
            // Optional parameters follow defaults bits 2 through 0x80. Each omitted one gets a
            // fixed pair here and is set to null inside the body.
            var dirty = if ((changed and 6) == 0) (if (impl.g(enabled)) 4 else 2) or changed else changed
            val panelDefault = defaults and 2
            if (panelDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                // panel is compared through its ordinal, or -1 when it is null.
                dirty = dirty or (if (impl.d(panel?.ordinal ?: -1)) 32 else 16)
            }
            val destinationDefault = defaults and 4
            var resolvedDestination: String?
            if (destinationDefault != 0) {
                dirty = dirty or 0x180
                resolvedDestination = destination
            } else if ((changed and 0x180) == 0) {
                resolvedDestination = destination
                dirty = dirty or (if (impl.f(destination)) 256 else 128)
            } else {
                resolvedDestination = destination
            }
            val descriptionDefault = defaults and 8
            var resolvedDescription: String?
            if (descriptionDefault != 0) {
                dirty = dirty or 0xc00
                resolvedDescription = description
            } else if ((changed and 0xc00) == 0) {
                resolvedDescription = description
                dirty = dirty or (if (impl.f(description)) 2048 else 1024)
            } else {
                resolvedDescription = description
            }
            val firstArgumentDefault = defaults and 0x10
            var resolvedFirstArgument: String?
            if (firstArgumentDefault != 0) {
                dirty = dirty or 0x6000
                resolvedFirstArgument = firstArgument
            } else if ((changed and 0x6000) == 0) {
                resolvedFirstArgument = firstArgument
                dirty = dirty or (if (impl.f(firstArgument)) 16384 else 8192)
            } else {
                resolvedFirstArgument = firstArgument
            }
            val secondArgumentDefault = defaults and 0x20
            var resolvedSecondArgument: String?
            if (secondArgumentDefault != 0) {
                dirty = dirty or 0x30000
                resolvedSecondArgument = secondArgument
            } else {
                resolvedSecondArgument = secondArgument
                if ((changed and 0x30000) == 0) {
                    dirty = dirty or (if (impl.f(secondArgument)) 131072 else 65536)
                }
            }
            val valueResDefault = defaults and 0x40
            var resolvedValueRes: Int?
            if (valueResDefault != 0) {
                dirty = dirty or 0x180000
                resolvedValueRes = valueRes
            } else {
                resolvedValueRes = valueRes
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or (if (impl.f(valueRes)) 1048576 else 524288)
                }
            }
            val valueDefault = defaults and 0x80
            if (valueDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.f(value)) 8388608 else 4194304)
            }
            val resolvedPanel: SettingsSubPanel?
            val resolvedValue: String?
            if (impl.S(dirty and 1, (dirty and 0x492493) != 4793490)) {
                resolvedPanel = if (panelDefault != 0) null else panel
                if (destinationDefault != 0) {
                    resolvedDestination = null
                }
                if (descriptionDefault != 0) {
                    resolvedDescription = null
                }
                if (firstArgumentDefault != 0) {
                    resolvedFirstArgument = null
                }
                if (secondArgumentDefault != 0) {
                    resolvedSecondArgument = null
                }
                if (valueResDefault != 0) {
                    resolvedValueRes = null
                }
                resolvedValue = if (valueDefault != 0) null else value
                val host = impl.j(qz5.a) as oz5
                var scopeSlot = impl.P()
                val empty = kw0.a
                if (scopeSlot === empty) {
                    scopeSlot = bm5.J(EmptyCoroutineContext, impl)
                    impl.m0(scopeSlot)
                }
                val coroutineScope = scopeSlot as u31
                val centerVertically = p8.C
                val companion = oa4.a
                val rowModifier = qz2.v(f46.i(companion, 40.0f), if (enabled) 1.0f else 0.5f)
                // The interaction source is created once and kept for the row's lifetime, so the
                // press state survives recomposition.
                var interactionSlot = impl.P()
                if (interactionSlot === empty) {
                    interactionSlot = zc1.e()
                    impl.m0(interactionSlot)
                }
                val interactionSource = interactionSlot as fe4
                // The click action is rebuilt when panel, destination, the first argument or the
                // second argument read changed, or when host or scope differ. Description and
                // values are left out because the action does not capture them.
                val clickChanged = ((dirty and 0x70) == 32) or impl.h(host) or ((dirty and 0x380) == 256) or
                    impl.h(coroutineScope) or ((0x70000 and dirty) == 131072) or ((dirty and 0xe000) == 16384)
                var clickSlot = impl.P()
                if (clickChanged || clickSlot === empty) {
                    val open = a40(1)
                    open.i = resolvedPanel
                    open.n = host
                    open.f = resolvedDestination
                    open.v = coroutineScope
                    open.w = resolvedSecondArgument
                    open.x = resolvedFirstArgument
                    clickSlot = open
                    impl.m0(clickSlot)
                }
                val clickable = bm5.C(rowModifier, interactionSource, null, enabled, null, clickSlot as da2, 24)
                val rowPolicy = zm5.a(k60.c_2, centerVertically, impl, 48)
                val compositeKey = java.lang.Long.hashCode(impl.T)
                val localMap = impl.l()
                val materialized = androidx.compose.ui.b.c(impl, clickable)
                val factory = d.b
                impl.f0()
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                g05.E(impl, d.e, rowPolicy)
                g05.E(impl, d.d, localMap)
                g05.E(impl, d.f, compositeKey)
                g05.A(impl, d.g)
                g05.E(impl, d.c, materialized)
                // Label precedence: an explicit description, then the panel's descriptionId
                // resource, then an empty string.
                val descriptionText: String?
                if (resolvedDescription == null) {
                    impl.b0(-1627731144)
                    val descriptionId: Int? = resolvedPanel?.descriptionId
                    if (descriptionId == null) {
                        impl.b0(-1627731145)
                        impl.p(false)
                        descriptionText = null
                    } else {
                        impl.b0(-1627731144)
                        descriptionText = ry4.G(impl, descriptionId.toInt())
                        impl.p(false)
                    }
                    impl.p(false)
                } else {
                    impl.b0(-1853624510)
                    impl.p(false)
                    descriptionText = resolvedDescription
                }
                // Value precedence: a valueRes resource, then value, then an empty string; when
                // both are given, only the resource text is shown.
                var valueText = ""
                val label = descriptionText ?: ""
                fx1.n(es0.O(companion, 0.0f, 0.0f, 5.0f, 0.0f, 11), label, false, 0, impl, 6, 12)
                val resourceText: String?
                if (resolvedValueRes == null) {
                    impl.b0(-1627561513)
                    impl.p(false)
                    resourceText = null
                } else {
                    impl.b0(-1627561512)
                    resourceText = ry4.G(impl, resolvedValueRes.toInt())
                    impl.p(false)
                }
                if (resourceText == null) {
                    if (resolvedValue != null) {
                        valueText = resolvedValue
                    }
                } else {
                    valueText = resourceText
                }
                fx1.n(rg3(true, 1.0f), valueText, true, 6, impl, 384, 0)
                val chevron = r71.x(2131230860, impl, 0)
                val iconModifier = es0.O(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                // The chevron is tinted with ps0.S at 30 percent alpha through a
                // BlendModeColorFilter; mz records the filter, the tint and 5 alongside it.
                val tint = is0.c(ps0.S, 0.3f)
                val argb = bm5.l0(tint)
                val mode = ji7.G(5)
                val colorFilter = BlendModeColorFilter(argb, mode)
                val filter = mz()
                filter.a = colorFilter
                filter.b = tint
                filter.c = 5
                r71.e(
                    chevron, null, iconModifier, null, null, 0.0f, filter, impl,
                    Painter.`$stable` or 0x1b0, 56
                )
                impl.p(true)
            } else {
                impl.V()
                resolvedPanel = panel
                resolvedValue = value
            }
            // On a skip, panel and value keep the caller's arguments, so the restart mm2 passes
            // the same values back.
            val scope = impl.t()
            if (scope != null) {
                val restart = mm2()
                restart.f = enabled
                restart.v_2 = resolvedPanel
                restart.w = resolvedDestination
                restart.x = resolvedDescription
                restart.y = resolvedFirstArgument
                restart.z = resolvedSecondArgument
                restart.A = resolvedValueRes
                restart.B = resolvedValue
                restart.i = changed
                restart.n = defaults
                scope.d = restart
            }
        }

        /**
         * Parses value with navType.d, stores the result under key with navType.e, and returns it
         * so the caller does not have to read the bundle back.
         */
        @JvmStatic
        fun parseAndPut(navType: ii4, bundle: Bundle, key: String, value: String): Any? {
            val parsed = navType.d(value)
            navType.e(bundle, key, parsed)
            return parsed
        }

        /**
         * Splits total, minus the gaps between count items, as evenly as possible, and gives the
         * first remainder items one extra. Example: total 101, count 3, spacing 5 leaves 91, so
         * base 30 and remainder 1 give [31, 30, 30]. count must be positive, since zero throws
         * ArithmeticException from the division. Gaps larger than total give negative sizes: total
         * 5 with the same count and spacing yields [-1, -1, -1].
         */
        @JvmStatic
        fun distributeSizes(total: Int, count: Int, spacing: Int): ArrayList<Int> {
            val available = total - (count - 1) * spacing
            val base = available / count
            val remainder = available % count
            val sizes = ArrayList<Int>(count)
            for (index in 0 until count) {
                sizes.add((if (index < remainder) 1 else 0) + base)
            }
            return sizes
        }

        /**
         * Merges only when the bundle already holds key: navType.c combines previous with value,
         * and the result replaces the entry and is returned. A missing key is reported through
         * el.i and null is returned, with the bundle left untouched.
         */
        @JvmStatic
        fun parseAndPutWithPrevious(navType: ii4, bundle: Bundle, key: String, value: String, previous: Any?): Any? {
            if (bundle.containsKey(key)) {
                val parsed = navType.c(previous, value)
                navType.e(bundle, key, parsed)
                return parsed
            }
            el.i("There is no previous value in this savedState.")
            return null
        }

        /**
         * Converts position into the text's local coordinates, finds the line under it with
         * findLineAt and the touch padding, and asks the layout for the offset. It returns -1 when
         * the layout or coordinates are missing or the point lies outside every padded line.
         */
        @JvmStatic
        fun offsetForPosition(state: mm3, position: Long, touchPadding: j87?): Int {
            val layoutResult = state.d()
            if (layoutResult != null) {
                val textLayout = layoutResult.a
                if (textLayout != null) {
                    val multiParagraph = textLayout.b
                    val coordinates = state.c()
                    if (coordinates != null) {
                        val local = coordinates.v(position)
                        val line = findLineAt(multiParagraph, local, touchPadding)
                        if (line != -1) {
                            val lineTop = multiParagraph.f(line)
                            // um4.c receives the local point and the vertical middle of the found
                            // line; a line spanning 20 to 40 gives 30.
                            return multiParagraph.g(um4.c(local, (multiParagraph.b(line) + lineTop) / 2.0f, 1))
                        }
                    }
                }
            }
            return -1
        }

        /**
         * Splits a status line into protocol, numeric code and message. Example: HTTP/1.1 404 Not
         * Found gives HTTP_1_1, 404 and Not Found, while HTTP/1.1 200 with nothing after the code
         * gives an empty message.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): jb {
            val codeStart: Int
            val protocol: Protocol
            // HTTP/1.x lines put the code at index 9 and need a space at index 8; only minor
            // versions 0 and 1 are accepted, so HTTP/1.2 throws ProtocolException.
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                val minorVersion = statusLine[7] - '0'
                protocol = when (minorVersion) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                // ICY lines are treated as HTTP/1.0, with the code right after the four-character
                // prefix.
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                if (!statusLine.startsWith("SOURCETABLE ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // SOURCETABLE lines are treated as HTTP/1.1, with the code right after the
                // twelve-character prefix.
                protocol = Protocol.HTTP_1_1
                codeStart = 12
            }
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The three characters after the prefix must parse as an Int; a code such as 2x0
            // throws ProtocolException.
            val code = statusLine.substring(codeStart, codeEnd).toIntOrNull()
                ?: throw ProtocolException("Unexpected status line: $statusLine")
            val message: String
            if (statusLine.length > codeEnd) {
                // Anything after the code must begin with a space, and the message starts at the
                // character after that space.
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            val result = jb(4)
            result.i = protocol
            result.f = code
            result.n = message
            return result
        }

        /**
         * Resolves both spans through getTextPlaceholderOffset and combines the high 32 bits of
         * the first result with the low 32 bits of the second through a15.e. If sn6.d accepts
         * either result, sn6.b is returned instead.
         */
        @JvmStatic
        fun getSelectionRange(state: mm3, startSpan: sb5, endSpan: sb5, granularity: Int): Long {
            val startRange = getTextPlaceholderOffset(state, startSpan, granularity)
            if (sn6.d(startRange)) {
                return sn6.b
            }
            val endRange = getTextPlaceholderOffset(state, endSpan, granularity)
            if (sn6.d(endRange)) {
                return sn6.b
            }
            val startOffset = (startRange shr 32).toInt()
            val min = Math.min(startOffset, startOffset)
            val endOffset = (endRange and 0xffffffffL).toInt()
            return a15.e(min, Math.max(endOffset, endOffset))
        }

        /**
         * Returns the modifier unchanged when both scales are exactly 1, so an identity scale adds
         * no graphics layer; otherwise one is added through androidx.compose.ui.graphics.d.d with
         * the given scales.
         */
        @JvmStatic
        fun scaleLayer(modifier: ra4, scaleX: Float, scaleY: Float): ra4 {
            if (scaleX == 1.0f && scaleY == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.d.d(modifier, scaleX, scaleY, 0.0f, 0.0f, null, 524284)
        }

        @JvmStatic
        fun upperIfFlexible(type: ad3): j36? {
            val unwrapped = type.W()
            if (unwrapped is s02) {
                return unwrapped.i
            }
            if (unwrapped is j36) {
                return unwrapped
            }
            el.l()
            return null
        }
    }

    /**
     * Variant 26 hashes the string produced by toString, keeping the two consistent; every other
     * variant uses the identity hash inherited from Any.
     */
    override fun hashCode(): Int {
        return when (variant) {
            26 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            // Variant 26 renders the class through jd5.a.b(javaClass).t(); a null from t() throws
            // NullPointerException through !!.
            26 -> jd5.a.b(javaClass).t()!!
            else -> super.toString()
        }
    }

    /**
     * Each subclass supplies its own label; nothing in this class calls it.
     */
    abstract fun label(): String
}
