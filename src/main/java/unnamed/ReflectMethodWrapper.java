/*
 * Holds a reflected Method and returns its method descriptor from AppUtils2.getMethodDescriptor as
 * its text. The superclass receives the fixed value 6.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectMethodWrapper extends AppUtils3 {
    public final Method field;

    public ReflectMethodWrapper(Method field) {
        super(6);
        this.field = field;
    }

    @Override
    public final String newImmutableCharSequence() {
        return AppUtils2.getMethodDescriptor(this.field);
    }
}
