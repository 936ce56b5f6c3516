/*
 * Mutable holder pairing a text style with a mutable integer state.
 */
package unnamed;

public final class PairHolder {
    public TextStyle2 first;
    public androidx.compose.runtime.MutableIntState second;
}
