/*
 * Represents a token whose text is a single newline. Equality needs the superclass check to pass
 * and both tokens to return the same b(). The hash code combines field a with b(), so tokens that
 * compare equal hash alike, and toString shows b() after the '\n'@ prefix.
 */
package unnamed;

import com.typesafe.config.impl.TokenType;

public final class NewlineToken extends com.typesafe.config.impl.e0 {
    public NewlineToken(TokenType tokenType, TokenOrigin tokenOrigin, String str, String str2) {
        super(tokenType, tokenOrigin, str, str2);
    }

    @Override // com.typesafe.config.impl.e0
    public final boolean a(com.typesafe.config.impl.e0 other) {
        // Any other newline token matches here, whatever its b() value.
        return other instanceof NewlineToken;
    }

    @Override // com.typesafe.config.impl.e0
    public final String e() {
        return "\n";
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && ((NewlineToken) obj).b() == b();
    }

    @Override
    public final int hashCode() {
        return ((a.hashCode() + 41) * 41) + b();
    }

    @Override
    public final String toString() {
        return "'\\n'@" + b();
    }
}
