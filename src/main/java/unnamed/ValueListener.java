/*
 * Marker interface extending MultiArgFunction and adding no members.
 */
package unnamed;

public interface ValueListener extends MultiArgFunction {}
