/*
 * Singleton holding two AutofillContentDataType values created in its static initializer. primary
 * comes from create(1) and secondary from create(2).
 */
package unnamed;

public final class PresetHolder {

    public static final PresetHolder INSTANCE = new PresetHolder();

    public static final AutofillContentDataType primary;

    public static final AutofillContentDataType secondary;

    static {
        // The calls run in the order 0, 1, 3, 4, 2 during class initialization; the results for 0,
        // 3 and 4 are not stored.
        ComposeUtils5.create(0);
        primary = ComposeUtils5.create(1);
        ComposeUtils5.create(3);
        ComposeUtils5.create(4);
        secondary = ComposeUtils5.create(2);
    }

    public static AutofillContentDataType getPrimary() {
        return primary;
    }

    public static AutofillContentDataType getSecondary() {
        return secondary;
    }
}
