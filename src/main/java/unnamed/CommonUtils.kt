/*
 * Stateless static helpers, mostly thin: strings built in fixed argument orders, data-class style
 * hash steps, Compose composer bookkeeping (remembered values, group and node ends, node updates),
 * semantics and modifier wrappers, and a few platform checks. Many members forward unchanged to
 * another member here: the key-hash family to applyTwoStages, endNodes to writeBooleans,
 * messageWithTwoValues to concatMixedInts and messageWithValue to withAffixes. The composer
 * helpers act on whatever group or node is open at the call, so their calls must match the order
 * of the groups they close. Apart from the rectangleShape constant, no member keeps state between
 * calls.
 */
package unnamed

import android.util.Range
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

object CommonUtils {
    /**
     * A null argument passes silently; any non-null value throws IllegalArgumentException.
     */
    @JvmStatic fun throwIfNotNull(o: Any?) {
        if (o != null) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Appends at the end of list, so duplicates and null values of o are kept in call order.
     */
    @JvmStatic fun addPair(s: String, o: Any?, list: ArrayList<Pair<String, Any?>>) {
        list.add(Pair(s, o))
    }

    @JvmStatic fun requireNonNulls(s: String, s1: String, s2: String) {
        s.javaClass
        s1.javaClass
        s2.javaClass
    }

    /**
     * compareAndSet writes z only while the flow's current value equals o; otherwise the flow is
     * unchanged and the Boolean result is dropped.
     */
    @JvmStatic fun emitBoolean(z: Boolean, flow: MutableStateFlow<Any?>, o: Any?) {
        flow.javaClass
        flow.compareAndSet(o, z)
    }

    /**
     * Integer.hashCode(i) is i itself, so hashIntTimes(3, 10, 31) = (3 + 10) * 31 = 403; every
     * step wraps on Int overflow.
     */
    @JvmStatic fun hashIntTimes(i: Int, i1: Int, i2: Int): Int = (Integer.hashCode(i) + i1) * i2
    /**
     * For example mixInts(2, 31, 5, 31) = (2 * 31 + 5) * 31 = 2077, with Int overflow wrapping.
     */
    @JvmStatic fun mixInts(i: Int, i1: Int, i2: Int, i3: Int): Int = (i * i1 + i2) * i3
    /**
     * Long.hashCode is the high 32 bits XOR the low 32 bits, so a small non-negative long hashes
     * to itself: hashLongTimes(10, 31, 3L) = (3 + 10) * 31 = 403.
     */
    @JvmStatic fun hashLongTimes(i: Int, i1: Int, l: Long): Int = (java.lang.Long.hashCode(l) + i) * i1

    /**
     * The new holder is stored in the composer's current remembered slot, so a later composition
     * pass can read that same holder back instead of creating another.
     */
    @JvmStatic fun createFloatHolder(f: Float, composer: Composer): MutableFloatState {
        val state = mutableFloatStateOf(f)
        composer.updateRememberedValue(state)
        return state
    }

    /**
     * The character goes last although it is the first argument: ('!', "a", "b") gives "ab!".
     */
    @JvmStatic fun concatWithChar(c: Char, s: String, s1: String): String = StringBuilder(s).append(s1).append(c).toString()
    /**
     * The order is s, i, s1, i1: (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    @JvmStatic fun concatIntsAndStrings(i: Int, i1: Int, s: String, s1: String): String = StringBuilder(s).append(i).append(s1).append(i1).toString()
    /**
     * The number follows the text: (5, "n=") gives "n=5".
     */
    @JvmStatic fun concatIntString(i: Int, s: String): String = StringBuilder(s).append(i).toString()
    /** Semantics of an image that reports a state: its [description] as stateDescription, role Image. */
    @JvmStatic fun describeImageState(receiver: SemanticsPropertyReceiver, description: String?) {
        receiver.stateDescription = description ?: ""
        receiver.role = Role.Image
    }
    /** [prefix], the value and [suffix]: for example 24, "Lens", "mm" gives "Lens24mm". */
    @JvmStatic fun withAffixes(value: Int, prefix: String, suffix: String): String = StringBuilder(prefix).append(value).append(suffix).toString()
    @JvmStatic fun messageWithValue(value: Int, prefix: String, suffix: String): String = withAffixes(value, prefix, suffix)
    /**
     * Forwards to concatMixedInts, whose order puts s2 last, after both numbers.
     */
    @JvmStatic fun messageWithTwoValues(s: String, s1: String, s2: String, i: Int, i1: Int): String = concatMixedInts(s, s1, s2, i, i1)

    /** The data-class hash step for an Int field: (acc + hash of value) * multiplier. */
    @JvmStatic fun hashInt(value: Int, acc: Int, multiplier: Int): Int = hashIntTimes(value, acc, multiplier)
    /**
     * Kotlin == is null-safe: two nulls are equal, one null against a value is not, and otherwise
     * first.equals(second) decides.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmField val rectangleShape: Shape = RectangleShape

    /** Modifier.background with a packed [color] (Color's long value) clipped to [shape]. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** tween with bit 2 of [mask] standing for an omitted delay (0). */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<Any?> =
        androidx.compose.animation.core.tween(durationMillis, if ((mask and 2) != 0) 0 else delayMillis, easing)
    /**
     * (7, "v", "ms") gives "v7ms", the same order as withAffixes.
     */
    @JvmStatic fun concatIntStrings(i: Int, s: String, s1: String): String = StringBuilder(s).append(i).append(s1).toString()
    /**
     * The class is appended through Class.toString, which starts with "class " or "interface ", so
     * (String::class.java, "t=") gives "t=class java.lang.String".
     */
    @JvmStatic fun concatClass(c: Class<*>, s: String): String = StringBuilder(s).append(c).toString()
    /**
     * ("t=", 5L, "s") gives "t=5s".
     */
    @JvmStatic fun concatLong(s: String, l: Long, s1: String): String = StringBuilder(s).append(l).append(s1).toString()
    /**
     * ("x=", ", y=", ")", 1, 2) gives "x=1, y=2)": both numbers come before s2.
     */
    @JvmStatic fun concatMixedInts(s: String, s1: String, s2: String, i: Int, i1: Int): String = StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
    @JvmStatic fun concatFour(s: String, s1: String, s2: String, s3: String): String = StringBuilder(s).append(s1).append(s2).append(s3).toString()

    /**
     * Appends to the caller's builder, which keeps the added text after the call; the result
     * includes any earlier content, so a builder holding "a" with ("b", '!') returns "ab!".
     */
    @JvmStatic fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Like appendStringAndChar, the builder is changed in place and its whole content is returned.
     */
    @JvmStatic fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * The bytes are decoded with charset1; malformed or unmappable input is replaced with that
     * charset's default replacement instead of throwing.
     */
    @JvmStatic fun decodeBytes(charset: Charset, bs: ByteArray, charset1: Charset): String {
        charset.javaClass
        return String(bs, charset1)
    }

    /**
     * Returns the builder itself so callers can keep appending: (1, "[", "]") holds "[1]".
     */
    @JvmStatic fun buildIntStrings(i: Int, s: String, s1: String): StringBuilder {
        return StringBuilder(s).append(i).append(s1)
    }

    @JvmStatic fun buildLongString(s: String, l: Long, s1: String): StringBuilder {
        return StringBuilder(s).append(l).append(s1)
    }

    /**
     * Same order as concatMixedInts, but the open builder is returned.
     */
    @JvmStatic fun buildMixedInts(s: String, s1: String, s2: String, i: Int, i1: Int): StringBuilder {
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
    }

    /**
     * Starts a replace group keyed by i, closes it through end(composer, z), where true ends a
     * node instead, and returns the exception without throwing it.
     */
    @JvmStatic fun throwNoWhenBranch(composer: Composer, i: Int, z: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(i)
        end(composer, z)
        return NoWhenBranchMatchedException()
    }

    /**
     * First stores i as the remembered value, then schedules block through Composer.apply to run
     * on the current node with i1.
     */
    @JvmStatic fun applyIntTo(i: Int, composer: Composer, i1: Int, block: kotlin.jvm.functions.Function2<*, *, *>) {
        composer.updateRememberedValue(i)
        @Suppress("UNCHECKED_CAST")
        composer.apply(i1, block as Any?.(Int) -> Unit)
    }

    /**
     * block must be a Function2 or the cast throws ClassCastException whenever the hash needs
     * writing; a null action skips the second stage.
     */
    @JvmStatic fun applyTwoStages(i: Int, composer: Composer, block: Any?, otherComposer: Composer, action: Any?) {
        // The key hash goes to the node when it is inserted or the hash changed; the action runs
        // on each pass.
        if (composer.inserting || composer.rememberedValue() != i) applyIntTo(i, composer, i, block as kotlin.jvm.functions.Function2<*, *, *>)
        @Suppress("UNCHECKED_CAST")
        if (action != null) Updater<Any?>(otherComposer).reconcile(action as Any?.() -> Unit)
    }

    /**
     * These five forward unchanged to applyTwoStages.
     */
    @JvmStatic fun setCompositeKeyHash(i: Int, composer: Composer, block: Any?, otherComposer: Composer, action: Any?) = applyTwoStages(i, composer, block, otherComposer, action)
    @JvmStatic fun updateKeyHash(i: Int, composer: Composer, block: Any?, otherComposer: Composer, action: Any?) = applyTwoStages(i, composer, block, otherComposer, action)
    @JvmStatic fun updateCompositeHash(i: Int, composer: Composer, block: Any?, otherComposer: Composer, action: Any?) = applyTwoStages(i, composer, block, otherComposer, action)
    @JvmStatic fun setKeyHash(i: Int, composer: Composer, block: Any?, otherComposer: Composer, action: Any?) = applyTwoStages(i, composer, block, otherComposer, action)
    @JvmStatic fun w(i: Int, composer: Composer, block: Any?, otherComposer: Composer, action: Any?) = applyTwoStages(i, composer, block, otherComposer, action)
    /**
     * Forwards to writeBooleans, so the flags close levels in the order given.
     */
    @JvmStatic fun endNodes(composer: Composer, z: Boolean, z1: Boolean, z2: Boolean) = writeBooleans(composer, z, z1, z2)
    @JvmStatic fun unexpectedBranch(composer: Composer, i: Int, z: Boolean): NoWhenBranchMatchedException = throwNoWhenBranch(composer, i, z)
    @JvmStatic fun rememberFloatState(f: Float, composer: Composer): MutableFloatState = createFloatHolder(f, composer)
    @JvmStatic fun concat(i: Int, s: String): String = concatIntString(i, s)
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun stringResource(composer: Composer, id: Int): String {
        // Reading LocalConfiguration makes this composition depend on configuration changes, so
        // the string is looked up again after, for example, a locale change even though the value
        // is unused.
        composer.consume(androidx.compose.ui.platform.LocalConfiguration)
        // An id with no string resource makes Resources.getString throw
        // Resources.NotFoundException.
        return composer.consume(androidx.compose.ui.platform.LocalContext).resources.getString(id)
    }
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeHelpers.updateChangedFlags(flags)

    /**
     * Closes three levels in the order given, innermost first: each true ends a node and each
     * false a replace group, so (true, false, false) ends one node and then two groups.
     */
    @JvmStatic fun writeBooleans(composer: Composer, z: Boolean, z1: Boolean, z2: Boolean) {
        end(composer, z)
        end(composer, z1)
        end(composer, z2)
    }

    /** Ends the current node (true) or replace group (false). */
    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /**
     * A null argument returns at once; otherwise the value's own close() runs, and any exception
     * it throws reaches the caller.
     */
    @JvmStatic fun closeQuietly(closeable: java.lang.AutoCloseable?) {
        if (closeable == null) {
            return
        }
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        if (closeable is ExecutorService) {
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var i = 0
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (i == 0) {
                                closeable.shutdownNow()
                                i = 1
                            }
                        }
                    }
                    if (i != 0) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }
        throw IllegalArgumentException()
    }

    /**
     * Both bounds pass through !!, so a null bound throws NullPointerException; Range rejects
     * lower > upper with IllegalArgumentException, and the set ignores a range equal to one it
     * holds while keeping insertion order.
     */
    @JvmStatic fun addRange(integer: Int?, integer1: Int?, set: LinkedHashSet<Range<Int>>) {
        set.add(Range<Int>(integer!!, integer1!!))
    }

    /** NsdManager.registerServiceInfoCallback exists from API 34 (Android 14) on. */
    @JvmStatic
    fun supportsServiceInfoCallback(): Boolean = android.os.Build.VERSION.SDK_INT >= 34
}
