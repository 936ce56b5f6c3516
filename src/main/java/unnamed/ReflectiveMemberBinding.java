/*
 * Reflective caller for a field write (variant 0) or a method call (variant 1), built on
 * CallerBase, which holds the member, return type, optional instance class and parameter types.
 * call checks the arguments and writes the field; invokeWithArgs invokes the method and maps a
 * void result to Unit. When an instance class is set, the first argument acts as the receiver.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import kotlin.Unit;

public abstract class ReflectiveMemberBinding extends CallerBase {
    /**
     * 0 for fields and 1 for methods; it decides whether checkArguments adds the null check.
     */
    public int variant;
    // For field setters: null values are rejected; for methods: the return type is void.
    public final boolean nonNullable;

    public ReflectiveMemberBinding(Method method, boolean z, int i) {
        // When bit 1 of i is set, whether a receiver is needed comes from the method being
        // non-static, ignoring z; e.g. i = 2 on an instance method yields true.
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : z, method.getGenericParameterTypes());
        this.variant = 1;
    }

    public ReflectiveMemberBinding(Method method, boolean z, Type[] typeArr) {
        // The declaring class becomes the instance class only when a receiver is expected, which
        // makes the first argument the receiver.
        super(method, method.getGenericReturnType(), z ? method.getDeclaringClass() : null, typeArr);
        this.variant = 1;
        // True for void methods, so invokeWithArgs returns Unit in place of the null that
        // Method.invoke gives for them.
        this.nonNullable = method.getGenericReturnType().equals(Void.TYPE);
    }

    public ReflectiveMemberBinding(Field field, boolean z, boolean z2) {
        // A field write takes one value parameter of the field's generic type and returns void.
        super(field, Void.TYPE, z2 ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.variant = 0;
        // For fields, z decides whether writing null is refused.
        this.nonNullable = z;
    }

    @Override // unnamed.CallerBase
    public Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        checkArguments(objArr);
        ((Field) this.member).set(this.instanceClass != null ? ArraysUtil.first(objArr) : null, ArraysUtil.last(objArr));
        return Unit.INSTANCE;
    }

    @Override // unnamed.CallerBase
    public void checkArguments(Object[] objArr) {
        switch (this.variant) {
            case 0:
                super.checkArguments(objArr);
                // After the base check, null is refused only for field bindings flagged as
                // non-nullable.
                if (this.nonNullable && ArraysUtil.last(objArr) == null) {
                    ThrowHelpers.illegalArgument("null is not allowed as a value for this property.");
                    break;
                }
                break;
            default:
                super.checkArguments(objArr);
                break;
        }
    }

    public Object invokeWithArgs(Object receiver, Object[] consumableArgs) throws IllegalAccessException, InvocationTargetException {
        // The arguments are copied into a new array before being passed to invoke.
        Object invoke = ((Method) this.member).invoke(receiver, Arrays.copyOf(consumableArgs, consumableArgs.length));
        if (this.nonNullable) {
            return Unit.INSTANCE;
        }
        return invoke;
    }
}
