/*
 * Forwards register, canBeSaved, performSave and consumeRestored unchanged to the delegate
 * registry, so delegate must be set before any of them is called.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingRegistry implements SheetValue2 {

    /**
     * Swapping this reference redirects all later calls.
     */
    public StateRegistry delegate;

    public Function0 disposeCallback;

    @Override
    public final RegistryEntry register(String str, Function0 valueProvider) {
        return this.delegate.register(str, valueProvider);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }
}
