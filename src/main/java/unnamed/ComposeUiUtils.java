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
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ComposeUiUtils {
    public static final int NO_FLAGS = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_INDEX = 0;
    public static final int NO_MASK = 0;
    public static final int NO_MODE = 0;
    public static final int NO_STATE = 0;

    /**
     * Rounded pill at least minWidth wide and 15 dp tall. It holds an optional 1-based index
     * followed by a divider, the text filling the remaining width, and an optional trailing icon.
     * Bit 8 of defaults defaults the modifier, and bit 0x20 defaults minWidth to 90.
     */
    public static final void LabeledBadge(String text, Integer index, boolean hasIndicator, Modifier modifier, long color, float minWidth, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException for null text before any group opens.
        text.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-250591743);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16) | (composerImpl.changed(hasIndicator) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        int dirtyWithColor = dirtyWithModifier | (composerImpl.changedLong(color) ? 16384 : 8192);
        int minWidthDefault = defaults & 0x20;
        int dirtyAll;
        if (minWidthDefault != 0) {
            dirtyAll = dirtyWithColor | 0x30000;
        } else {
            dirtyAll = dirtyWithColor | (composerImpl.changed(minWidth) ? 131072 : 65536);
        }
        // Mask 0x12493 keeps bit 0 plus the low "same" bit of each of the six three-bit slots:
        // text, index, hasIndicator, modifier, color and minWidth. 74898 is 0x12492, which means
        // every slot reads as same and nothing is forced. A defaulted modifier adds 0xc00, and its
        // masked part 0x400 still counts as same.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (minWidthDefault != 0) {
                minWidth = 90.0F;
            }
            Modifier clipped = ComposeHelpers.clip(resolvedModifier, RoundedCornerShapes.ofDp(4.0F));
            RectShape rectangle = Checks.RECTANGLE;
            // Width never drops below minWidth, and the height ends up fixed at 15 dp.
            Modifier container = SizeModifiers.height(ComposeHelpers.heightIntrinsic(SizeModifiers.widthIn(Checks.background(clipped, color, rectangle), minWidth, 0.0F, 2), IntrinsicSize.Max), 15.0F);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.create(LayoutPrimitives.START, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, container);
            Callback constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            RuntimeHelpers.init(composerImpl, androidx.compose.ui.node.d.g);
            RuntimeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (index == null) {
                composerImpl.startReplaceGroup(942498979);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(942498980);
                // The index is shown 1-based: index 0 displays "1".
                String number = String.valueOf(index.intValue() + 1);
                long fontSize = TextUnitKt.getSp(10);
                FontWeight weight = FontWeight.MEDIUM;
                ComposeHelpers.text(number, fontSize, SizeModifiers.width(companion, 18.0F), weight, 0L, 3, 0, 0, 0, 0L, null, null, composerImpl, 3504, 0, 4048);
                Spacers.spacer(composerImpl, SizeModifiers.width(SizeKt.fillMaxHeight(Checks.background(companion, ColorValue.withAlpha(ColorValue.BASE, 0.4F), rectangle), 1.0F), 1.0F));
                composerImpl.endReplaceGroup();
            }
            long fontSize = TextUnitKt.getSp(10);
            FontWeight weight = FontWeight.MEDIUM;
            // Weight 1 gives the label all width left over by the number and the icon. dirtyAll &
            // 0xe forwards text's change bits.
            ComposeHelpers.text(text, fontSize, ComposeUtils.paddingHorizontalVerticalDefaults(new WeightModifier(true, 1.0F), 4.0F, 0.0F, 2), weight, 0L, 3, 0, 0, 0, 0L, null, null, composerImpl,
                    dirtyAll & 0xe | 0xc30, 0, 4048);
            if (hasIndicator) {
                composerImpl.startReplaceGroup(943261053);
                Painter painter = ImageResources.painterResource(2131230884, composerImpl, 0);
                long tint = ColorValue.TINT;
                Icons.icon(painter, "", ComposeUtils.paddingEdgesDefaults(SizeModifiers.height(companion, 12.0F), 0.0F, 0.0F, 3.0F, 0.0F, 11), tint, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0xdb0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(943547741);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledBadgeRestartBlock(text, index, hasIndicator, resolvedModifier, color, minWidth, changed, defaults));
        }
    }

    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int offsetMarker = Offsets.DEFAULT;
        return packed;
    }

    public static final String getStringFormatted(int id, Object[] formatArgs, Composer composer) {
        androidx.compose.runtime.ProvidableCompositionLocal localResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
        // Arrays.copyOf passes getString a fresh array. A null formatArgs throws on .length.
        String string = ((Resources) ((Composer) composer).consume(localResources)).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public static final String getStringResource(Composer composer, int id) {
        androidx.compose.runtime.ProvidableCompositionLocal localResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
        String string = ((Resources) ((Composer) composer).consume(localResources)).getString(id);
        return string;
    }

    public static final void putStringList(Bundle bundle, String key, List<String> value) {
        Objects.requireNonNull(value);
        // An ArrayList goes into the bundle as the same instance; any other list is copied.
        bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList<String>) value : new ArrayList<>(value));
    }

    /**
     * Replaces every unset span and paragraph field with its default and resolves text direction
     * against layoutDirection. The platform style is passed through unchanged.
     */
    public static final TextStyle resolveTextStyleDirection(TextStyle textStyle, LayoutDirection layoutDirection) {
        Object companion = TextStyle.Companion;
        BrushValue brushValue = textStyle.toSpanStyle();
        TextForegroundStyle defaultForeground = SpanStyleDefaults.FOREGROUND_STYLE;
        TextForegroundStyle foreground = brushValue.textForegroundStyle;
        TextForegroundStyle brush = foreground.equals(UnspecifiedForegroundStyle.INSTANCE) ? SpanStyleDefaults.FOREGROUND_STYLE : foreground;
        long fontSize = brushValue.fontSize;
        TextUnitType[] unitTypes = TextUnit.TYPES;
        // A text unit whose type byte (bits 32-39) is zero is unspecified and takes the default
        // size.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanStyleDefaults.FONT_SIZE : fontSize;
        FontWeight weight = brushValue.fontWeight;
        FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
        FontStyle style = brushValue.fontStyle;
        FontStyle fontStyle = FontStyle.box(style != null ? style.value : 0);
        FontSynthesis synthesis = brushValue.fontSynthesis;
        FontSynthesis fontSynthesis = FontSynthesis.box(synthesis != null ? synthesis.value : 65535);
        FontFamily family = brushValue.fontFamily;
        FontFamily fontFamily = family == null ? FontFamily.DEFAULT : family;
        String featureSettings = brushValue.fontFeatureSettings;
        String text = featureSettings == null ? "" : featureSettings;
        long letterSpacing = brushValue.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanStyleDefaults.LETTER_SPACING : letterSpacing;
        BaselineShift shift = brushValue.baselineShift;
        float fallbackShift = 0.0F;
        float shiftValue;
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
        PlatformSpanStyle platformSpanStyle = brushValue.platformStyle;
        EmptyDrawOptions drawStyle = brushValue.drawStyle;
        EmptyDrawOptions textDrawOptions = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        BrushValue brushValue2 = new BrushValue(brush, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, text, resolvedLetterSpacing,
                baselineShift, geometricTransform, localeList, resolvedBackground, textDecoration, shadow, platformSpanStyle, textDrawOptions);
        SettingsRecord b = textStyle.paragraphStyle;
        int defaultMode = ParagraphStyleDefaults.DEFAULT_MODE;
        int resolveTextAlign = b.textAlign;
        int contentDirection = 5;
        // textAlign 0 becomes 5.
        if (resolveTextAlign == 0) {
            resolveTextAlign = 5;
        }
        int textDirection = b.textDirection;
        // textDirection 3 becomes 4 under Ltr and 5 under Rtl. textDirection 0 becomes 1 under Ltr
        // and 2 under Rtl.
        if (textDirection == 3) {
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
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphStyleDefaults.LINE_HEIGHT : lineHeight;
        ColorSpace2 indent = b.textIndent;
        ColorSpace2 br = indent == null ? ColorSpace2.NONE : indent;
        PlatformParagraphStyle kc = b.platformStyle;
        LineHeightStyle lineHeightStyle = b.lineHeightStyle;
        int lineBreak = b.lineBreak;
        int breakStrategy = lineBreak == 0 ? LineBreak.DEFAULT : lineBreak;
        int hyphensValue = b.hyphens;
        // hyphens 0 becomes 1.
        int hyphens = hyphensValue == 0 ? 1 : hyphensValue;
        TextMotion motion = b.textMotion;
        TextMotion textMotion = motion == null ? TextMotion.DEFAULT : motion;
        SettingsRecord paragraphStyle = new SettingsRecord(resolveTextAlign, textDirection, resolvedLineHeight, br, kc, lineHeightStyle, breakStrategy, hyphens, textMotion);
        PlatformTextStyle platformStyle = textStyle.platformStyle;
        return new TextStyle(brushValue2, paragraphStyle, platformStyle);
    }

    /**
     * offset holds left and top, and size holds width and height, in the same layout packFloats
     * produces. right = left + width, so left 10 with width 5 gives right 15.
     */
    public static final Rect unpackRectWithSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new Rect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top);
    }

    /**
     * Both longs are corners and are unpacked without arithmetic.
     */
    public static final Rect unpackRect(long topLeft, long bottomRight) {
        return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            Failures.illegalArgument(message);
        }
    }

    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            Failures.illegalArgument("Given String is empty or null");
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            ProtoPreconditions.throwNullPointer("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            ProtoPreconditions.throwNullPointer(message);
        }
    }

    public static final String stringResource(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final String getString(Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static final String formattedString(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static final String getFormattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static final String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.PluralStringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static final long transformOrigin(float pivotX, float pivotY) {
        return androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(pivotX, pivotY);
    }

    public static final androidx.compose.runtime.snapshots.Snapshot currentSnapshot() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
    }

    public static final String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return formattedString(id, formatArgs, composer);
    }

    public static final String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return formattedString(id, formatArgs, composer);
    }

    public static final String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return formattedString(id, formatArgs, composer);
    }

}
