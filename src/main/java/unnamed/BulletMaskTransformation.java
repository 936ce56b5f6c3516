/*
 * Masks text by replacing each UTF-16 character with one bullet (U+2022), so the length stays the
 * same, and pairs the result with ConfigDefaults2.DEFAULT_SPEC. Every instance equals every other
 * and shares one hash.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.text.StringsKt;

public final class BulletMaskTransformation implements VisualTransformation {

    @Override
    public final TransformedText transform(AnnotatedString annotatedString) {
        String ch = String.valueOf('\u2022');
        // A 5-character input becomes five bullets.
        ch = StringsKt.repeat(ch, annotatedString.getText().length());

        return new TransformedText(new AnnotatedString(ch), ConfigDefaults2.DEFAULT_SPEC);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformation)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
