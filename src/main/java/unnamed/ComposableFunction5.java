package unnamed;

/**
 * Adds no members of its own beyond those of Function5.
 */
public interface ComposableFunction5 extends Function5 {
}
