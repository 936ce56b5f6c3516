/*
 * Pairs a mutation priority with a coroutine job reference; both fields are mutable.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutatorState {

    public MutatePriority priority;
    public CoroutineJob job;
}
