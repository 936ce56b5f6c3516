/*
 * AppUtils3 subclass exposing one shared instance, DEFAULT_KEY, built with 26.
 */
package unnamed;

public final class IntKeyHolder extends AppUtils3 {

    public static final IntKeyHolder DEFAULT_KEY = new IntKeyHolder(26);

    public IntKeyHolder(int i) {
        super(i);
    }
}
