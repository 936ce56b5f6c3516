/*
 * Fills providers once, at class load, from an iterator over a single SilentExceptionHandler; a
 * failure while building that iterator is rethrown as ServiceConfigurationError, which then
 * escapes class initialisation.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class DefaultProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ExceptionHandler[]{new SilentExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = kotlin.sequences.a.S(kotlin.sequences.a.F(iterator));
    }
}
