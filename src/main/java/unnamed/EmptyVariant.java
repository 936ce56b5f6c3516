/*
 * Subclass of TransitionSet adding no fields, methods or constructors of its own.
 */
package unnamed;

public final class EmptyVariant extends TransitionSet {
}
