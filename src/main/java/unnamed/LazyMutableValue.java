/*
 * Flag object whose isActive reads a Compose state that starts false. On its first call,
 * getTimestamp builds a state holding the provider's value, or TimestampValue.DEFAULT when the
 * provider or its result is null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LazyMutableValue implements TimestampedFlag {
    public Function0 provider;
    public final MutableState loading = androidx.compose.runtime.h.f(Boolean.FALSE);
    public MutableState cachedValue;

    @Override
    public final boolean isActive() {
        return (Boolean)loading.getValue();
    }

    @Override
    public final long getTimestamp() {
        if (cachedValue == null) {
            final Function0 provider = this.provider;
            TimestampValue value = TimestampValue.DEFAULT;
            if (provider != null) {
                final TimestampValue provided = (TimestampValue)provider.invoke();
                if (provided != null) {
                    value = provided;
                }
            }
            cachedValue = androidx.compose.runtime.h.f(value);
            // Dropping the provider after first use means later calls read only the cached state
            // and never invoke the provider again.
            this.provider = null;
        }
        final MutableState cachedValue = this.cachedValue;
        cachedValue.getClass();
        return ((TimestampValue)cachedValue.getValue()).timestamp;
    }
}
