/*
 * Matches every character except the stored one. precomputed returns this same instance, and
 * toString shows the escaped character inside an isNot call form.
 */
package unnamed;

public final class CharIsNotMatcher extends CharMatcherBase {
    public final char character;

    public CharIsNotMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c != this.character;
    }

    @Override
    public final CharMatcher precomputed() {
        return this;
    }

    @Override
    public final String toString() {
        return "CharMatcher.isNot('" + CharMatcher.escape(this.character) + "')";
    }
}
