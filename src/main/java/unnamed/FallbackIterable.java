/*
 * toString renders the fallback when one is present, else this iterable, through
 * ComposeUtils3.joinToBracketedString.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class FallbackIterable implements Iterable {
    public final Optional fallback = Optional.absent();

    @Override
    public final String toString() {
        return ComposeUtils3.joinToBracketedString((Iterable) this.fallback.or(this));
    }
}
