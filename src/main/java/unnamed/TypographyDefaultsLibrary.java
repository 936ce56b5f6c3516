/*
 * Builds, at class load, a font family from a fixed list of font resources and a Typography whose
 * styles all use that family. The ten font entries are wrapped in a FontWeightHolder, checked to
 * be non-empty and published as fontFamily. Three base TextStyles are then made: 12 sp with no
 * weight, 12 sp Light and 16 sp Bold. Copies of these at other sizes, together with the bases,
 * fill the Typography constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TypographyDefaults {

    public static final FontWeightHolder fontFamily;
    public static final Typography typography;

    static {
        FontWeight fontWeight = FontWeight.Bold;
        // These results are not stored; any effect comes only from running newConfig itself.
        PermissionStatusUtils.newConfig(2131296256, fontWeight, 12);
        PermissionStatusUtils.newConfig(2131296257, fontWeight, 8);
        FontWeight fontWeight2 = FontWeight.ExtraBold;
        PermissionStatusUtils.newConfig(2131296258, fontWeight2, 12);
        PermissionStatusUtils.newConfig(2131296259, fontWeight2, 8);
        FontWeight fontWeight3 = FontWeight.MediumAlias;
        PermissionStatusUtils.newConfig(2131296260, fontWeight3, 8);
        PermissionStatusUtils.newConfig(2131296263, fontWeight3, 12);
        FontWeight fontWeight4 = FontWeight.Light;
        PermissionStatusUtils.newConfig(2131296261, fontWeight4, 12);
        // Built and discarded; only the array below is kept
        PermissionStatusUtils.newConfig(2131296264, fontWeight2, 12);
        PermissionStatusUtils.newConfig(2131296265, null, 14);
        PermissionStatusUtils.newConfig(2131296266, null, 14);
        // Some resource ids appear with two weights; for example 2131296263 is listed with Regular
        // and with MediumAlias, so both variants are in the family.
        FontResource[] FontFamily = {PermissionStatusUtils.newConfig(2131296256, fontWeight, 12), PermissionStatusUtils.newConfig(2131296257, fontWeight, 8), PermissionStatusUtils.newConfig(2131296258, fontWeight2, 12), PermissionStatusUtils.newConfig(2131296259, fontWeight2, 8), PermissionStatusUtils.newConfig(2131296260, fontWeight3, 8), PermissionStatusUtils.newConfig(2131296263, FontWeight.Regular, 12), PermissionStatusUtils.newConfig(2131296263, fontWeight3, 12), PermissionStatusUtils.newConfig(2131296261, fontWeight4, 12), PermissionStatusUtils.newConfig(2131296258, FontWeight.Black, 12), PermissionStatusUtils.newConfig(2131296259, FontWeight.Black, 8)};
        // Arrays.asList gives a fixed-size list backed by the array, so the family's font list
        // can't grow or shrink through this reference.
        List fonts = Arrays.asList(FontFamily);
        FontWeightHolder controller = new FontWeightHolder();
        controller.fonts = fonts;
        // With ten entries this check passes; it fires only if the array is emptied.
        if (controller.fonts.isEmpty()) {
            PreconditionsKt.throwIllegalState("At least one font should be passed to FontFamily");
        }
        // fontFamily is assigned only after the non-empty check, so it is never published with an
        // empty list.
        fontFamily = controller;
        // Base style with no explicit weight, at 12 sp.
        androidx.compose.ui.text.TextStyle textStyle = new androidx.compose.ui.text.TextStyle(0L, TextUnitKt.getSp(12), null, controller, 0L, null, null, 0, 0L, null, 16777181);
        // Light base style at 12 sp.
        androidx.compose.ui.text.TextStyle textStyle2 = new androidx.compose.ui.text.TextStyle(0L, TextUnitKt.getSp(12), fontWeight4, controller, 0L, null, null, 0, 0L, null, 16777177);
        // Bold base style at 16 sp.
        androidx.compose.ui.text.TextStyle textStyle3 = new androidx.compose.ui.text.TextStyle(0L, TextUnitKt.getSp(16), fontWeight, controller, 0L, null, null, 0, 0L, null, 16777177);
        // Arguments go three per base: the Bold style at 22, 16 and 14 sp, the no-weight style at
        // 16, 12 and 10 sp, and the Light style at 16, 12 and 10 sp. Each copy changes only the
        // font size.
        typography = new Typography(TextStyle.copy(textStyle3, 0L, TextUnitKt.getSp(22), null, null, 0L, null, 0L, null, 16777213), textStyle3, TextStyle.copy(textStyle3, 0L, TextUnitKt.getSp(14), null, null, 0L, null, 0L, null, 16777213), TextStyle.copy(textStyle, 0L, TextUnitKt.getSp(16), null, null, 0L, null, 0L, null, 16777213), textStyle, TextStyle.copy(textStyle, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, null, 16777213), TextStyle.copy(textStyle2, 0L, TextUnitKt.getSp(16), null, null, 0L, null, 0L, null, 16777213), textStyle2, TextStyle.copy(textStyle2, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, null, 16777213), 63);
    }
}
