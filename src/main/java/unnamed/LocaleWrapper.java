/*
 * Compares, hashes and prints a Locale by its BCP 47 language tag. Two Locale objects that produce
 * the same tag are therefore equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class LocaleWrapper {
    @NonNull
    public final Locale locale;

    public LocaleWrapper(@NonNull Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof LocaleWrapper)) return false;
        if (this == obj) return true;
        // For example, new Locale("en", "US") and Locale.forLanguageTag("en-US") both give "en-US"
        // and compare equal.
        return locale.toLanguageTag().equals(((LocaleWrapper) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        // Hashes the same tag that equals compares, so equal wrappers always have equal hashes.
        return locale.toLanguageTag().hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
