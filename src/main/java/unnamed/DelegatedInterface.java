/*
 * Adds no members to Reader2; it exists only as a separate type.
 */
package unnamed;

public interface DelegatedInterface extends Reader2 {}
