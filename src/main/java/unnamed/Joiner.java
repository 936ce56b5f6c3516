package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Joiner {
    /**
     * Returns a joiner which places {@code ", "} between consecutive elements.
     */
    public static Joiner withCommaSpace() {
        Joiner joiner = new Joiner();
        joiner.separator = ", ";
        // Keeps the separator store ordered before the new joiner reference is published to other
        // threads.
        VarHandle.storeStoreFence();
        return joiner;
    }

    /**
     * Returns a joiner which places {@code ","} between consecutive elements.
     */
    public static Joiner withComma() {
        return new Joiner(String.valueOf(','));
    }

    // Returns the input CharSequence as is, as it's a CharSequence,
    // or converts to a String, if it isn't a CharSequence.
    public static CharSequence toCharSequence(Object o) {
        // A null part throws NullPointerException instead of being appended as "null".
        Objects.requireNonNull(o);

        if (o instanceof CharSequence) {
            return (CharSequence) o;
        } else {
            String joinerPart = o.toString();
            return joinerPart;
        }
    }

    /**
     * Appends the string representation of each of {@code parts}, using the previously configured
     * separator between each, to {@code appendable}.
     */
    public final void appendTo(StringBuilder appendable, AbstractCollection parts) {
        Iterator iterator = parts.iterator();
        appendIterator(appendable, iterator);
    }

    // Helper method for the final step in joining parts together.
    public final void appendIterator(StringBuilder builder, Iterator it) {
        // StringBuilder never throws IOException, but Appendable.append declares it, so the catch
        // is needed to compile.
        try {
            if (it.hasNext()) {
                // First iteration outside of the loop, since a separator should only be
                // used between adjacent elements, and not before the first element.
                ((Appendable) builder).append(toCharSequence(it.next()));

                // With an empty iterator nothing is appended. With [a, b, c] and ", " the builder
                // gets "a, b, c".
                while (it.hasNext()) {
                    ((Appendable) builder).append((CharSequence) separator);
                    ((Appendable) builder).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            ThrowHelpers.throwUnchecked(e);
        }
    }

    /**
     * Returns a string containing the string representation of each of {@code parts}, using the previously configured separator between each.
     */
    public final String joinList(List parts) {
        // An empty list yields an empty string.
        Iterator it = parts.iterator();
        StringBuilder builder = new StringBuilder();
        appendIterator(builder, it);
        String result = builder.toString();
        return result;
    }

    /**
     * The no-arg constructor leaves this null. With two or more parts, StringBuilder then writes
     * "null" between them.
     */
    public String separator;

    public Joiner() {

    }

    public Joiner(String separator) {
        // Rejects a null separator with NullPointerException.
        separator.getClass();
        this.separator = separator;
    }
}
