/*
 * Builds five layout modifiers once, when the class is loaded, and makes text styles whose size
 * depends on a GPS flag. Three modifiers share one chain: a full-width row padded 16, 0, 16, 0, a
 * background with a rounded shape of 10, then secondaryPadding.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * TextStyleFactory's Compose modifier copies and createTextStyle, moved here as they were (no file in
 * the build reads them; they are written on copies of Compose types that do not compile). Out of the build.
 */
public abstract class TextStyleFactoryUncalled {

    public static final Modifier primaryPadding;

    public static final Modifier secondaryPadding;

    public static final Modifier dividerModifier;

    public static final Modifier accentModifier;

    public static final Modifier warningModifier;

    static {
        Modifier.Companion companion = Modifier.Companion;
        Modifier paddedRow = OpaqueBytes.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10);
        long primaryColor = ColorPalette.primary;
        primaryPadding = Backgrounds.background(paddedRow, primaryColor, CornerShapes.RoundedShape(10.0f));
        // secondaryPadding has the same padding values as the row but no full width and no
        // background.
        secondaryPadding = OpaqueBytes.padding(companion, 16.0f, 0.0f, 16.0f, 0.0f, 10);
        dividerModifier = primaryPadding.then(secondaryPadding);
        accentModifier = Backgrounds.background(OpaqueBytes.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10), ColorPalette.surface, CornerShapes.RoundedShape(10.0f)).then(secondaryPadding);
        // Built the same way as dividerModifier, with the primary color, while accentModifier uses
        // the surface color.
        warningModifier = Backgrounds.background(OpaqueBytes.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10), primaryColor, CornerShapes.RoundedShape(10.0f)).then(secondaryPadding);
    }

    public static final TextStyleSpec createTextStyle(boolean isGps) {
        long color = TextColors.primary;
        // isGps true gives 15 sp, false gives 13 sp.
        long fontSize = TextUnitKt.getSp(isGps ? 15 : 13);
        TextFont font = TypographyDefaults.fontFamily;
        TextWeight weight = TextWeight.standard;
        return new TextStyleSpec(color, fontSize, weight, font, 0L, null, null, 0, 0L, null, 16777176);
    }

}
