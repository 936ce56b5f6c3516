/*
 * Single shared KindedItem instance whose kind is always 0.
 */
package unnamed;

public final class ZeroOffset extends KindedItem {
    public static final ZeroOffset instance = new ZeroOffset();

    @Override
    public final int getKind() {
        return 0;
    }
}
