/*
 * A LinkedNodeBase subtype that adds no members of its own.
 */
package unnamed;

public final class ChildDescriptor extends LinkedNodeBase {}
