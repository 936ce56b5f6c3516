/*
 * Declares one mutate call that takes a MutatePriority, a two-argument block and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;

public interface PriorityMutator {
    Object mutate(MutatePriority arg1, Function2 arg2, Continuation arg3);
}
