/*
 * Immutable holder of thirty text styles: fifteen regular ones (display, headline, title, body and
 * label, each large, medium and small) and fifteen emphasized ones. The constructor takes only the
 * nine title, body and label styles and replaces any of them marked in defaults with
 * TypographyDefaults2's style. It always takes the six display and headline styles from
 * TypographyDefaults2. equals, hashCode and toString all read the thirty fields in the same order,
 * regular first and emphasized second, so a field added to one of them must be added to the others
 * to keep equal instances hashing and printing alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypographyStyles {
    // Each set bit of defaults replaces the matching argument with its default style.
    public TypographyStyles(TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall, TextStyleSpec labelLarge,
            TextStyleSpec labelMedium, TextStyleSpec labelSmall, int defaults) {
        // There are no parameters for display and headline styles, so these six are read from
        // TypographyDefaults2 whatever defaults holds; bits 0x1 through 0x20 are never tested.
        TextStyleSpec defaultDisplayLarge = TypographyDefaults2.displayLarge;
        TextStyleSpec defaultDisplayMedium = TypographyDefaults2.displayMedium;
        TextStyleSpec defaultDisplaySmall = TypographyDefaults2.displaySmall;
        TextStyleSpec defaultHeadlineLarge = TypographyDefaults2.headlineLarge;
        TextStyleSpec defaultHeadlineMedium = TypographyDefaults2.headlineMedium;
        TextStyleSpec defaultHeadlineSmall = TypographyDefaults2.headlineSmall;
        // Bits follow parameter order: 0x40 titleLarge, 0x80 titleMedium, 0x100 titleSmall, 0x200
        // to 0x800 the body styles, and 0x1000 to 0x4000 the label styles. With defaults = 0x40
        // only titleLarge is replaced; with 0x7FC0 all nine are, and the arguments passed are
        // ignored. With 0 every argument is kept as given, null included, since nothing here
        // checks for null.
        TextStyleSpec resolvedTitleLarge = (defaults & 0x40) != 0 ? TypographyDefaults2.titleLarge : titleLarge;
        TextStyleSpec resolvedTitleMedium = (defaults & 0x80) != 0 ? TypographyDefaults2.titleMedium : titleMedium;
        TextStyleSpec resolvedTitleSmall = (defaults & 0x100) != 0 ? TypographyDefaults2.titleSmall : titleSmall;
        TextStyleSpec resolvedBodyLarge = (defaults & 0x200) != 0 ? TypographyDefaults2.bodyLarge : bodyLarge;
        TextStyleSpec resolvedBodyMedium = (defaults & 0x400) != 0 ? TypographyDefaults2.bodyMedium : bodyMedium;
        TextStyleSpec resolvedBodySmall = (defaults & 0x800) != 0 ? TypographyDefaults2.bodySmall : bodySmall;
        TextStyleSpec resolvedLabelLarge = (defaults & 0x1000) != 0 ? TypographyDefaults2.labelLarge : labelLarge;
        TextStyleSpec resolvedLabelMedium = (defaults & 0x2000) != 0 ? TypographyDefaults2.labelMedium : labelMedium;
        TextStyleSpec resolvedLabelSmall = (defaults & 0x4000) != 0 ? TypographyDefaults2.labelSmall : labelSmall;
        // Every field is final and assigned once here, so no field can be reassigned after
        // construction.
        this.displayLarge = defaultDisplayLarge;
        this.displayMedium = defaultDisplayMedium;
        this.displaySmall = defaultDisplaySmall;
        this.headlineLarge = defaultHeadlineLarge;
        this.headlineMedium = defaultHeadlineMedium;
        this.headlineSmall = defaultHeadlineSmall;
        // The resolved values are stored, not the raw arguments, so a caller who passes a style
        // while also setting its bit still gets the default.
        this.titleLarge = resolvedTitleLarge;
        this.titleMedium = resolvedTitleMedium;
        this.titleSmall = resolvedTitleSmall;
        this.bodyLarge = resolvedBodyLarge;
        this.bodyMedium = resolvedBodyMedium;
        this.bodySmall = resolvedBodySmall;
        this.labelLarge = resolvedLabelLarge;
        this.labelMedium = resolvedLabelMedium;
        this.labelSmall = resolvedLabelSmall;
        // The emphasized styles mirror the regular ones.
        displayLargeEmphasized = this.displayLarge;
        // Each emphasized field holds the very same reference as its regular field, not a copy, so
        // for any instance built here the last fifteen fields repeat the first fifteen.
        displayMediumEmphasized = this.displayMedium;
        displaySmallEmphasized = this.displaySmall;
        headlineLargeEmphasized = this.headlineLarge;
        headlineMediumEmphasized = this.headlineMedium;
        headlineSmallEmphasized = this.headlineSmall;
        // titleLargeEmphasized follows the resolved titleLarge, so a default chosen by a bit
        // applies to both fields at once.
        titleLargeEmphasized = this.titleLarge;
        titleMediumEmphasized = this.titleMedium;
        titleSmallEmphasized = this.titleSmall;
        bodyLargeEmphasized = this.bodyLarge;
        bodyMediumEmphasized = this.bodyMedium;
        bodySmallEmphasized = this.bodySmall;
        labelLargeEmphasized = this.labelLarge;
        labelMediumEmphasized = this.labelMedium;
        labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Checks fields one by one through Intrinsics.areEqual and stops at the first mismatch. Comparing
     * an instance with itself checks no fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof TypographyStyles))
            return false;
        TypographyStyles other = (TypographyStyles) obj;
        TextStyleSpec textstyle = other.displayLarge;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument, so a null style is compared without a NullPointerException.
        if (!Intrinsics.areEqual(displayLarge, textstyle))
            return false;
        if (!Intrinsics.areEqual(displayMedium, other.displayMedium))
            return false;
        if (!Intrinsics.areEqual(displaySmall, other.displaySmall))
            return false;
        if (!Intrinsics.areEqual(headlineLarge, other.headlineLarge))
            return false;
        if (!Intrinsics.areEqual(headlineMedium, other.headlineMedium))
            return false;
        if (!Intrinsics.areEqual(headlineSmall, other.headlineSmall))
            return false;
        // From here on the checks compare the styles that came from arguments or their defaults;
        // the six above compare the TypographyDefaults2 values read at each construction.
        if (!Intrinsics.areEqual(titleLarge, other.titleLarge))
            return false;
        if (!Intrinsics.areEqual(titleMedium, other.titleMedium))
            return false;
        if (!Intrinsics.areEqual(titleSmall, other.titleSmall))
            return false;
        if (!Intrinsics.areEqual(bodyLarge, other.bodyLarge))
            return false;
        if (!Intrinsics.areEqual(bodyMedium, other.bodyMedium))
            return false;
        if (!Intrinsics.areEqual(bodySmall, other.bodySmall))
            return false;
        if (!Intrinsics.areEqual(labelLarge, other.labelLarge))
            return false;
        if (!Intrinsics.areEqual(labelMedium, other.labelMedium))
            return false;
        if (!Intrinsics.areEqual(labelSmall, other.labelSmall))
            return false;
        // For two instances from this constructor, these fifteen checks repeat the regular ones
        // above and cannot fail once those have passed.
        if (!Intrinsics.areEqual(displayLargeEmphasized, other.displayLargeEmphasized))
            return false;
        if (!Intrinsics.areEqual(displayMediumEmphasized, other.displayMediumEmphasized))
            return false;
        if (!Intrinsics.areEqual(displaySmallEmphasized, other.displaySmallEmphasized))
            return false;
        if (!Intrinsics.areEqual(headlineLargeEmphasized, other.headlineLargeEmphasized))
            return false;
        if (!Intrinsics.areEqual(headlineMediumEmphasized, other.headlineMediumEmphasized))
            return false;
        if (!Intrinsics.areEqual(headlineSmallEmphasized, other.headlineSmallEmphasized))
            return false;
        if (!Intrinsics.areEqual(titleLargeEmphasized, other.titleLargeEmphasized))
            return false;
        if (!Intrinsics.areEqual(titleMediumEmphasized, other.titleMediumEmphasized))
            return false;
        if (!Intrinsics.areEqual(titleSmallEmphasized, other.titleSmallEmphasized))
            return false;
        if (!Intrinsics.areEqual(bodyLargeEmphasized, other.bodyLargeEmphasized))
            return false;
        if (!Intrinsics.areEqual(bodyMediumEmphasized, other.bodyMediumEmphasized))
            return false;
        if (!Intrinsics.areEqual(bodySmallEmphasized, other.bodySmallEmphasized))
            return false;
        if (!Intrinsics.areEqual(labelLargeEmphasized, other.labelLargeEmphasized))
            return false;
        if (!Intrinsics.areEqual(labelMediumEmphasized, other.labelMediumEmphasized))
            return false;
        if (!Intrinsics.areEqual(labelSmallEmphasized, other.labelSmallEmphasized))
            return false;
        // Reached only when all thirty pairs matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // displayLarge seeds the result, multiplied by 31, and is dereferenced directly, so it
        // must be non-null.
        int result = displayLarge.hashCode() * 31;
        // Each following field, in equals order, is folded into the running result through
        // HashHelper.mix with 31 passed along.
        result = HashHelper.mix(displayMedium, result, 31);
        result = HashHelper.mix(displaySmall, result, 31);
        result = HashHelper.mix(headlineLarge, result, 31);
        result = HashHelper.mix(headlineMedium, result, 31);
        result = HashHelper.mix(headlineSmall, result, 31);
        result = HashHelper.mix(titleLarge, result, 31);
        result = HashHelper.mix(titleMedium, result, 31);
        result = HashHelper.mix(titleSmall, result, 31);
        result = HashHelper.mix(bodyLarge, result, 31);
        result = HashHelper.mix(bodyMedium, result, 31);
        result = HashHelper.mix(bodySmall, result, 31);
        result = HashHelper.mix(labelLarge, result, 31);
        result = HashHelper.mix(labelMedium, result, 31);
        result = HashHelper.mix(labelSmall, result, 31);
        // The emphasized fields feed the hash as well, so each style's hash enters the result
        // twice, once through its regular field and once through its mirror.
        result = HashHelper.mix(displayLargeEmphasized, result, 31);
        result = HashHelper.mix(displayMediumEmphasized, result, 31);
        result = HashHelper.mix(displaySmallEmphasized, result, 31);
        result = HashHelper.mix(headlineLargeEmphasized, result, 31);
        result = HashHelper.mix(headlineMediumEmphasized, result, 31);
        result = HashHelper.mix(headlineSmallEmphasized, result, 31);
        result = HashHelper.mix(titleLargeEmphasized, result, 31);
        result = HashHelper.mix(titleMediumEmphasized, result, 31);
        result = HashHelper.mix(titleSmallEmphasized, result, 31);
        result = HashHelper.mix(bodyLargeEmphasized, result, 31);
        result = HashHelper.mix(bodyMediumEmphasized, result, 31);
        result = HashHelper.mix(bodySmallEmphasized, result, 31);
        result = HashHelper.mix(labelLargeEmphasized, result, 31);
        result = HashHelper.mix(labelMediumEmphasized, result, 31);
        // The last field is added outside HashHelper.mix and is dereferenced directly, so
        // labelSmallEmphasized, and with it labelSmall, must be non-null.
        return labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds Typography(...) from name=value pairs for all thirty fields in declaration order;
        // each style prints through StringBuilder.append, which uses its toString, and a null
        // prints as null.
        return (new StringBuilder("Typography(displayLarge=")).append(displayLarge).append(", displayMedium=").append(displayMedium).append(",displaySmall=").append(displaySmall).append(", headlineLarge=").append(headlineLarge).append(", headlineMedium=").append(headlineMedium).append(", headlineSmall=").append(headlineSmall).append(", titleLarge=").append(titleLarge).append(", titleMedium=").append(titleMedium).append(", titleSmall=").append(titleSmall).append(", bodyLarge=").append(bodyLarge).append(", bodyMedium=").append(bodyMedium).append(", bodySmall=").append(bodySmall).append(", labelLarge=").append(labelLarge).append(", labelMedium=").append(labelMedium).append(", labelSmall=").append(labelSmall).append(", displayLargeEmphasized=").append(displayLargeEmphasized).append(", displayMediumEmphasized=").append(displayMediumEmphasized).append(", displaySmallEmphasized=").append(displaySmallEmphasized).append(", headlineLargeEmphasized=").append(headlineLargeEmphasized).append(", headlineMediumEmphasized=").append(headlineMediumEmphasized).append(", headlineSmallEmphasized=").append(headlineSmallEmphasized).append(", titleLargeEmphasized=").append(titleLargeEmphasized).append(", titleMediumEmphasized=").append(titleMediumEmphasized).append(", titleSmallEmphasized=").append(titleSmallEmphasized).append(", bodyLargeEmphasized=").append(bodyLargeEmphasized).append(", bodyMediumEmphasized=").append(bodyMediumEmphasized).append(", bodySmallEmphasized=").append(bodySmallEmphasized).append(", labelLargeEmphasized=").append(labelLargeEmphasized).append(", labelMediumEmphasized=").append(labelMediumEmphasized).append(", labelSmallEmphasized=").append(labelSmallEmphasized).append(')').toString();
    }

    /**
     * Regular styles: the first six always come from TypographyDefaults2, and the last nine from
     * the constructor arguments or their defaults.
     */
    public final TextStyleSpec displayLarge;
    public final TextStyleSpec displayMedium;
    public final TextStyleSpec displaySmall;
    public final TextStyleSpec headlineLarge;
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;
    /**
     * Emphasized styles, each set to the regular field of the same size and role.
     */
    public final TextStyleSpec displayLargeEmphasized;
    public final TextStyleSpec displayMediumEmphasized;
    public final TextStyleSpec displaySmallEmphasized;
    public final TextStyleSpec headlineLargeEmphasized;
    public final TextStyleSpec headlineMediumEmphasized;
    public final TextStyleSpec headlineSmallEmphasized;
    public final TextStyleSpec titleLargeEmphasized;
    public final TextStyleSpec titleMediumEmphasized;
    public final TextStyleSpec titleSmallEmphasized;
    public final TextStyleSpec bodyLargeEmphasized;
    public final TextStyleSpec bodyMediumEmphasized;
    public final TextStyleSpec bodySmallEmphasized;
    public final TextStyleSpec labelLargeEmphasized;
    public final TextStyleSpec labelMediumEmphasized;
    public final TextStyleSpec labelSmallEmphasized;
}
