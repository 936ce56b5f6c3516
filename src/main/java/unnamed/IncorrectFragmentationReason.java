/*
 * A failure reason that carries a single boolean. toString builds its text from a fixed prefix,
 * the flag and a closing brace.
 */
package unnamed;

/**
 * [expected] true => EXPECTED_TRUE
 * [expected] false => EXPECTED_FALSE
 */
public  final class IncorrectFragmentationReason implements FailureReason {

    public final boolean expected;

    /**
     * The constructor is public, so other instances can exist besides these two. Compare by the
     * expected field, not by identity.
     */
    public static final IncorrectFragmentationReason EXPECTED_TRUE = new IncorrectFragmentationReason(true);
    public static final IncorrectFragmentationReason EXPECTED_FALSE = new IncorrectFragmentationReason(false);

    public IncorrectFragmentationReason(boolean expected) {
        this.expected = expected;
    }

    @Override
    public String toString() {
        return TextUtils2.appendBoolAndString(new StringBuilder("IncorrectFragmentation{expected="), this.expected,"}");
    }
}
