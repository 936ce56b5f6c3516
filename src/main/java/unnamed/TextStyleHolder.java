/*
 * Wraps a TextLayoutParams so two wrappers compare and hash by the layout inputs they hold rather
 * than by identity. equals checks the fields in turn and stops at the first difference; hashCode
 * folds the same inputs into one int, expanding the style into its span-style fields, paragraph
 * style and platform style.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleHolder {

    public final TextLayoutParams params;

    public TextStyleHolder(TextLayoutParams textLayoutParams) {
        this.params = textLayoutParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyleHolder)) {
            return false;
        }
        TextLayoutParams textLayoutParams = this.params;
        AnnotatedString annotatedString = textLayoutParams.text;
        TextLayoutParams otherParams = ((TextStyleHolder) other).params;
        // The style uses isEqualTo rather than equals, localeList and shadowConfig are compared by
        // reference so equal but distinct instances make holders unequal, and durationNanos goes
        // through SizeUtils.sameValues.
        return Intrinsics.areEqual(annotatedString, otherParams.text) && textLayoutParams.style.isEqualTo(otherParams.style) && Intrinsics.areEqual(textLayoutParams.annotations, otherParams.annotations) && textLayoutParams.maxLines == otherParams.maxLines && textLayoutParams.softWrap == otherParams.softWrap && textLayoutParams.overflow == otherParams.overflow && Intrinsics.areEqual(textLayoutParams.fontFamily, otherParams.fontFamily) && textLayoutParams.localeList == otherParams.localeList && textLayoutParams.shadowConfig == otherParams.shadowConfig && SizeUtils.sameValues(textLayoutParams.durationNanos, otherParams.durationNanos);
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        TextLayoutParams params = this.params;
        // Each step below multiplies the running value by 31 and adds the next field's hash, with
        // 0 for a null field; the text hash is held here and joins the sum only further down.
        int iHash = params.text.hashCode() * 31;
        TextStyle textStyle = params.style;
        // The style is hashed field by field through the span style built from it, not through
        // TextStyle.hashCode.
        BrushValue brushValue = textStyle.toSpanStyle();
        long color = brushValue.color;
        Object[] unitTypes = TextUnits.TYPES;
        int iOpaque = Long.hashCode(color) * 31;
        FontWeight fontWeight = brushValue.fontWeight;
        // A font weight contributes its numeric weight directly.
        int iHashCode = (iOpaque + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyleValue fontStyleValue = brushValue.fontStyle;
        if (fontStyleValue != null) {
            i = Integer.hashCode(fontStyleValue.value);
        } else {
            i = 0;
        }
        int i7 = (iHashCode + i) * 31;
        FontSynthesisValue fontSynthesisValue = brushValue.fontSynthesis;
        if (fontSynthesisValue != null) {
            i2 = Integer.hashCode(fontSynthesisValue.value);
        } else {
            i2 = 0;
        }
        int i8 = (i7 + i2) * 31;
        FontFamily fontFamily = brushValue.fontFamily;
        if (fontFamily != null) {
            i3 = fontFamily.hashCode();
        } else {
            i3 = 0;
        }
        int i9 = (i8 + i3) * 31;
        String str = brushValue.fontFeatureSettings;
        if (str != null) {
            i4 = str.hashCode();
        } else {
            i4 = 0;
        }
        // Letter spacing, like colour and background, is folded in through
        // CommonUtils.hashLongTimes instead of the inline multiply.
        int i10 = CommonUtils.hashLongTimes((i9 + i4) * 31, 31, brushValue.letterSpacing);
        BaselineShift baselineShift = brushValue.baselineShift;
        if (baselineShift != null) {
            i5 = Float.hashCode(baselineShift.value);
        } else {
            i5 = 0;
        }
        int i11 = (i10 + i5) * 31;
        TextGeometricTransform textGeometricTransform = brushValue.textGeometricTransform;
        if (textGeometricTransform != null) {
            i6 = textGeometricTransform.hashCode();
        } else {
            i6 = 0;
        }
        int i12 = (i11 + i6) * 31;
        ColorList colorList = brushValue.colorList;
        int iHashCode2 = (i12 + (colorList != null ? colorList.colors.hashCode() : 0)) * 31;
        long j = brushValue.background;
        int iStableMod = Colors.HASH_SEED;
        int iHashLongTimes = CommonUtils.hashLongTimes(iHashCode2, 31, j);
        TextDecoration textDecoration = brushValue.textDecoration;
        int iHashCode3 = (iHashLongTimes + (textDecoration != null ? textDecoration.hashCode() : 0)) * 31;
        int iParagraph = (textStyle.paragraphStyle.hashCode() + iHashCode3) * 31;
        PlatformStyle platformStyle = textStyle.platformStyle;
        // Paragraph style, platform style and the held text hash are summed before the next
        // multiply; annotations, maxLines and softWrap are then mixed in through HashMixing.
        int iLayout = HashMixing.mixBoolean((HashMixing.mixObject((iParagraph + (platformStyle != null ? platformStyle.hashCode() : 0) + iHash) * 31, 31, params.annotations) + params.maxLines) * 31, 31, params.softWrap);
        int iOverflow = CommonUtils.hashIntTimes(params.overflow, iLayout, 31);
        int iFontFamily = (params.fontFamily.hashCode() + iOverflow) * 31;
        int iLocale = (params.localeList.hashCode() + iFontFamily) * 31;
        int iShadow = (params.shadowConfig.hashCode() + iLocale) * 31;
        // durationNanos is added last with no trailing multiply, so this sum is the result.
        return Long.hashCode(params.durationNanos) + iShadow;
    }
}
