/*
 * A Named2 that also reports an ItemType through getType.
 */
package unnamed;

public interface Typed extends Named2 {
    ItemType getType();
}
