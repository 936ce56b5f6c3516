/*
 * Suspends a sequence builder so that it takes its next values from another sequence, or returns
 * Unit at once when that sequence is empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public abstract class SequenceYieldAll {
    public abstract fun yieldValue(continuation: Continuation<Unit>, value: Any?): Any

    public fun yieldAll(sequence: ItemSequence, continuation: Continuation<Unit>): Any? {
        val iterator = sequence.iterator()
        // Fails with ClassCastException unless this is a SequenceIteratorBuilder, even for an
        // empty sequence.
        val builder = this as SequenceIteratorBuilder
        if (!iterator.hasNext()) return Unit
        // The builder continues from this iterator before resuming the caller
        builder.nextIterator = iterator
        builder.state = 2
        builder.nextStep = continuation
        return COROUTINE_SUSPENDED
    }
}
