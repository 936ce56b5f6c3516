/*
 * Wraps a java.lang.reflect.TypeVariable as a type parameter that can answer annotation queries.
 * When the variable is an AnnotatedElement, both lookups read its declared annotations.
 * findAnnotation searches them for a match against the given PathNode, and getAnnotations wraps
 * them all. Equality and hashing depend only on the wrapped variable, so two wrappers of the same
 * variable behave as the same map key.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeVariableTypeParameter extends BaseHandler implements TypeParameterMarker, AnnotationOwner {
    public TypeVariable<?> typeVariable;

    public JavaTypeVariableTypeParameter(TypeVariable<?> typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public final ReflectAnnotation findAnnotation(PathNode pathNode) {
        AnnotatedElement annotatedElement;
        TypeVariable<?> typeVariable = this.typeVariable;
        if (typeVariable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable;
        } else {
            annotatedElement = null;
        }
        // A variable that is not an AnnotatedElement, or a null annotations array, gives null
        // without any search.
        if (annotatedElement == null) {
            return null;
        }
        Annotation[] declaredAnnotations = annotatedElement.getDeclaredAnnotations();
        if (declaredAnnotations == null) {
            return null;
        }
        return ComposeUtils4.findAnnotation(declaredAnnotations, pathNode);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaTypeVariableTypeParameter) && Intrinsics.areEqual(this.typeVariable, ((JavaTypeVariableTypeParameter) obj).typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        AnnotatedElement annotatedElement;
        TypeVariable<?> typeVariable = this.typeVariable;
        if (typeVariable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable;
        } else {
            annotatedElement = null;
        }
        Annotation[] annotations = null;
        if (annotatedElement != null) {
            annotations = annotatedElement.getDeclaredAnnotations();
        }
        // Falls back to EmptyList.INSTANCE when no annotations array is available, so this method
        // never returns null.
        return annotations != null ? ComposeUtils4.wrapAnnotations(annotations) : EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Requires typeVariable to be set. The no-argument constructor leaves it null, in which
        // case this throws NullPointerException, while equals accepts null through
        // Intrinsics.areEqual.
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return JavaTypeVariableTypeParameter.class.getName() + ": " + this.typeVariable;
    }

    public JavaTypeVariableTypeParameter() {}
}
