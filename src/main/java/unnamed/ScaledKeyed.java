/*
 * Chain items that carry a weight and all share ScaleKeys.KEY as their key.
 */
package unnamed;

public interface ScaledKeyed extends ChainItem {
    float getWeight();

    @Override // unnamed.ChainItem
    default ContextKey getKey() {
        return ScaleKeys.KEY;
    }
}
