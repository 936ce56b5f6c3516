/*
 * Marker interface adding no members, giving Function5 another name.
 */
package unnamed;

public interface FunctionAlias extends Function5 {
}
