/*
 * Holds two type-erasure lambdas chosen by kind. Kind 0 null-checks its module argument and
 * returns the captured type. Any other kind erases a type parameter to its single upper bound: it
 * builds erased projections for the parameters its default type mentions and substitutes them into
 * the declared upper bounds. The visited set in the attributes makes a parameter that has already
 * been seen fall back to the eraser's default type.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ScopeLambda implements UnaryFunction {

    public Object captured;
    public final int kind;

    public ScopeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ItemType type = (ItemType) captured;
                ((ModuleInfo) arg).getClass();
                return type;
            }
            default: {
                final TypeEraser eraser = (TypeEraser) captured;
                ItemType result;
                final DataToEraseUpperBound bound = (DataToEraseUpperBound) arg;
                final TypeParameter parameter = bound.typeParameter;
                final JavaTypeAttributes attributes = bound.attributes;
                final Set visited = attributes.visitedParameters;
                // A parameter that is already in the visited set, matched by its original, yields
                // the default type directly.
                if (visited != null && visited.contains(parameter.getOriginal())) {
                    result = eraser.defaultType(attributes);
                } else {
                    final SimpleType defaultType = parameter.getDefaultType();
                    defaultType.getClass();
                    final LinkedHashSet parameters = new LinkedHashSet();
                    // The collector fills parameters from the default type, given the visited set.
                    TypeParameterCollector.collect(defaultType, defaultType, parameters, visited);
                    final int capacity = kotlin.collections.a.F(ComposeUtils.sizeOrDefault(parameters, 10));
                    // The map always starts with a capacity of at least 16.
                    final LinkedHashMap projections = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    final Iterator iterator = parameters.iterator();
                    while (iterator.hasNext()) {
                        final TypeParameter current = (TypeParameter) iterator.next();
                        TypeProjectionBase projection;
                        // Parameters already in the visited set get a projection built from the
                        // attributes alone, without being erased again.
                        if (visited != null && visited.contains(current)) {
                            projection = TypeProjections.create(current, attributes);
                        } else {
                            final Set currentVisited = attributes.visitedParameters;
                            // Any other parameter is erased with copied attributes whose visited
                            // set adds the parameter being erased, or holds just that parameter
                            // when the set was null.
                            projection = CameraCommand.wrap(current, attributes, eraser,
                                    eraser.erase(current,
                                    JavaTypeAttributes.copy(attributes, null, false, currentVisited != null ? CameraComposeUtils.plus(currentVisited, parameter) : CameraComposeUtils.setOf(parameter), null, 47)));
                        }
                        // Projections are keyed by each parameter's type constructor; a later
                        // parameter with an equal constructor replaces the earlier entry.
                        projections.put(current.getTypeConstructor(), projection);
                    }
                    final ValueLookup lookup = new ValueLookup(1);
                    lookup.map = projections;
                    VarHandle.storeStoreFence();
                    final kotlin.reflect.jvm.internal.impl.types.b substitutor = new kotlin.reflect.jvm.internal.impl.types.b(lookup);
                    final List upperBounds = parameter.getUpperBounds();
                    upperBounds.getClass();
                    final Set bounds = eraser.substituteBounds(substitutor, upperBounds, attributes);
                    // An empty bound set falls back to the default type, and exactly one bound is
                    // returned as is. More than one bound reaches the error call, and result stays
                    // null only if that call returns.
                    if (!((Collection) bounds).isEmpty()) {
                        if (bounds.size() == 1) {
                            result = (ItemType) CollectionsKt.single((Iterable) bounds);
                        } else {
                            ThrowHelpers.error("Should only be one computed upper bound if no need to intersect all bounds");
                            result = null;
                        }
                    } else {
                        result = eraser.defaultType(attributes);
                    }
                }
                return result;
            }
        }
    }
}
