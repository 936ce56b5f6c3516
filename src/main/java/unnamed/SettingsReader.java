/*
 * Turns one column of the settings row with id 1 into a typed value, with the column and the
 * conversion picked by queryType. For most types, invoke prepares a one-column SELECT, binds 1 to
 * the id parameter and steps once. It then converts the column by an enum name lookup, a converter
 * helper or an integer lookup. Types 21 and 23 hand the connection to SettingsDaoImpl instead.
 * settingsHelper must be set before invoke runs, because every other case dereferences it. A
 * missing row raises IllegalStateException naming the expected type, and conversion failures
 * propagate, except in three enum cases that fall back to a default.
 */
package unnamed;

import android.util.Size;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.ScreenOrientation;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.Stabilization;
import androidx.sqlite.SQLiteConnection;

/**
 * Reads one column of the single settings row, chosen by {@code queryType}.
 */
public final class SettingsReader implements kotlin.jvm.functions.Function1 {
    /**
     * Supplies the converters and the static parsers. It is public and the constructor does not
     * set it, so the caller must assign it after construction and before invoke; otherwise every
     * case but 21 and 23 throws NullPointerException.
     */
    public SettingsDaoImpl settingsHelper;
    /**
     * Fixed selector for the switch in invoke. Values 0 through 28 each pick a column or a
     * whole-row mapping, and any other value, such as 29 or -1, reads zoomButton1Parameter through
     * the default branch.
     */
    public final int queryType;

    /**
     * Only stores the selector. The range is not checked, so an out-of-range value silently
     * selects the default branch, and settingsHelper stays null until the caller assigns it.
     */
    public SettingsReader(int i) {
        this.queryType = i;
    }

