/*
 * Holds a MutableState in its delegate field and returns itself as its own self reference.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ViewStateHolder implements SelfReferencing {
    public MutableState delegate;

    @Override
    public final Object getSelf() {
        return this;
    }
}
