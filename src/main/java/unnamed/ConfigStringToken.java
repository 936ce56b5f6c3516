/*
 * Config token that carries text, detail, a quoted flag and an optional cause on top of its base
 * token. Equality and hashing combine the base result with these fields, and toString shows the
 * text in quotes with the detail after it.
 */
package unnamed;

import com.typesafe.config.impl.TokenType;

public final class ConfigStringToken extends com.typesafe.config.impl.e0 {
    public String text;
    public String detail;
    public boolean quoted;
    public Throwable cause;

    public ConfigStringToken(TokenType tokenType, TokenOrigin baseOrigin, String text, String value) {
        super(tokenType, baseOrigin, text, value);
    }

    @Override
    public final boolean a(com.typesafe.config.impl.e0 other) {
        return (other instanceof ConfigStringToken);
    }

    @Override
    public final boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        ConfigStringToken otherToken = (ConfigStringToken) o;
        // text and detail are dereferenced directly, so both must be non-null on the other token
        // for the comparison to succeed.
        return otherToken.text.equals(this.text)
                && otherToken.detail.equals(this.detail)
                && otherToken.quoted == this.quoted
                && com.typesafe.config.impl.i.a(otherToken.cause, this.cause);
    }

    @Override
    public final int hashCode() {
        int prime = 41;
        // Folds the base field a, then text, then detail, then quoted into a running hash with
        // multiplier 41; cause is added only when non-null, so a null cause leaves the result as
        // it is.
        int result = HashHelper.mix(HashHelper.mix((this.a.hashCode() + prime) * prime, prime, text), prime, detail);
        result = (Boolean.valueOf(quoted).hashCode() + result) * prime;
        if (cause != null) {
            return (cause.hashCode() + result) * prime;
        }
        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("'").append(text).append("' ("), detail, ")");
    }
}
