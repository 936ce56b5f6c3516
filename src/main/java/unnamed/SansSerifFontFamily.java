/*
 * Font family whose only own behavior is a fixed toString text.
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamilyBase
{
    @Override
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
