/*
 * Two static helpers with no shared state: one asks the layout node behind a layout-aware node to
 * relayout, and one turns a partly specified text style into a fully specified one. The style
 * helper splits the style into its span part and its paragraph part. It resolves each field on its
 * own, using default constants, null checks or unit-type checks. It then rebuilds both parts and
 * wraps them in a new TextStyle. The layout direction is read only while text direction is
 * resolved.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds no fields, so calls never affect each other.
 */
public final class ComposeUiUtilsLibrary {
    /**
     * CodecFormatUtils.requireLayoutNode maps the node to its layout node, and the relayout
     * request goes to that node, not to the argument itself.
     */
    public static final void requestLayout(LayoutAwareNode node) {
        CodecFormatUtils.requireLayoutNode(node).requestRelayout();
    }

    // From ComposeUiUtils: a copy of Compose's TextStyle resolveDefaults (androidx.compose.ui.text.TextStyleKt.resolveDefaults).
    /**
     * Replaces every unset span and paragraph field with its default and resolves text direction
     * against layoutDirection. The platform style is passed through unchanged.
     */
    public static final TextStyle resolveTextStyleDirection(TextStyle textStyle, LayoutDirection layoutDirection) {
        Object companion = TextStyle.Companion;
        // Every span field below is read from this one object, and the resolved values go into a
        // new BrushValue, so this object is never written.
        BrushValue brushValue = textStyle.toSpanStyle();
        TextForegroundStyle defaultForeground = SpanStyleDefaults.FOREGROUND_STYLE;
        TextForegroundStyle foreground = brushValue.textForegroundStyle;
        // equals, not identity, decides whether the foreground is unspecified.
        TextForegroundStyle brush = foreground.equals(UnspecifiedForegroundStyle.INSTANCE) ? SpanStyleDefaults.FOREGROUND_STYLE : foreground;
        long fontSize = brushValue.fontSize;
        TextUnitType[] unitTypes = TextUnit.TYPES;
        // A text unit whose type byte (bits 32-39) is zero is unspecified and takes the default
        // size.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanStyleDefaults.FONT_SIZE : fontSize;
        FontWeight weight = brushValue.fontWeight;
        FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
        FontStyle style = brushValue.fontStyle;
        // A null style is boxed from 0. A set style is boxed again from its own value.
        FontStyle fontStyle = FontStyle.box(style != null ? style.value : 0);
        FontSynthesis synthesis = brushValue.fontSynthesis;
        // A null synthesis is boxed from 65535. A set synthesis keeps its value.
        FontSynthesis fontSynthesis = FontSynthesis.box(synthesis != null ? synthesis.value : 65535);
        FontFamily family = brushValue.fontFamily;
        FontFamily fontFamily = family == null ? FontFamily.DEFAULT : family;
        String featureSettings = brushValue.fontFeatureSettings;
        String text = featureSettings == null ? "" : featureSettings;
        long letterSpacing = brushValue.letterSpacing;
        // Letter spacing uses the same unit-type test as font size. For example, 0x100000000L &
        // 0xff00000000L is nonzero, so that value is kept.
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanStyleDefaults.LETTER_SPACING : letterSpacing;
        BaselineShift shift = brushValue.baselineShift;
        float fallbackShift = 0.0F;
        float shiftValue;
        // A null shift also resolves to 0.0F, because shiftValue falls back to it.
        if (shift != null) {
            shiftValue = shift.value;
        } else {
            shiftValue = 0.0F;
        }
        // A NaN shift becomes 0.
        BaselineShift baselineShift = BaselineShift.box(!Float.isNaN(shiftValue) ? shiftValue : fallbackShift);
        TextGeometricTransform transform = brushValue.textGeometricTransform;
        TextGeometricTransform geometricTransform = transform == null ? TextGeometricTransform.NONE : transform;
        LocaleList localeList = brushValue.localeList;
        if (localeList == null) {
            LocaleList defaultLocales = LocaleList.DEFAULT;
            // A missing locale list takes the current locales.
            localeList = LocaleProvider.INSTANCE.current();
        }
        long background = brushValue.background;
        // A background equal to 16 takes the default background.
        long resolvedBackground = background == 16L ? SpanStyleDefaults.BACKGROUND_COLOR : background;
        TextDecoration decoration = brushValue.textDecoration;
        TextDecoration textDecoration = decoration == null ? TextDecoration.NONE : decoration;
        Shadow shadowValue = brushValue.shadow;
        Shadow shadow = shadowValue == null ? Shadow.NONE : shadowValue;
        // The platform span style is passed on as is, null included.
        PlatformSpanStyle platformSpanStyle = brushValue.platformStyle;
        EmptyDrawOptions drawStyle = brushValue.drawStyle;
        // A null draw style becomes FillStyle.INSTANCE.
        EmptyDrawOptions textDrawOptions = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        // Sixteen arguments in constructor order. Swapping two fields of the same type, such as
        // the two longs, would compile but resolve the wrong field.
        BrushValue brushValue2 = new BrushValue(brush, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, text, resolvedLetterSpacing,
                baselineShift, geometricTransform, localeList, resolvedBackground, textDecoration, shadow, platformSpanStyle, textDrawOptions);
        SettingsRecord b = textStyle.paragraphStyle;
        int defaultMode = ParagraphStyleDefaults.DEFAULT_MODE;
        int resolveTextAlign = b.textAlign;
        // Starts at 5 so that the Rtl case, which leaves it alone, yields 5.
        int contentDirection = 5;
        // textAlign 0 becomes 5.
        if (resolveTextAlign == 0) {
            resolveTextAlign = 5;
        }
        // Only 3 and 0 are rewritten. Every other direction value is kept as given.
        int textDirection = b.textDirection;
        // textDirection 3 becomes 4 under Ltr and 5 under Rtl. textDirection 0 becomes 1 under Ltr
        // and 2 under Rtl.
        if (textDirection == 3) {
            // Any layout direction other than Ltr or Rtl reports through
            // Failures.noWhenBranchMatched, and the method returns null.
            switch (layoutDirection) {
                case Ltr:
                    contentDirection = 4;
                    break;
                case Rtl:
                    break;
                default:
                    Failures.noWhenBranchMatched();
                    return null;
            }
            // For example, textDirection 3 under Rtl keeps contentDirection at 5, so the result is
            // 5.
            textDirection = contentDirection;
        } else if (textDirection == 0) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    Failures.noWhenBranchMatched();
                    return null;
            }
        }
        long lineHeight = b.lineHeight;
        // Line height uses the same unit-type test, with ParagraphStyleDefaults.LINE_HEIGHT as the
        // fallback.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphStyleDefaults.LINE_HEIGHT : lineHeight;
        ColorSpace2 indent = b.textIndent;
        // A null indent becomes ColorSpace2.NONE.
        ColorSpace2 br = indent == null ? ColorSpace2.NONE : indent;
        // The platform paragraph style and the line height style are passed through unchanged,
        // even when null.
        PlatformParagraphStyle kc = b.platformStyle;
        LineHeightStyle lineHeightStyle = b.lineHeightStyle;
        int lineBreak = b.lineBreak;
        // lineBreak 0 takes LineBreak.DEFAULT. Any other value is kept.
        int breakStrategy = lineBreak == 0 ? LineBreak.DEFAULT : lineBreak;
        int hyphensValue = b.hyphens;
        // hyphens 0 becomes 1.
        int hyphens = hyphensValue == 0 ? 1 : hyphensValue;
        TextMotion motion = b.textMotion;
        // A null motion becomes TextMotion.DEFAULT.
        TextMotion textMotion = motion == null ? TextMotion.DEFAULT : motion;
        // Nine fields in constructor order, built from the resolved values only.
        SettingsRecord paragraphStyle = new SettingsRecord(resolveTextAlign, textDirection, resolvedLineHeight, br, kc, lineHeightStyle, breakStrategy, hyphens, textMotion);
        PlatformTextStyle platformStyle = textStyle.platformStyle;
        // Only the platform style comes straight from the input. Both other parts are the newly
        // built objects.
        return new TextStyle(brushValue2, paragraphStyle, platformStyle);
    }
}
