/*
 * Returns the package prefix, meaning the path plus a trailing dot, when input starts with it, or
 * an empty string when it does not. Variant 0 tests the primary package and any other variant
 * tests the secondary one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PrefixSupplier implements Function0 {
    public final int variant;
    public String input;

    public PrefixSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String input = this.input;
        switch (variant) {
            case 0: {
                String prefix = CommonUtils.appendStringAndChar(new StringBuilder(), PackageNames.primaryPackage.fqName.path, '.');
                // The match is case-sensitive, and the dot is part of the prefix. For a path a.b,
                // the input a.b.C gives a.b. while a.bc gives an empty string.
                if (!StringsKt.startsWith(input, prefix, false)) {
                    prefix = null;
                }
                if (prefix == null) {
                    return "";
                }
                return prefix;
            }
            default: {
                String prefix = CommonUtils.appendStringAndChar(new StringBuilder(), PackageNames.secondaryPackage.fqName.path, '.');
                if (!StringsKt.startsWith(input, prefix, false)) {
                    prefix = null;
                }
                if (prefix == null) {
                    return "";
                }
                return prefix;
            }
        }
    }
}
