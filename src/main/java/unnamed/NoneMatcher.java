/*
 * Character matcher that matches nothing: matches returns false for every char, indexIn returns -1
 * after validating its start index, and negate yields the shared AnyMatcher.ANY.
 */
package unnamed;

public final class NoneMatcher extends AbstractCharMatcher
{
    /**
     * Single shared instance, its description set once in the static initializer.
     */
    public static final NoneMatcher NONE;
    
    static {
        (NONE = new NoneMatcher()).description = "CharMatcher.none()";
    }
    
    @Override
    public final int indexIn(final CharSequence charSequence, final int n) {
        // n must still lie in [0, length], so a start equal to length is accepted.
        if (n < 0 || n > charSequence.length()) {
            throw new IndexOutOfBoundsException("index (" + n + ") must be in [0, " + charSequence.length() + "]");
        }
        return -1;
    }
    
    @Override
    public final boolean matches(final char c) {
        return false;
    }
    
    @Override
    public final CharMatcher negate() {
        return AnyMatcher.ANY;
    }
}
