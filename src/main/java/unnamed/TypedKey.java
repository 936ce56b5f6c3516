/*
 * Implementers must supply getKey; getType returns DefaultKeyTypes.DEFAULT_TYPE unless overridden.
 */
package unnamed;

public interface TypedKey {
    UnaryFunction getKey();

    default UnaryFunction getType() {
        return DefaultKeyTypes.DEFAULT_TYPE;
    }
}
