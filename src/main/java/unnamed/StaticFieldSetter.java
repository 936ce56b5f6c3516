/*
 * Reflective caller that writes a static field. After checkArguments, the array's one element is
 * stored using a null receiver. ArraysKt.single throws unless there is exactly one element.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class StaticFieldSetter extends ReflectiveMemberBinding implements ReflectiveCaller {
    public StaticFieldSetter(Field field, boolean isSuperCall, boolean hasDispatchReceiver) {
        super(field, isSuperCall, hasDispatchReceiver);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArguments(args);
        ((Field) member).set(null, ArraysKt.single(args));
        return Unit.INSTANCE;
    }
}
