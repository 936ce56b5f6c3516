/*
 * Holds ten repeated H characters and two copies of that string joined by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextFormat {
    public static final String INDENT = StringsKt.repeat("H", 10);
    public static final String INDENTED_LINE = LogWriter.join('\n', TextFormat.INDENT, TextFormat.INDENT);
}
