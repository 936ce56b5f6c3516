/*
 * Error type in a Kotlin type model. It carries a constructor, member scope, error kind, type
 * arguments and nullability, and it builds its display name once by formatting the kind's debug
 * message with formatParams. Annotations are always empty, and refinement and annotation
 * replacement return this same instance; only withNullability builds a new one.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorType2
  extends SimpleType {
    public final CameraFunctionDescriptor constructor;
    public final ErrorType memberScope;
    public final ErrorTypeKind kind;
    public final List arguments;
    public final boolean isMarkedNullable;

    /**
     * Kept so that withNullability can rebuild the same display name for the new instance.
     */
    public final String[] formatParams;
    public final String presentableName;

    public ErrorType2(CameraFunctionDescriptor constructor, ErrorType memberScope, ErrorTypeKind kind, List arguments, boolean isMarkedNullable, String... formatParams) {
        super();
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
        this.formatParams = formatParams;
        String debugMessage = this.kind.getDebugMessage();
        // String.format substitutes the params in order, so a message with one %s and params
        // {"Foo"} gives a name containing Foo. Too few params for the message's placeholders makes
        // String.format throw.
        this.presentableName = String.format(debugMessage, Arrays.copyOf(formatParams, formatParams.length));
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.EMPTY;
    }

    @Override
    public final CameraFunctionDescriptor getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public final SimpleType withNullability(boolean newNullability) {
        // The array is copied so the new instance does not share it with this one.
        String[] params = Arrays.copyOf(this.formatParams, this.formatParams.length);
        return new ErrorType2(this.constructor, this.memberScope, this.kind, this.arguments, newNullability, params);
    }

    @Override
    public final Unwrapped refine(AbstractDelegate kotlinTypeRefiner) {
        // No refinement takes place; the same instance is returned.
        return this;
    }

    @Override
    public final ItemType refineItemType(AbstractDelegate kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final ItemType replaceItemTypeAnnotations(Annotations newAnnotations) {
        return this;
    }

    @Override
    public final SimpleType replaceAnnotations(Annotations newAnnotations) {
        return this;
    }

    @Override
    public final KotlinTypeDelegate getMemberScope() {
        return this.memberScope;
    }
}
