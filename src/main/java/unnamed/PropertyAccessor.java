/*
 * Property accessor that is also a no-argument function, exposing its delegate and its getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PropertyAccessor extends KPropertyAccessor, Function0 {

    Object getDelegate();

    PropertyGetter getGetter();
}
