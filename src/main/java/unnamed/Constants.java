/*
 * Holds an index constant of zero; the static initializer only calls System.lineSeparator().
 */
package unnamed;

public abstract class Constants {
    public static final int INDEX_NONE = 0;

    static {
        System.lineSeparator().getClass();
    }
}
