/*
 * Text payload whose equality and hash depend only on the text string; toString wraps it as
 * Text(string=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextContent extends MediaUtils {
    public String text;

    /**
     * Leaves text null, so hashCode on such an instance throws until text is set.
     */
    public TextContent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((TextContent) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.buildThree("Text(string=", this.text, ")");
    }

    public TextContent(String str) {
        super();
        // A null string is rejected here with a NullPointerException.
        str.getClass();
        this.text = str;
    }
}
