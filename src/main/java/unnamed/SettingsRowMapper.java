package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.ui.graphics.Color;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function object serving many unrelated conversions, chosen by kind. Kinds 9 to 28, and any
 * value without its own case, read one column of the settings row whose id is 1. Kinds 0 to 8
 * convert or restore values passed in directly.
 */
public final class SettingsRowMapper implements OneArgFunction {
    // Selects which restore step or settings query this instance runs.
    public final int kind;

    public SettingsRowMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            Object text;
            switch (this.kind) {
                // Any kind not listed below, negative or above 28 included, reads audioOutput.
                // Giving such a kind its own case changes what it returns.
                default: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    // A null connection fails here with NullPointerException, before any statement
                    // is prepared.
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT audioOutput FROM settings WHERE id = ?");
                    try {
                        // Every query binds id 1, so all query kinds read the same single settings
                        // row.
                        statement.bindLong(1, 1L);
                        // String kinds have no fallback. A missing row throws here, unlike the
                        // boolean and float kinds, which substitute a default.
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        // Closing in finally releases the statement both on return and when step
                        // or getText throws.
                        statement.close();
                    }
                }
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT displayStorageStatus FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        // Boolean kinds treat a missing row as false. The stored value is narrowed
                        // to int before the test, so 4294967296 narrows to 0 and reads as false.
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    // Autoboxed to Boolean for the Object return.
                    return enabled;
                }
                case 27: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT lockWhiteBalOnRecord FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT guidesEftOptionOn FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT offSpeedRecording FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 24: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT importedLutsEnabled FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT displayBatteryIndicator FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT tentacleUUID FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT selectedLens FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT focusAssistValue FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        // Float kinds return 0.0 when the row is missing. The stored double is
                        // narrowed to float, so precision beyond float is lost.
                        float f = statement.step() ? (float)statement.getDouble(0) : 0.0f;
                        return Float.valueOf(f);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT volumeBtnTriggerRecord FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT insta360Identifier FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT histogramBackgroundOpacity FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        float f = statement.step() ? (float)statement.getDouble(0) : 0.0f;
                        return Float.valueOf(f);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT saveLocationDataToClip FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT zebraEftOptionOn FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT lensCorrection FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT whileRecordingSwipeRightToDim FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT nucleusIdentifier FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (!statement.step()) throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                        text = statement.getText(0);
                        return text;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT useBluetooth FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    boolean enabled = false;
                    DbStatement statement = connection.c("SELECT displayStreamStatus FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            enabled = true;
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return enabled;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    DbStatement statement = connection.c("SELECT safeAreaValue FROM settings WHERE id = ?");
                    try {
                        statement.bindLong(1, 1L);
                        float f = statement.step() ? (float)statement.getDouble(0) : 0.0f;
                        return Float.valueOf(f);
                    }
                    finally {
                        statement.close();
                    }
                }
                case 8: {
                    ((AudioState[])object).getClass();
                    // The array was only null-checked above. Its contents are never read.
                    return Unit.INSTANCE;
                }
                case 7: {
                    StatusValue status;
                    // Returns true for a null status or any value other than 2, and false only
                    // when value is 2.
                    boolean matches = (status = (StatusValue)object) != null && status.value == 2;
                    return !matches;
                }
                case 6: {
                    // The saved list must hold at least 14 entries, or get throws
                    // IndexOutOfBoundsException. Indices 0 to 4 and 6 to 13 are read, index 5 is
                    // skipped, and null is passed in its place.
                    object.getClass();
                    List list = (List)object;
                    Object colorItem = list.get(0);
                    int defaultColorId = Colors.DEFAULT_ID;
                    ValueClassSaver colorSaver = SaverRegistry.ColorSaver;
                    Boolean falseValue = Boolean.FALSE;
                    Color color;
                    // A null entry yields null here, and the getClass call below then throws
                    // NullPointerException. Color, font size, letter spacing and background must
                    // therefore be present.
                    if (Intrinsics.areEqual(colorItem, falseValue) && colorSaver == null || colorItem == null) {
                        color = null;
                    } else {
                        color = (Color)colorSaver.oneArgAction.invoke(colorItem);
                    }
                    color.getClass();
                    long colorValue = color.value;
                    Object fontSizeItem = list.get(1);
                    TextUnitKind[] unitKinds = Dimension.UNITS;
                    ValueClassSaver dimensionSaver = SaverRegistry.FontSaver;
                    Dimension fontSize;
                    if (Intrinsics.areEqual(fontSizeItem, falseValue) && dimensionSaver == null || fontSizeItem == null) {
                        fontSize = null;
                    } else {
                        fontSize = (Dimension)dimensionSaver.oneArgAction.invoke(fontSizeItem);
                    }
                    fontSize.getClass();
                    long fontSizeValue = fontSize.value;
                    Object weightItem = list.get(2);
                    FontWeight defaultWeight = FontWeight.DEFAULT;
                    Converter weightConverter = SaverRegistry.FontWeightSaver;
                    // For optional fields, either null or Boolean.FALSE marks the value as absent,
                    // and it stays null in the result.
                    FontWeight weight = Intrinsics.areEqual(weightItem, falseValue) || weightItem == null ? null : (FontWeight)((OneArgFunction)weightConverter.secondary).invoke(weightItem);
                    Object styleItem = list.get(3);
                    Converter styleConverter = SaverRegistry.FontStyleSaver;
                    FontStyleValue style = Intrinsics.areEqual(styleItem, falseValue) || styleItem == null ? null : (FontStyleValue)((OneArgFunction)styleConverter.secondary).invoke(styleItem);
                    Object synthesisItem = list.get(4);
                    Converter synthesisConverter = SaverRegistry.FontSynthesisSaver;
                    FontSynthesisValue synthesis = Intrinsics.areEqual(synthesisItem, falseValue) || synthesisItem == null ? null : (FontSynthesisValue)((OneArgFunction)synthesisConverter.secondary).invoke(synthesisItem);
                    Object featureItem = list.get(6);
                    // Font feature settings are stored as a plain String with no saver. Any other
                    // type throws ClassCastException.
                    String featureSettings = featureItem != null ? (String)featureItem : null;
                    Object spacingItem = list.get(7);
                    Dimension letterSpacing;
                    if (Intrinsics.areEqual(spacingItem, falseValue) && dimensionSaver == null || spacingItem == null) {
                        letterSpacing = null;
                    } else {
                        letterSpacing = (Dimension)dimensionSaver.oneArgAction.invoke(spacingItem);
                    }
                    letterSpacing.getClass();
                    long letterSpacingValue = letterSpacing.value;
                    Object shiftItem = list.get(8);
                    Converter shiftConverter = SaverRegistry.BaselineShiftSaver;
                    BaselineShiftValue shift = Intrinsics.areEqual(shiftItem, falseValue) || shiftItem == null ? null : (BaselineShiftValue)((OneArgFunction)shiftConverter.secondary).invoke(shiftItem);
                    Object transformItem = list.get(9);
                    Converter transformConverter = SaverRegistry.TransformSaver;
                    TextGeometricTransform transform = Intrinsics.areEqual(transformItem, falseValue) || transformItem == null ? null : (TextGeometricTransform)((OneArgFunction)transformConverter.secondary).invoke(transformItem);
                    Object colorListItem = list.get(10);
                    ColorList defaultColorList = ColorList.DEFAULT;
                    Converter colorListConverter = SaverRegistry.ColorListSaver;
                    ColorList colorList = Intrinsics.areEqual(colorListItem, falseValue) || colorListItem == null ? null : (ColorList)((OneArgFunction)colorListConverter.secondary).invoke(colorListItem);
                    Object backgroundItem = list.get(11);
                    Color background;
                    if (Intrinsics.areEqual(backgroundItem, falseValue) && colorSaver == null || backgroundItem == null) {
                        background = null;
                    } else {
                        background = (Color)colorSaver.oneArgAction.invoke(backgroundItem);
                    }
                    background.getClass();
                    long backgroundValue = background.value;
                    Object decorationItem = list.get(12);
                    Converter decorationConverter = SaverRegistry.DecorationSaver;
                    TextDecorationValue decoration = Intrinsics.areEqual(decorationItem, falseValue) || decorationItem == null ? null : (TextDecorationValue)((OneArgFunction)decorationConverter.secondary).invoke(decorationItem);
                    Object shadowItem = list.get(13);
                    ShadowValue defaultShadow = ShadowValue.DEFAULT;
                    Converter shadowConverter = SaverRegistry.ShadowSaver;
                    ShadowValue shadow = Intrinsics.areEqual(shadowItem, falseValue) || shadowItem == null ? null : (ShadowValue)((OneArgFunction)shadowConverter.secondary).invoke(shadowItem);
                    return new BrushValue(colorValue, fontSizeValue, weight, style, synthesis, null, featureSettings, letterSpacingValue, shift, transform, colorList, backgroundValue, decoration, shadow, 49184);
                }
                case 5: {
                    // The list must hold at least 9 entries. Locale, direction, size, line break
                    // and hyphens are required, because a null entry reaches a getClass call and
                    // throws NullPointerException. The other four fields may be null or
                    // Boolean.FALSE and are then kept as null.
                    object.getClass();
                    List list = (List)object;
                    Object firstItem = list.get(0);
                    ValueClassSaver localeSaver = SaverRegistry.MapSaver;
                    Boolean falseValue = Boolean.FALSE;
                    LocaleHelper locale;
                    if (Intrinsics.areEqual(firstItem, falseValue) && localeSaver == null || firstItem == null) {
                        locale = null;
                    } else {
                        locale = (LocaleHelper)localeSaver.oneArgAction.invoke(firstItem);
                    }
                    locale.getClass();
                    int localeValue = locale.value;
                    Object secondItem = list.get(1);
                    ValueClassSaver directionSaver = SaverRegistry.PairSaver;
                    TextDirectionValue direction;
                    if (Intrinsics.areEqual(secondItem, falseValue) && directionSaver == null || secondItem == null) {
                        direction = null;
                    } else {
                        direction = (TextDirectionValue)directionSaver.oneArgAction.invoke(secondItem);
                    }
                    direction.getClass();
                    int directionValue = direction.value;
                    Object thirdItem = list.get(2);
                    TextUnitKind[] unitKinds = Dimension.UNITS;
                    ValueClassSaver dimensionSaver = SaverRegistry.FontSaver;
                    Dimension dimension;
                    if (Intrinsics.areEqual(thirdItem, falseValue) && dimensionSaver == null || thirdItem == null) {
                        dimension = null;
                    } else {
                        dimension = (Dimension)dimensionSaver.oneArgAction.invoke(thirdItem);
                    }
                    dimension.getClass();
                    long dimensionValue = dimension.value;
                    Object fourthItem = list.get(3);
                    ColorSpace2 defaultColorSpace = ColorSpace2.DEFAULT;
                    Converter colorSpaceConverter = SaverRegistry.PaddingSaver;
                    ColorSpace2 colorSpace2 = Intrinsics.areEqual(fourthItem, falseValue) || fourthItem == null ? null : (ColorSpace2)((OneArgFunction)colorSpaceConverter.secondary).invoke(fourthItem);
                    Object fifthItem = list.get(4);
                    Converter platformConverter = ConverterSupplier.platformStyleConverter();
                    PlatformParagraphStyle platformStyle = Intrinsics.areEqual(fifthItem, falseValue) || fifthItem == null ? null : (PlatformParagraphStyle)((OneArgFunction)platformConverter.secondary).invoke(fifthItem);
                    Object sixthItem = list.get(5);
                    Vector3Holder defaultVector = Vector3Holder.DEFAULT;
                    Converter converter = SaverRegistry.BorderSaver;
                    Vector3Holder vector3Holder = Intrinsics.areEqual(sixthItem, falseValue) || sixthItem == null ? null : (Vector3Holder)((OneArgFunction)converter.secondary).invoke(sixthItem);
                    Object seventhItem = list.get(6);
                    Converter lineBreakConverter = ConverterSupplier.lineBreakConverter();
                    LineBreakValue lineBreak;
                    if (Intrinsics.areEqual(seventhItem, falseValue) || seventhItem == null) {
                        lineBreak = null;
                    } else {
                        lineBreak = (LineBreakValue)((OneArgFunction)lineBreakConverter.secondary).invoke(seventhItem);
                    }
                    lineBreak.getClass();
                    int n3 = lineBreak.value;
                    Object eighthItem = list.get(7);
                    ValueClassSaver hyphensSaver = SaverRegistry.TripleSaver;
                    HyphensValue hyphens;
                    if (Intrinsics.areEqual(eighthItem, falseValue) && hyphensSaver == null || eighthItem == null) {
                        hyphens = null;
                    } else {
                        hyphens = (HyphensValue)hyphensSaver.oneArgAction.invoke(eighthItem);
                    }
                    hyphens.getClass();
                    int n4 = hyphens.value;
                    Object ninthItem = list.get(8);
                    Converter motionConverter = ConverterSupplier.textMotionConverter();
                    TextMotion motion;
                    if (Intrinsics.areEqual(ninthItem, falseValue) || ninthItem == null) {
                        motion = null;
                    } else {
                        motion = (TextMotion)((OneArgFunction)motionConverter.secondary).invoke(ninthItem);
                    }
                    return new SettingsRecord(localeValue, directionValue, dimensionValue, colorSpace2, platformStyle, vector3Holder, n3, n4, motion);
                }
                case 4: {
                    // The conditional keeps null as null and casts anything else. A non-String
                    // throws ClassCastException, and null fails at the next getClass.
                    object = object != null ? (String)object : null;
                    object.getClass();
                    return new UrlAnnotation((String)object);
                }
                case 3: {
                    object = object != null ? (String)object : null;
                    object.getClass();
                    return new StringAnnotation((String)object);
                }
                case 2: {
                    object.getClass();
                    // Unboxing requires an Integer. Null was already rejected by getClass above.
                    int intValue = (Integer)object;
                    IntHolderC holder = new IntHolderC();
                    holder.value = intValue;
                    // The store-store fence orders the value write before any later store, such as
                    // publishing the holder reference. A thread that sees the holder also sees its
                    // value.
                    VarHandle.storeStoreFence();
                    return holder;
                }
                case 1: {
                    object.getClass();
                    int intValue = (Integer)object;
                    IntHolder holder = new IntHolder();
                    holder.value = intValue;
                    VarHandle.storeStoreFence();
                    return holder;
                }
                case 0:
            }
            // Only kind 0 reaches this point, because every other branch returns or throws inside
            // the switch.
            object.getClass();
            float f = (Float)object;
            // Validation runs before the holder is allocated, so a rejected value builds nothing.
            FloatHolder.requireValid(f);
            FloatHolder holder = new FloatHolder();
            holder.value = f;
            VarHandle.storeStoreFence();
            return holder;
        } catch (Throwable thrown) {
            // Rethrown unchanged, so checked exceptions from the statement calls propagate without
            // wrapping even though invoke declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
