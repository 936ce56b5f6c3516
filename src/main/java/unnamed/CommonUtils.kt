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

/**
 * Stateless helpers that each bundle a fixed sequence of calls, so call sites share one
 * implementation.
 */
object CommonUtils {
    /**
     * A null argument passes silently; any non-null value fails through CoroutineErrors.fail.
     */
    fun throwIfNotNull(o: Any?) {
        if (o != null) {
            CoroutineErrors.fail()
        }
    }

    fun addPair(s: String, o: Any?, list: ArrayList<Pair<String, Any?>>) {
        list.add(Pair(s, o))
    }

    /**
     * Each javaClass read dereferences its argument, so a null that arrives from Java throws here.
     * The values themselves are not used.
     */
    fun requireNonNulls(s: String, s1: String, s2: String) {
        s.javaClass
        s1.javaClass
        s2.javaClass
    }

    fun emitBoolean(z: Boolean, flow: MutableStateFlow, o: Any?) {
        flow.javaClass
        flow.m(o, z)
    }

    /**
     * Integer.hashCode(i) is i itself, so (3, 1, 31) gives (3 + 1) * 31 = 124.
     */
    fun hashIntTimes(i: Int, i1: Int, i2: Int): Int = (Integer.hashCode(i) + i1) * i2
    fun mixInts(i: Int, i1: Int, i2: Int, i3: Int): Int = (i * i1 + i2) * i3
    /**
     * Long.hashCode folds the high word into the low one, so l = 5 with (1, 31) gives (5 + 1) * 31
     * = 186.
     */
    fun hashLongTimes(i: Int, i1: Int, l: Long): Int = (java.lang.Long.hashCode(l) + i) * i1

    fun createFloatHolder(f: Float, composer: GroupComposer): FloatStateHolder {
        val state = FloatStateHolder(f)
        composer.updateRememberedValue(state)
        return state
    }

    fun wrapWithIndex(component: AppComponent, i: Int): ValueStream = ValueProvider.provide(ProviderSwitch(component, i))

    /**
     * The char goes last: ('!', "a", "b") gives "ab!".
     */
    fun concatWithChar(c: Char, s: String, s1: String): String = StringBuilder(s).append(s1).append(c).toString()
    /**
     * The numbers sit after each string: (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    fun concatIntsAndStrings(i: Int, i1: Int, s: String, s1: String): String = StringBuilder(s).append(i).append(s1).append(i1).toString()
    fun concatIntString(i: Int, s: String): String = StringBuilder(s).append(i).toString()
    fun concatIntStrings(i: Int, s: String, s1: String): String = StringBuilder(s).append(i).append(s1).toString()
    fun concatClass(c: Class<*>, s: String): String = StringBuilder(s).append(c).toString()
    fun concatLong(s: String, l: Long, s1: String): String = StringBuilder(s).append(l).append(s1).toString()
    /**
     * The output order is s, i, s1, i1, s2, which differs from the parameter order.
     */
    fun concatMixedInts(s: String, s1: String, s2: String, i: Int, i1: Int): String = StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
    fun concatFour(s: String, s1: String, s2: String, s3: String): String = StringBuilder(s).append(s1).append(s2).append(s3).toString()

    fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * Only charset1 decodes the bytes; charset is just dereferenced.
     */
    fun decodeBytes(charset: Charset, bs: ByteArray, charset1: Charset): String {
        charset.javaClass
        return String(bs, charset1)
    }

    fun buildIntStrings(i: Int, s: String, s1: String): StringBuilder {
        return StringBuilder(s).append(i).append(s1)
    }

    fun buildLongString(s: String, l: Long, s1: String): StringBuilder {
        return StringBuilder(s).append(l).append(s1)
    }

    fun buildMixedInts(s: String, s1: String, s2: String, i: Int, i1: Int): StringBuilder {
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
    }

    /**
     * Returns the exception instead of throwing it. The caller throws it after the group calls
     * have run.
     */
    fun throwNoWhenBranch(composer: GroupComposer, i: Int, z: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(i)
        composer.end(z)
        return NoWhenBranchMatchedException()
    }

    /**
     * The returned ref starts with a null element. o goes only to kotlin.b.b.
     */
    fun newObjectRef(o: Any?): ObjectRef<Any?> {
        kotlin.b.b(o)
        return ObjectRef()
    }

    fun applyIntTo(i: Int, composer: GroupComposer, i1: Int, block: kotlin.jvm.functions.Function2<*, *, *>) {
        composer.updateRememberedValue(i)
        composer.apply(i1, block)
    }

    fun applyTwoStages(i: Int, composer: GroupComposer, block: kotlin.jvm.functions.Function2<*, *, *>, otherComposer: GroupComposer, action: UnaryFunction) {
        ComposeCalls.invokeContent(composer, block, i)
        ComposeCalls.runAction(otherComposer, action)
    }

    fun writeBooleans(composer: GroupComposer, z: Boolean, z1: Boolean, z2: Boolean) {
        composer.end(z)
        composer.end(z1)
        composer.end(z2)
    }

    /**
     * AutoCloseable is closed directly. An ExecutorService is shut down and awaited. Any other
     * value is reported as unsupported.
     */
    fun closeQuietly(closeable: java.lang.AutoCloseable?) {
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        if (closeable is ExecutorService) {
            // The common pool is shared across the process and ignores shutdown, so it is skipped.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var i = 0
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination. An interrupt does not end
                            // the loop.
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // The first interrupt escalates to shutdownNow. Later interrupts are
                            // absorbed while waiting continues.
                            if (i == 0) {
                                closeable.shutdownNow()
                                i = 1
                            }
                        }
                    }
                    // Catching InterruptedException cleared the flag, so it is restored for the
                    // caller.
                    if (i != 0) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }
        ProtoPreconditions.throwUnsupported()
    }

    /**
     * Range rejects a null bound, and rejects an upper bound below the lower one.
     */
    fun addRange(integer: Int?, integer1: Int?, set: LinkedHashSet<Range<Int>>) {
        set.add(Range(integer, integer1))
    }
}
