/*
 * Wraps a lens name as a value of the LENS provider. Equality and hashing use the text alone.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LensValue extends BaseWrapper {
    public static final StringSpec Companion = new StringSpec();

    /**
     * Static and shared by every instance, starting empty.
     */
    public static List sizes = EmptyList.INSTANCE;

    public final String text;

    public LensValue(String text) {
        super(Provider2.LENS);

        text.getClass();
        this.text = text;
    }

    @Override
    public final String getDisplayValue() {
        String self = this.text;
        self.getClass();

        // Shows the text only if sizes contains it, and otherwise the first entry of sizes, so an
        // unmatched text with an empty sizes list makes first throw.
        return sizes.contains(self) ? self :
            (String) CollectionsKt.first(sizes);
    }

    @Override
    public final String getFormattedValue() {
        return String.valueOf(text);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if ((that instanceof LensValue) == false) {
            return false;
        }

        String z = ((LensValue) that).text;
        if (!Intrinsics.areEqual(this.text, z)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        String z = this.text;
        // For example, text "wide" gives "LENS(value=wide)".
        return TextUtils2.buildThree(
            "LENS(value=", z,
            ")"
        );
    }

}
