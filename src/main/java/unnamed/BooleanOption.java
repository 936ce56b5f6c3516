/*
 * An option built from a boolean flag, passing Boolean.FALSE and that flag to ValueOption.
 */
package unnamed;

public final class BooleanOption extends ValueOption {

    public BooleanOption(boolean i) {
        super(
                Boolean.FALSE,
                i
        );
    }
}
