/*
 * Maps an int index to a FloatEasing.
 */
package unnamed;

public interface ItemProvider {
    FloatEasing get(int i);
}
