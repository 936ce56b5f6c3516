/*
 * Base for items exposing an int kind, printed as their simple class name.
 */
package unnamed;

public abstract class KindedItem {

    public abstract int getKind();

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
