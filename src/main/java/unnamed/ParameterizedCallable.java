/*
 * Describes a reflected Method for callers: the parameters come from the constructor's list and
 * the return type from the method itself. It never reports suspend and gives no Member.
 * checkArgumentCount rejects an argument array whose length differs from that list.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParameterizedCallable implements Caller {

    public final Method method;
    public final List parameters;
    public final Class returnType;

    @Override
    public final List getParameters() {
        return parameters;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    public ParameterizedCallable(Method member, List parameters) {
        super();
        this.method = member;
        this.parameters = parameters;
        Class returnType = member.getReturnType();
        // Throws NullPointerException before the assignment if the return type is null.
        returnType.getClass();
        this.returnType = returnType;
    }

    /**
     * Compares counts only, not types. Example: 2 parameters and 3 arguments build "Callable
     * expects 2 arguments, but 3 were provided." for Intrinsics.throwIllegalState.
     */
    public final void checkArgumentCount(Object[] args) {
        // A null array fails here with NullPointerException, and a length mismatch ends in
        // IllegalStateException.
        args.getClass();
        if (this.parameters.size() == args.length) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Callable expects ");
        sb.append(this.parameters.size());
        sb.append(" arguments, but ");
        Intrinsics.throwIllegalState(TextUtils2.appendIntAndString(sb, args.length, " were provided."));
    }
}
