package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BoxingCaller implements Caller {

    // Properties holder
    public Caller caller;
    public TaggedHolder boxing;

    @Override
    public final List getParameterTypes() {
        return this.caller.getParameterTypes();
    }

    @Override
    public final Member getMember() {
        return this.caller.getMember();
    }

    @Override
    public final boolean isReflective() {
        // Reports reflective only when the wrapped caller is itself a ReflectiveCaller.
        return this.caller instanceof ReflectiveCaller;
    }

    // Unboxes the arguments inside the configured index range, calls the wrapped caller and boxes its result.
    @Override
    public final Object call(Object[] objectArr) throws IllegalAccessException, InstantiationException,
            InvocationTargetException {
        // Throws NullPointerException on a null argument array before any work is done.
        objectArr.getClass();
        TaggedHolder boxing = this.boxing;
        ClassLoaderHolder operationPositions = (RangeHolder) boxing.slotC;
        Method[] unboxMethods = (Method[]) boxing.slotA;
        Method resultMethod = (Method) boxing.slotB;
        int length = objectArr.length;
        Object[] newArgs = new Object[length];
        for (int index = 0; index < length; index++) {
            Object arg = objectArr[index];
            int rangeStart = operationPositions.start;
            // Only indices within start..end inclusive are converted; e.g. with start 1 and end 2,
            // argument 0 and argument 3 pass through as they are.
            if (index <= operationPositions.end && rangeStart <= index) {
                Method method = unboxMethods[index];
                if (method != null) {
                    if (arg != null) {
                        // A non-null argument is converted by calling the unbox method on it with
                        // no arguments; a null one becomes the default value of that method's
                        // return type, so the target never receives null there.
                        arg = method.invoke(arg, new Object[0]);
                    } else {
                        Class returnType = method.getReturnType();
                        returnType.getClass();
                        arg = DefaultValues2.defaultValue(returnType);
                    }
                }
            }
            newArgs[index] = arg;
        }
        Object result = this.caller.call(newArgs);
        // The coroutine suspension marker is returned untouched; otherwise the result method is
        // invoked statically on the result, and a null from it falls back to the raw result.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED && resultMethod != null) {
            Object boxed = resultMethod.invoke(null, result);
            if (boxed != null) {
                return boxed;
            }
        }
        return result;
    }

    @Override
    public final Type getReturnType() {
        return this.caller.getReturnType();
    }
}
