/*
 * Item source that also exposes a current value through getValue.
 */
package unnamed;

public interface ValueHolder extends ItemSource2 {
    Object getValue();
}
