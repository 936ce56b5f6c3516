/*
 * Lays out text and packs its rounded-up width and height into one long. measureDefaultTextSize
 * measures ten H characters on a single line.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;

public abstract class TextMeasurer {
    // Ten characters used to measure the size of a default line of text.
    public static final String sampleText;
    static {
        sampleText = StringsKt.repeat("H", 10);
    }

    public static final long measureTextSize(TextStyle style, DensityConversions density, FontLoaderContract fontLoader, String str, int maxLines) {
        EmptyList list = EmptyList.INSTANCE;

        TextLayout textLayout = IndexChecks.layoutText(str, style, LayoutConstraints.create(0, 0, 0, 0, 15), density, fontLoader, list, maxLines, 64);
        // The width goes in the high 32 bits and the height in the low 32. For example, a width of
        // 10.2 and a height of 5 packs as (11 << 32) | 5.
        return (long) Preconditions.ceilToInt(textLayout.size.getWidth()) << 32 | Preconditions.ceilToInt(textLayout.getHeight()) & 0xFFFFFFFFL;
    }

    public static long measureDefaultTextSize(TextStyle style, DensityConversions density, FontLoaderContract fontLoader) {
        return measureTextSize(style, density, fontLoader, sampleText, 1);
    }
}
