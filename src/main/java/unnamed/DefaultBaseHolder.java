/*
 * A final concrete subclass of BaseHolder that adds no members of its own.
 */
package unnamed;

public final class DefaultBaseHolder extends BaseHolder {}
