/*
 * Immutable value type for text-input keyboard settings, with a shared DEFAULT instance. equals
 * compares all six fields, and hashCode folds them with the usual multiply-by-31 scheme. toString
 * prints the integer codes through name-lookup helpers and reports a platform options slot that is
 * always null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable ime options.
 */
public final class ImeOptions {
    public final boolean singleLine;
    /**
     * Stored as an integer code; toString renders it through CapitalizationNames.describe.
     */
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final ColorList hintLocales;
    /**
     * Not single-line, capitalization code 0, autocorrect on, keyboard type code 1, IME action
     * code 1 and an empty locale list.
     */
    public static final ImeOptions DEFAULT =
        new ImeOptions(false, 0, true, 1, 1, ColorList.EMPTY);

    public ImeOptions(final boolean singleLine, final int keyboardCapitalization,
                      final boolean autoCorrect, final int keyboardType,
                      final int imeAction, final ColorList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = keyboardCapitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImeOptions)) return false;

        ImeOptions other = (ImeOptions) obj;
        if (singleLine != other.singleLine) return false;
        if (capitalization != other.capitalization) return false;
        if (autoCorrect != other.autoCorrect) return false;
        if (keyboardType != other.keyboardType) return false;
        if (imeAction != other.imeAction) return false;
        // The null-tolerant comparison accepts null here, but hashCode reads hintLocales.locales
        // directly, so a null hintLocales would throw there.
        if (!Intrinsics.areEqual(hintLocales, other.hintLocales)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT the first five steps give 1237, 38347, 1189988, 36889629 and 1143578500. The
        // final multiply then wraps in int arithmetic.
        int result = Boolean.hashCode(singleLine);
        result = 31 * result + capitalization;
        result = 31 * result + Boolean.hashCode(autoCorrect);
        result = 31 * result + keyboardType;
        result = 31 * result + imeAction;
        // 961 = 31 * 31 also covers the always-null platform options
        result = 961 * result + hintLocales.locales.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ImeOptions(" +
                "singleLine=" + singleLine + ", " +
                "capitalization=" + CapitalizationNames.describe(capitalization) + ", " +
                "autoCorrect=" + autoCorrect + ", " +
                "keyboardType=" + KeyboardTypeNames.describe(keyboardType) + ", " +
                "imeAction=" + ImeActionNames.describe(imeAction) + ", " +
                "platformImeOptions=" + null + ", " +
                "hintLocales=" + hintLocales + ")";
    }
}
