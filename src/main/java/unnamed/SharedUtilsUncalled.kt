/*
 * Holds shared constants and static helpers in a companion, plus a small abstract surface for
 * building a client and attaching futures. The helpers cover Kotlin function-arity and
 * mutable-collection casts, coroutine context merging and a lookup of an undispatched coroutine up
 * a frame chain, a tag-driven walk up the Android view tree, binary searches over sorted arrays,
 * WAV header scanning, a 4x4-to-3x3 matrix load and a unit-float clamp. Some helpers build on
 * others: asFunction relies on isFunctionOfArity, resolveContext on mergeContexts, and
 * findTaggedAncestor on both findNearestTaggedDepth and getOwnerFromView. isWavFile and
 * findWavChunk both read headers through WavChunkHeader.read. buildClientLegacy forwards to
 * buildClient, which subclasses must override.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.CoroutineContext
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

// The members of SharedUtils that nothing calls, moved here as they were (out of the build).

public abstract class SharedUtilsUncalled {
    public companion object {
        /**
         * Each sentinel is a separate instance built here, so code holding one can tell them apart
         * by reference.
         */
        @JvmField
        public val REMOVED_TASK: SentinelToken = SentinelToken("REMOVED_TASK", 2)

        @JvmField
        public val CLOSED_EMPTY: SentinelToken = SentinelToken("CLOSED_EMPTY", 2)

        @JvmField
        public val COMPLETING_ALREADY: SentinelToken = SentinelToken("COMPLETING_ALREADY", 2)

        @JvmField
        public val COMPLETING_WAITING_CHILDREN: SentinelToken = SentinelToken("COMPLETING_WAITING_CHILDREN", 2)

        @JvmField
        public val COMPLETING_RETRY: SentinelToken = SentinelToken("COMPLETING_RETRY", 2)

        @JvmField
        public val TOO_LATE_TO_CANCEL: SentinelToken = SentinelToken("TOO_LATE_TO_CANCEL", 2)

        @JvmField
        public val SEALED: SentinelToken = SentinelToken("SEALED", 2)

        @JvmField
        public val FALSE_FLAG: EmptyState = EmptyState(false)

        @JvmField
        public val TRUE_FLAG: EmptyState = EmptyState(true)

        public const val FLAG_ZERO: Int = 0

        @JvmField
        public val NO_OWNER: SentinelToken = SentinelToken("NO_OWNER", 2)

        /**
         * A zero-length array has no contents to change, so this one instance can be shared by all
         * callers.
         */
        @JvmField
        public val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

        @JvmField
        public val EMPTY_NODE: ListNode = ListNode(0, LongArray(0), arrayOfNulls<Any?>(0))

        @JvmField
        public val CONSTANT_BYTES_1: ByteArray = byteArrayOf(0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113)

        @JvmField
        public val CONSTANT_BYTES_2: ByteArray = byteArrayOf(0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0)

        @JvmField
        public val INITIAL_VALUE: Int = 0

        /**
         * These const values are inlined into callers at compile time, and all four are 0.
         */
        public const val STATE_ZERO: Int = 0
        public const val DEFAULT_STATE: Int = 0
        public const val DEFAULT_FLAGS: Int = 0
        public const val DEFAULT_INDEX: Int = 0

        /**
         * FunctionBase is checked first so that lambdas report their declared arity. Otherwise the
         * FunctionN interfaces are tried in order, and the lowest one implemented decides.
         * Non-functions never match, since -1 is never a requested arity.
         */
        @JvmStatic
        public fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            // The leading Function check returns false for non-functions before the when runs. A
            // Function that is neither FunctionBase nor Function0 through Function22 maps to -1,
            // so it matches only when -1 itself is requested. Example: a plain Function2 with
            // arity 2 gives true, and with arity 1 gives false.
            return value is Function<*> && when (value) {
                is FunctionBase<*> -> value.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                is Function8<*, *, *, *, *, *, *, *, *> -> 8
                is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                else -> -1
            } == arity
        }

        @JvmStatic
        public fun resolveContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            // The scope's context is merged with the caller's context, with the caller's entries
            // on the right.
            val resolved = mergeContexts(scope.coroutineContext, context, true)
            val default = Dispatchers.Default
            // Dispatchers.Default is added only when the merged context has no interceptor and is
            // not Default already. A context that names any dispatcher, for example Main, keeps
            // that dispatcher.
            return if (resolved !== default && resolved[ContinuationInterceptor.Key] == null) resolved + default else resolved
        }

        @JvmStatic
        public fun scrollableModifier(
            modifier: ModifierNode2,
            state: Scrollable,
            orientation: Orientation,
            overscrollEffect: androidx.compose.foundation.c?,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: FlowEmitterAdapter?,
            bringIntoViewSpec: BringIntoViewSpec?
        ): ModifierNode2 {
            // Clip along the scroll axis, then attach the scrollable element
            val widthInfinity = if (orientation == Orientation.Vertical) {
                // The orientation picks one of two clip shapes; any value other than Vertical
                // takes the horizontal one.
                ModifierUtils.clip(Modifier.Companion, VerticalClipShapes.SHAPE)
            } else {
                ModifierUtils.clip(Modifier.Companion, HorizontalClipShape.INSTANCE)
            }

            // The clip is applied before the scrollable element. ScrollableElement takes its
            // arguments in a different order from this function's parameters, beginning with
            // bringIntoViewSpec and ending with a fixed false, so edits must follow the
            // constructor's order.
            return modifier.then(widthInfinity).then(ScrollableElement(
                bringIntoViewSpec,
                flingBehavior,
                interactionSource,
                state,
                overscrollEffect,
                orientation,
                enabled,
                reverseDirection,
                false
            ))
        }

        @JvmStatic
        public fun transformMatrixValues(
            index: android.graphics.Matrix,
            then: FloatArray
        ) {
            // then must have at least 16 entries, because index 15 is read below; a shorter array
            // throws ArrayIndexOutOfBoundsException before the matrix is touched.
            val temp0 = then[0]
            val temp1 = then[1]
            val temp2 = then[2]

            val temp3 = then[3]
            val temp4 = then[4]
            val temp5 = then[5]

            val temp6 = then[6]
            val temp7 = then[7]
            val temp8 = then[8]

            // then is read as a 4x4 whose element at row r, column c sits at c*4 + r. Rows and
            // columns 0, 1 and 3 are taken into Matrix's row-major 3x3, and the z row and column
            // are dropped.
            val temp9 = then[12]
            val temp10 = then[13]
            val temp11 = then[15]

            // Example of the layout: then[1] becomes the old then[4], which is row 0, column 1,
            // and then[2] becomes then[12], which is row 0, column 3.
            then[0] = temp0
            then[1] = temp4
            then[2] = temp9
            then[3] = temp1
            then[4] = temp5
            then[5] = temp10
            then[6] = temp3
            then[7] = temp7
            then[8] = temp11

            // setValues reads the first nine entries, so they must hold the 3x3 layout at this
            // point.
            index.setValues(then)

            // The first nine entries are restored from the saved copies, so after the call the
            // caller's array holds its original values again; entries 9 to 15 are never written.
            then[0] = temp0
            then[1] = temp1
            then[2] = temp2
            then[3] = temp3

            then[4] = temp4
            then[5] = temp5
            then[6] = temp6
            then[7] = temp7
            then[8] = temp8
        }

        @JvmStatic
        public fun createMutex(): kotlinx.coroutines.sync.a {
            // A new instance is returned on each call, and nothing is cached or shared.
            return kotlinx.coroutines.sync.a()
        }

        @JvmStatic
        public fun wrapWithAnimation(result: ModifierNode2): ModifierNode2 {
            val transition = VisibilityThresholds.thresholdMap
            val animationSpec = Objects2.spring(
                0.0f,
                400.0f,
                StateIds.box(4294967297L),
                1
            )
            // clipToBounds comes before the graphics element, so the animated layer is drawn
            // within the node's bounds.
            return ModifierUtils.clipToBounds(result).then(GraphicsElement(animationSpec))
        }

        @JvmStatic
        public fun findTaggedAncestor(view: View): View {
            // A detached view is returned as is, with no tag search.
            if (!view.isAttachedToWindow) return view
            // depth is the nearer of the two tag results. When neither tag is found, both are
            // Int.MAX_VALUE, so the walk stops only at an owner tag or past the top.
            val depth = Math.min(findNearestTaggedDepth(view, 2131362409), findNearestTaggedDepth(view, 2131362412))

            var deepestView: View = view
            var recentView: View? = view
            var current: View = view
            var currentDepth = 0
            // Example: view V under P under G, with depth 1. The first pass moves up to P, and the
            // second pass hits the depth, sees that P's parent G is a ViewGroup, and returns P.
            while (recentView != null) {
                // At the limit depth, an ancestor whose parent is not a ViewGroup is replaced by
                // the view one level below it.
                if (currentDepth == depth) {
                    if (recentView.parent !is ViewGroup) {
                        return current
                    }
                    return recentView
                }
                // The depth test runs before the owner test, so at the limit depth the depth rule
                // decides even if that view carries an owner.
                if (getOwnerFromView(recentView) != null) {
                    return recentView
                }
                currentDepth++
                val parent = ViewUtils.parentOf(recentView)
                val parentAsView = parent as? View
                // After each step, current is the view one level below recentView, and deepestView
                // is one level below current.
                deepestView = current
                current = recentView
                recentView = parentAsView
            }

            // Reached only past the top. The result is then the view one below the topmost
            // ancestor, or view itself when it has no View parent.
            return deepestView
        }

        @JvmStatic
        public fun findNearestTaggedDepth(view: View?, id: Int): Int {
            // Depth 0 is the view itself, and each step to a View parent adds 1; a null view gives
            // Int.MAX_VALUE straight away.
            var current: View? = view
            var index = 0
            var nearestDepth: Int = Int.MAX_VALUE
            var foundTag: Any? = null

            while (current != null) {
                val hasTag = current.getTag(id)
                // Views without the tag do not stop the walk. Each later view carrying the same
                // tag value moves the result up, so the depth returned is that of the highest
                // matching view before a different value appears. Example: values A at depth 1, A
                // at 3 and B at 5 give 3.
                if (hasTag != null) {
                    if (foundTag == null) {
                        foundTag = hasTag
                    } else {
                        // Kotlin's != compares tag values with equals, not by identity.
                        if (hasTag != foundTag) {
                            // A different tag value further up ends the search
                            return nearestDepth
                        }
                    }
                    nearestDepth = index
                }
                index++
                val parent = ViewUtils.parentOf(current)
                val nextParent = parent as? View
                current = nextParent
            }

            return nearestDepth
        }

        @JvmStatic
        public fun mergeContexts(context: CoroutineContext, element: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
            val hasCopyable = context.fold(false, ContextFoldOperation(2)) as Boolean
            val elementHasCopyable = element.fold(false, ContextFoldOperation(2)) as Boolean
            // When neither side holds an element the fold looks for, a plain plus is enough and no
            // refolding is done.
            if (!hasCopyable && !elementHasCopyable) {
                // plus keeps the right-hand entry for any key present on both sides, so element
                // overrides context.
                return context.plus(element)
            }
            val ref = Ref.ObjectRef<Any?>()
            ref.element = element
            val emptyContext = EmptyCoroutineContext
            val operation = ContextFoldOperation(3)
            VarHandle.storeStoreFence()
            val folded = context.fold(emptyContext, operation) as CoroutineContext
            // element is refolded only when it holds matching entries itself; otherwise it is
            // added as given.
            if (elementHasCopyable) {
                ref.element = (ref.element as CoroutineContext).fold(emptyContext, ContextFoldOperation(4))
            }
            // The final plus again lets element's entries replace same-key entries of the folded
            // context.
            return folded.plus(ref.element as CoroutineContext)
        }

        @JvmStatic
        public fun getOwnerFromView(view: View): androidx.compose.ui.platform.m? {
            // A missing tag, a tag that is not a WeakReference, or a cleared reference all yield
            // null.
            val tag = view.getTag(2131361875)
            val weakRef = tag as? WeakReference<*>

            if (weakRef != null) {
                // The referent is cast, so a referent of another type throws ClassCastException
                // instead of returning null.
                return weakRef.get() as androidx.compose.ui.platform.m?
            }

            return null
        }

        @JvmStatic
        public fun asMutableMap(source: Any?): MutableMap<*, *>? {
            // Kotlin read-only collection types are refused up front, even though their class may
            // implement java.util.Map at runtime.
            if (source is KMappedMarker && source !is KMutableMap<*, *>) {
                throwClassCast(source, "kotlin.collections.MutableMap")
            }
            try {
                // null passes through as null; any other non-Map throws ClassCastException.
                return source as MutableMap<Any?, Any?>?
            } catch (e: ClassCastException) {
                // The stack trace is trimmed by this class name before the same exception is
                // rethrown.
                Objects2.sanitizeStackTrace(e, SharedUtils::class.java.name)
                throw e
            }
        }

        @JvmStatic
        public fun asMutableSet(source: Any?): MutableSet<*>? {
            // Same rule as asMutableMap, here against the mutable set marker.
            if (source is KMappedMarker && source !is KMutableSet<*>) {
                throwClassCast(source, "kotlin.collections.MutableSet")
            }
            try {
                return source as MutableSet<Any?>?
            } catch (e: ClassCastException) {
                Objects2.sanitizeStackTrace(e, SharedUtils::class.java.name)
                throw e
            }
        }

        @JvmStatic
        public fun asFunction(arity: Int, value: Any?): Any? {
            // null is returned unchanged, with no arity check.
            if (value != null) {
                if (!isFunctionOfArity(arity, value)) {
                    // The message names the expected interface, for example
                    // kotlin.jvm.functions.Function2 when arity is 2.
                    throwClassCast(value, "kotlin.jvm.functions.Function$arity")
                }
            }
            return value
        }

        @JvmStatic
        public fun binarySearchInts(
            index: Int,
            value: Int,
            values: IntArray
        ): Int {
            // Only the first index entries are searched, and they must be sorted ascending; with
            // duplicates, any matching position may be returned.
            var low = 0
            var high = index - 1
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high passes Int.MAX_VALUE.
                val mid = (low + high) ushr 1

                val number = values[mid]
                if (number < value) {
                    low = mid + 1
                } else if (number > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }

            // A miss returns minus the insertion point minus 1. Example: values [1, 3, 5], index
            // 3, value 4 ends with low 2, so the result is -3.
            return low.inv()
        }

        @JvmStatic
        public fun binarySearchLongs(
            values: LongArray,
            index: Int,
            value: Long
        ): Int {
            // Same contract as binarySearchInts, over the first index longs.
            var low = 0
            var high = index - 1
            while (low <= high) {
                val mid = (low + high) ushr 1

                val number = values[mid]
                if (number < value) {
                    low = mid + 1
                } else if (number > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }

            return low.inv()
        }

        @JvmStatic
        public fun equalsLong(a: Long, b: Long): Boolean {
            return a == b
        }

        @JvmStatic
        public fun colorSpaceName(id: Long): String =
            when {
                // Only these four exact ids are named; any other id, even one sharing the upper 32
                // bits, gives "Unknown".
                equalsLong(id, 0x0000_0003_0000_0000L) -> "Rgb"
                equalsLong(id, 0x0000_0003_0000_0001L) -> "Xyz"
                equalsLong(id, 0x0000_0003_0000_0002L) -> "Lab"
                equalsLong(id, 0x0000_0004_0000_0003L) -> "Cmyk"
                else -> "Unknown"
            }

        @JvmStatic
        @Throws(IOException::class)
        public fun findWavChunk(
            id: Int,
            input: ExtractorInputReader,
            scratch: ByteCursor
        ): WavChunkHeader {
            while (true) {
                // Each pass reads one header, and chunks with other ids are skipped until the
                // wanted one is read.
                val chunkHeader = WavChunkHeader.read(input, scratch)
                val chunkId = chunkHeader.id
                if (chunkId != id) {
                    TextUtils2.logFormatted(chunkId, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                    // The skip covers the 8-byte header plus the payload. An odd payload is
                    // followed by one pad byte, so size 11 skips 20.
                    var skipSize = chunkHeader.size + 8L
                    if (chunkHeader.size % 2 != 0L) {
                        skipSize++
                    }
                    // skipBytes takes an Int, so larger skips are refused instead of being
                    // truncated.
                    if (skipSize > 2147483647L) {
                        throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $chunkId")
                    }
                    input.skipBytes(skipSize.toInt())
                } else {
                    // The first chunk whose id matches is returned; later chunks with the same id
                    // are not looked at.
                    return chunkHeader
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun isWavFile(input: ExtractorInputReader): Boolean {
            // Eight bytes are enough for a chunk header. The same buffer is then reused for the
            // 4-byte form type.
            val scratch = ByteCursor(8)
            val chunkHeader = WavChunkHeader.read(input, scratch)
            val chunkId = chunkHeader.id

            // Only two outer chunk ids are accepted; any other id returns false before anything
            // more is read.
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }

            // The four bytes go into the start of scratch's data array, so the cursor is reset to
            // 0 before readInt reads them.
            input.readInto(0, 4, scratch.data)

            scratch.setPosition(0)

            val formTypeId = scratch.readInt()
            // One form type is accepted; any other is logged with its numeric value and rejected.
            if (formTypeId != 1463899717) {
                CommonUtils.log("WavHeaderReader", "Unsupported form type: $formTypeId")
                return false
            }

            return true
        }

        @JvmStatic
        public fun tryResumeUndispatched(
            collector: Continuation<*>,
            context: CoroutineContext,
            token: Any?
        ): UndispatchedCoroutine? {
            if (collector is CoroutineStackFrame) {
                // Both conditions must hold: a stack frame and an undispatched marker in the
                // context; otherwise the result is null.
                if (context[ContextElement3.undispatchedMarker] != null) {
                    var result: UndispatchedCoroutine? = null
                    var frame: CoroutineStackFrame? = collector
                    while (frame !is kotlinx.coroutines.c) {
                        // The frame moves up before it is tested, so the starting frame itself is
                        // never taken as the result. The walk ends at the end of the chain or at a
                        // frame of type c.
                        frame = frame?.callerFrame ?: break
                        if (frame is UndispatchedCoroutine) {
                            result = frame
                            break
                        }
                    }
                    // Thread context is saved only on a coroutine that was found, and null is
                    // returned when none was.
                    result?.saveThreadContext(context, token)
                    return result
                }
            }
            return null
        }

        @JvmStatic
        public fun unwrapIfWrapped(token: Any?): Any? {
            val wrapper = token as? ValueHolder4
            // A holder whose value is null is returned itself, and values that are not holders
            // come back unchanged.
            val resolvedWrapper = if (wrapper != null && wrapper.value != null) wrapper.value else token
            return resolvedWrapper
        }

        @JvmStatic
        public fun clampUnitFloat(value: Float, output: FloatArray, index: Int): Int {
            // NaN passes both comparisons unchanged, and NaN minus NaN fails the threshold test,
            // so NaN is stored and 0 is returned.
            val normalized = if (value < 0f) 0f else if (value > 1f) 1f else value

            // Values that had to be clamped by more than rounding noise are stored as NaN
            val stored = if (abs(normalized - value) > 1.05e-6f) Float.NaN else normalized
            output[index] = stored
            // Example: 1.5 clamps to 1 with a 0.5 difference and is stored as NaN, returning 0.
            // 1.0000005 clamps to 1 within the tolerance, so 1 is stored and 1 is returned.
            return if (!stored.isNaN()) 1 else 0
        }

    }

    public abstract fun lookupItems(result: String, source: List<*>): List<*>

    public open fun buildClientLegacy(
        context: Context,
        looper: Looper,
        themeSpec: ThemeSpec,
        apiOptions: Any?,
        connectionCallbacks: Callback,
        connectionFailedListener: ItemCallback
    ): Client {
        // Both callbacks are cast to ClientCallbacks, so one that does not implement it throws
        // ClassCastException before buildClient is reached.
        return buildClient(
            context,
            looper,
            themeSpec,
            apiOptions,
            connectionCallbacks as ClientCallbacks,
            connectionFailedListener as ClientCallbacks
        )
    }

    /**
     * Builds the client. Subclasses must override this; the default implementation throws.
     */
    public open fun buildClient(
        context: Context,
        looper: Looper,
        themeSpec: ThemeSpec,
        apiOptions: Any?,
        connectionCallbacks: ClientCallbacks,
        connectionFailedListener: ClientCallbacks
    ): Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    public abstract fun attachFutures(
        messages: com.google.common.util.concurrent.d<*>,
        future: Set<*>,
    )

    public abstract fun getFutureFlags(
        future: com.google.common.util.concurrent.d<*>
    ): Int
}
