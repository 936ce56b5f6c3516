/*
 * Wraps a reflected Method as a member descriptor, building value parameters from its generic
 * parameter types and annotations, and type parameters from its type variables.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public final class JavaMethodDescriptor extends JavaMemberBase implements JavaMethodApi {
    public Method method;

    @Override
    public final Member getMember() {
        return this.method;
    }

    public final Method getMethod() {
        return this.method;
    }

    public final List getValueParameters() {
        Method method = this.method;
        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // Java returns the type and annotation arrays with one entry per parameter, and the
        // varargs flag travels with them to toValueParameters.
        return toValueParameters(parameterTypes, parameterAnnotations, method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable<Method>[] typeParameters = this.method.getTypeParameters();
        // A new list is built on every call and sized to the number of type variables, so a
        // non-generic method yields an empty list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new JavaTypeParameter(typeVariable));
        }
        return arrayList;
    }
}
