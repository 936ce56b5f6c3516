/*
 * Interface adding no members to Function5; it only gives that type a new name.
 */
package unnamed;

public interface MarkerContract extends Function5 { }
