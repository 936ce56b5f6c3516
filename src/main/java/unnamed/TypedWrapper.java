/*
 * Final subclass that only passes a WrappedValue to the ComposeUtils4 constructor and adds no
 * behaviour of its own.
 */
package unnamed;

public final class TypedWrapper extends ComposeUtils4 {
    public TypedWrapper(WrappedValue w) {
        super(w);
    }
}
