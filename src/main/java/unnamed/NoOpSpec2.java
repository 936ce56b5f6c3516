/*
 * Final subclass of ComposableUtils that adds no members, so it has only its parent's behaviour.
 */
package unnamed;

public final class NoOpSpec2 extends ComposableUtils {
}
