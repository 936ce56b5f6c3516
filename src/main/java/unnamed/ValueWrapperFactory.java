/*
 * Composition local factory: create wraps a value in ProvidedValue and flags null values; defaults
 * come from the given factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueWrapperFactory extends ProvidableLocal {
    @Override
    public final ProvidedValue create(Object obj) {
        return new ProvidedValue(this, obj, obj == null, null, false);
    }

    public ValueWrapperFactory(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