    /**
     * Input must be an androidx.sqlite.SQLiteConnection, or the cast below throws ClassCastException. Each
     * call reads at most one row and closes any statement it opens.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object input) {
        final SQLiteConnection align;
        int rowIndex = this.queryType;
        // The DAO reference is read once per call, so reassigning settingsHelper while a call is
        // running does not affect that call.
        SettingsDaoImpl settingsDaoImpl = this.settingsHelper;
        // The cast happens before the switch, so a wrong input type fails even for cases 21 and
        // 23, which never prepare a statement here.
        align = (SQLiteConnection) input;
        // Every branch either returns or throws, so control never leaves the switch normally, and
        // no return statement follows it.
        switch (rowIndex) {
            case 0: {
                SettingsDaoImpl dao = settingsDaoImpl;
                // A null input passes the cast unharmed, but this getClass() call on the
                // connection fails with NullPointerException before any SQL runs.
                align.getClass();
                String compressed = "SELECT colorSpaceTag FROM settings WHERE id = ?";
                // A fresh statement is prepared on every invocation, because the finally block
                // closes it before the method returns or throws.
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    // Bind parameters are 1-based, so index 1 fills the single ? and the literal 1
                    // restricts the query to the row whose id is 1. Result columns are 0-based,
                    // hence getText(0) below.
                    statement.bindLong(idx, (long) 1);
                    // step() is called only once. True means a row is present, and only that first
                    // row is read; false falls through to the IllegalStateException.
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        // converters is only null-checked here. text.getClass() makes a null text
                        // fail with NullPointerException before valueOf runs.
                        text.getClass();
                        // Enum.valueOf needs the exact constant name, case included. Any other
                        // stored text throws IllegalArgumentException, which reaches the caller
                        // after finally closes the statement.
                        return ColorSpaceTag.valueOf(text);
                    }
                    // Reached when step() returns false, meaning no row has id 1. The message
                    // names the expected entity type, so the failing case can be told apart from
                    // the others.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.ColorSpaceTag'.");
                } finally {
                    statement.close();
                }
            }

            case 1: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT hdmiOut FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // Unlike case 0, an unknown name does not escape: the catch takes any
                        // exception from valueOf and substitutes the default, so stored text such
                        // as "FOO" yields HdmiOut.DEFAULT.
                        try {
                            return HdmiOut.valueOf(text);
                        } catch (Exception e) {
                            // The companion is only null-checked; the fallback comes from the
                            // DEFAULT field itself.
                            HdmiOut.Companion.getClass();
                            return HdmiOut.DEFAULT;
                        }
                    }
                    // This throw sits outside the inner try, so a missing row still raises an
                    // exception instead of falling back to DEFAULT.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.HdmiOut'.");
                } finally {
                    statement.close();
                }
            }

            case 2: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT anamorphicLensDeSqueezeFactor FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // There is no fallback here, so a stored name that matches no
                        // AnamorphicLensDeSqueezeFactor constant throws IllegalArgumentException.
                        return AnamorphicLensDeSqueezeFactor.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor'.");
                } finally {
                    statement.close();
                }
            }

            case 3: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                // The column is zoomButton2Parameter although the case number is 3. Cases 3, 5, 11
                // and the default read buttons 2, 4, 3 and 1 in that order, all through the same
                // parser.
                String compressed = "SELECT zoomButton2Parameter FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        // converters is null-checked but not used, because
                        // parseDemandButtonParameter is a static call on AppUtils. Unlike the enum
                        // cases, the text itself gets no null check before the call.
                        converters.getClass();
                        String value2 = value;
                        return AppUtils.parseDemandButtonParameter(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.DemandButtonParameter'.");
                } finally {
                    statement.close();
                }
            }

            case 4: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT guidesColor FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // GuidesColor is looked up by exact name with no default, so renaming a
                        // constant makes rows stored under the old name fail to load.
                        return GuidesColor.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.GuidesColor'.");
                } finally {
                    statement.close();
                }
            }

            case 5: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                // Reads the parameter for button 4. The lowercase where is the same SQL keyword as
                // the WHERE in the other queries.
                String compressed = "SELECT zoomButton4Parameter FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        converters.getClass();
                        String value2 = value;
                        // Uses the same static parser as cases 3 and 11 and the default, so any
                        // change to that parser's accepted format affects all four buttons.
                        return AppUtils.parseDemandButtonParameter(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.DemandButtonParameter'.");
                } finally {
                    statement.close();
                }
            }

            case 6: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT stabilization FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // Stabilization is resolved by exact constant name. An unknown or
                        // differently cased name throws IllegalArgumentException out of invoke.
                        return Stabilization.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.Stabilization'.");
                } finally {
                    statement.close();
                }
            }

            case 7: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT nucleusWirelessMode FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        // The column is read as a long and narrowed to int, which keeps only the
                        // low 32 bits: 4294967297 becomes 1.
                        int result = (int) statement.getLong(0);
                        AppUtils converters = dao.converters;
                        int mode = result;
                        converters.getClass();
                        NucleusWirelessMode.Companion lookup = NucleusWirelessMode.Companion;
                        // The int is boxed to Integer for fromValue, which is called on the
                        // NucleusWirelessMode companion rather than on converters.
                        Integer value2 = mode;
                        lookup.getClass();
                        return lookup.fromValue(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.NucleusWirelessMode'.");
                } finally {
                    statement.close();
                }
            }

            case 8: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT remoteCamAvaFor FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        // Only the DAO is null-checked here. This column is parsed by a static
                        // method on SettingsDaoImpl, not by the converters object that most other
                        // cases go through.
                        dao.getClass();
                        String value = result;
                        return SettingsDaoImpl.parseRemoteCameraAvailableFor(value);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.RemoteCameraAvailableFor'.");
                } finally {
                    statement.close();
                }
            }

            case 9: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                // colorSpace is a different column from colorSpaceTag in case 0. It becomes a
                // ColorSpaceProfile through a helper rather than an enum name lookup.
                String compressed = "SELECT colorSpace FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        converters.getClass();
                        String value2 = value;
                        return AppUtils.parseColorSpaceProfile(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.ColorSpaceProfile'.");
                } finally {
                    statement.close();
                }
            }

            case 10: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT saveClipsTo FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // As in cases 1 and 20, a failed lookup is caught and replaced with
                        // SaveClipsTo.DEFAULT. Bad stored text never throws here; only a missing
                        // row does.
                        try {
                            return SaveClipsTo.valueOf(text);
                        } catch (Exception e) {
                            SaveClipsTo.Companion.getClass();
                            return SaveClipsTo.DEFAULT;
                        }
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.SaveClipsTo'.");
                } finally {
                    statement.close();
                }
            }

            case 11: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                // Reads the parameter for button 3 with the same static parser as the other zoom
                // buttons.
                String compressed = "SELECT zoomButton3Parameter FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        converters.getClass();
                        String value2 = value;
                        return AppUtils.parseDemandButtonParameter(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.DemandButtonParameter'.");
                } finally {
                    statement.close();
                }
            }

            case 12: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT gridsOpacity FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        // gridsOpacity is stored as an integer and narrowed from long to int
                        // before gridsOpacityOf maps it to a GridsOpacity value.
                        int result = (int) statement.getLong(0);
                        AppUtils converters = dao.converters;
                        int opacityValue = result;
                        converters.getClass();
                        return AppUtils.gridsOpacityOf(opacityValue);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.GridsOpacity'.");
                } finally {
                    statement.close();
                }
            }

            case 13: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT ifMediaDropsFrame FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // IfMediaDropsFrame has no default, so unmatched text throws
                        // IllegalArgumentException.
                        return IfMediaDropsFrame.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.IfMediaDropsFrame'.");
                } finally {
                    statement.close();
                }
            }

            case 14: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT autoExposurePriority FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        // Another integer column narrowed from long to int, where values beyond
                        // the int range wrap: 2147483648 becomes -2147483648.
                        int result = (int) statement.getLong(0);
                        AppUtils converters = dao.converters;
                        int mode = result;
                        converters.getClass();
                        // The companion is only null-checked; the static
                        // AutoExposurePriorityHelper.fromPresetValue does the mapping.
                        AutoExposurePriority.Companion.getClass();
                        return AutoExposurePriorityHelper.fromPresetValue(mode);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.AutoExposurePriority'.");
                } finally {
                    statement.close();
                }
            }

            case 15: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                // lockedOrientation holds the name of a ScreenOrientation constant, resolved below
                // by an exact match.
                String compressed = "SELECT lockedOrientation FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        return ScreenOrientation.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.ScreenOrientation'.");
                } finally {
                    statement.close();
                }
            }

            case 16: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT resolution FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String sizeStr = result;
                        converters.getClass();
                        sizeStr.getClass();
                        // Size.parseSize expects a width and a height separated by x or *, so
                        // "1920x1080" gives width 1920 and height 1080. Text in any other form
                        // throws NumberFormatException.
                        Size result2 = Size.parseSize(sizeStr);
                        // A non-null check on the parsed Size before it is returned.
                        result2.getClass();
                        return result2;
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'android.util.Size'.");
                } finally {
                    statement.close();
                }
            }

            case 17: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                // The focusDemandDirection column is converted by parseZoomRockerDirection into a
                // ZoomRockerDirection, so the column name and the type name differ.
                String compressed = "SELECT focusDemandDirection FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        converters.getClass();
                        String value2 = value;
                        return AppUtils.parseZoomRockerDirection(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.ZoomRockerDirection'.");
                } finally {
                    statement.close();
                }
            }

            case 18: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT audioFormat FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // AudioFormat is matched by exact constant name with no fallback.
                        return AudioFormat.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.AudioFormat'.");
                } finally {
                    statement.close();
                }
            }

            case 19: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT focusAssistColor FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // This lookup throws IllegalArgumentException for any stored name that
                        // matches no FocusAssistColor constant.
                        return FocusAssistColor.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.FocusAssistColor'.");
                } finally {
                    statement.close();
                }
            }

            case 20: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT zoomDialParameter FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // The third fallback case: any exception from the lookup yields
                        // DemandDialParameter.DEFAULT. The row itself still has to exist.
                        try {
                            return DemandDialParameter.valueOf(text);
                        } catch (Exception e) {
                            DemandDialParameter.Companion.getClass();
                            return DemandDialParameter.DEFAULT;
                        }
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.DemandDialParameter'.");
                } finally {
                    statement.close();
                }
            }

            case 21: {
                SettingsDaoImpl dao = settingsDaoImpl;
                // Hands the connection and the DAO to a static row mapper. This method prepares
                // and closes no statement for this case, and passes settingsHelper on without a
                // null check.
                return SettingsDaoImpl.mapSettingsRow(dao, align);
            }

            case 22: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT flickerFreeShutter FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // FlickerFreeShutterMode is resolved by exact name, and unknown text
                        // throws.
                        return FlickerFreeShutterMode.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.FlickerFreeShutterMode'.");
                } finally {
                    statement.close();
                }
            }

            case 23: {
                SettingsDaoImpl dao = settingsDaoImpl;
                // Like case 21 but through mapSettingsRowAlt; the mapper alone decides the type of
                // the returned value.
                return SettingsDaoImpl.mapSettingsRowAlt(dao, align);
            }

            case 24: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT focusAssist FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // FocusAssist is looked up by exact name with no default.
                        return FocusAssist.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.FocusAssist'.");
                } finally {
                    statement.close();
                }
            }

            case 25: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT shutterMeasurement FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // ShutterMeasurement is matched by exact name. A mismatch throws
                        // IllegalArgumentException, and finally still closes the statement.
                        return ShutterMeasurement.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.ShutterMeasurement'.");
                } finally {
                    statement.close();
                }
            }

            case 26: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT uploadClips FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        converters.getClass();
                        String value2 = value;
                        // The uploadClips text goes to the static parseUploadClips, with no null
                        // check on the text in this method before the call.
                        return AppUtils.parseUploadClips(value2);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.UploadClips'.");
                } finally {
                    statement.close();
                }
            }

            case 27: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT recAudioAs FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String text = result;
                        converters.getClass();
                        text.getClass();
                        // RecAudioAs is resolved by exact constant name without a fallback.
                        return RecAudioAs.valueOf(text);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.RecAudioAs'.");
                } finally {
                    statement.close();
                }
            }

            case 28: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT remoteCamType FROM settings WHERE id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        // As in case 8, the DAO is only null-checked and the value is parsed by a
                        // static SettingsDaoImpl method.
                        dao.getClass();
                        String value = result;
                        return SettingsDaoImpl.parseRemoteCamControlType(value);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.RemoteCamControlType'.");
                } finally {
                    statement.close();
                }
            }

            // Reached for any queryType outside 0 to 28, such as 29 or a negative value, and reads
            // zoomButton1Parameter.
            default: {
                SettingsDaoImpl dao = settingsDaoImpl;
                align.getClass();
                String compressed = "SELECT zoomButton1Parameter FROM settings where id = ?";
                androidx.sqlite.SQLiteStatement statement = align.prepare(compressed);
                try {
                    int idx = 1;
                    statement.bindLong(idx, (long) 1);
                    if (statement.step() == true) {
                        String result = statement.getText(0);
                        AppUtils converters = dao.converters;
                        String value = result;
                        converters.getClass();
                        String value2 = value;
                        return AppUtils.parseDemandButtonParameter(value2);
                    }
                    // The message names DemandButtonParameter, the same type as in the other zoom
                    // button cases.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrodex.android.utils.entity.DemandButtonParameter'.");
                } finally {
                    statement.close();
                }
            }
        }
    }
}
