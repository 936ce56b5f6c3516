package unnamed;

/**
 * Adds no members of its own beyond those of kotlin.jvm.functions.Function5.
 */
public interface ComposableFunction5 extends kotlin.jvm.functions.Function5 {
}
