/*
 * One-argument function type that restates Function1's invoke for Object values.
 */
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
    Object invoke(Object value);
}
