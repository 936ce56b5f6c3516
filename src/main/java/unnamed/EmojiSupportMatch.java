/*
 * Wraps an int whose values 0, 1 and 2 print as Default, None and All. Equality and hash depend
 * only on that int.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EmojiSupportMatch {
    public int value;

    /**
     * Any int is accepted, and the fence orders the field write before the returned reference can
     * be published.
     */
    public static final EmojiSupportMatch fromValue (final int n) {
        final EmojiSupportMatch match = new EmojiSupportMatch();
        match.value = n;
        // publish the value before the instance is handed out
        VarHandle.storeStoreFence();
        return match;
    }

    public static String nameOf(final int n) {
        if (n == 0) return "EmojiSupportMatch.Default";
        if (n == 1) return "EmojiSupportMatch.None";
        if (n == 2) return "EmojiSupportMatch.All";
        // Values outside 0 to 2 print in this form, for example Invalid(value=5).
        return "Invalid(value=" + n + ')';
    }
    @Override
    public final boolean equals (final Object o){
        return o instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch)o).value;
    }
    @Override
    public final int hashCode(){
        return Integer.hashCode(this.value);
    }
    @Override
    public final String toString(){
        return nameOf(this.value);
    }
}
