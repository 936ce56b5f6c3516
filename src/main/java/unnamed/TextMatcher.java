/*
 * Checks a text span with a FontRasterizer and exposes a current value.
 */
package unnamed;

public interface TextMatcher {
    Object current();

    boolean matchRange(CharSequence text, int start, int end, FontRasterizer textShaper);
}
