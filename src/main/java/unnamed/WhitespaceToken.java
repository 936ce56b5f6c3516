/*
 * Token holding a whitespace string whose text serves as both its e() value and its printed form,
 * quoted and tagged WHITESPACE.
 */
package unnamed;

import com.typesafe.config.impl.TokenType;
import com.typesafe.config.impl.e0;

public final class WhitespaceToken extends e0 {
    public String text;

    public WhitespaceToken(final TokenType tokenType, final TokenOrigin origin, final String s, final String text) {
        super(tokenType, origin, s, text);
        this.text = text;
    }

    @Override
    public final boolean a(final e0 e0) {
        // Matches any other WhitespaceToken, whatever its text.
        return e0 instanceof WhitespaceToken;
    }

    @Override
    public final String e() {
        return this.text;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal only when the superclass check passes and the two texts match.
        return super.equals(o) && ((WhitespaceToken)o).text.equals(this.text);
    }

    @Override
    public final int hashCode() {
        return (a.hashCode() + 41) * 41 + this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "'" + this.text + "' (WHITESPACE)";
    }
}
