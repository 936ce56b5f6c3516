/*
 * Resolves a Java type within a scope to a SimpleType. It converts the type with Types.converter,
 * projects it as invariant through typeMapper and casts the result.
 */
package unnamed;

import kotlin.reflect.KVariance;

public final class TypeArgumentMapper extends TypeMapperBase {
    public TypeProjector typeMapper;

    @Override
    public final TypeResult resolve(TypeScope scope, Reader2 javaType) {
        scope.getClass();
        javaType.getClass();
        TypeProjector typeMapper = this.typeMapper;
        KType type = (KType) Types.converter.apply(javaType);
        TypeProjector defaultProjector = TypeProjector.DEFAULT;
        KType projected = typeMapper.project(type, KVariance.INVARIANT).type;
        projected.getClass();
        return (SimpleType) projected;
    }
}
