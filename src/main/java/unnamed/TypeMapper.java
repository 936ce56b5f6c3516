package unnamed;

/**
 * Converts a Kotlin reflection type object into a Disposable through mapType.
 */
public interface TypeMapper {
    Disposable mapType(kotlin.reflect.jvm.internal.impl.types.b type);
}
