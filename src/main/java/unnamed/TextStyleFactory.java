/*
 * Maps each concrete setting-change type to a ChangeDescription through an instanceof chain in
 * which the first matching type wins. Each branch casts the change's old and new values to that
 * type's value class. Some branches keep both values, some only the new one, and some only a
 * numeric code.
 */
package unnamed;

import android.util.Size;

public abstract class TextStyleFactory {

    public static final ChangeDescription toComposeStyle(SensitiveSettingChange sensitiveSettingChange) {
        // Both values are read up front as plain Objects; each branch casts only the ones it uses.
        Object oldValue = sensitiveSettingChange.oldValue;
        Object newValue = sensitiveSettingChange.newValue;
        if (sensitiveSettingChange instanceof CodecChange) {
            // Only the new value is kept; null stands in the old-value slot.
            return new ChangeDescription(5, 3, null, (String) newValue);
        }
        if (sensitiveSettingChange instanceof GammaChange) {
            // For example, a gamma change from "a" to "b" yields ChangeDescription(4, 4, "a",
            // "b").
            return new ChangeDescription(4, 4, (String) oldValue, (String) newValue);
        }
        if (sensitiveSettingChange instanceof FloatChange) {
            // The new value comes before the old one here; a null value fails on unboxing.
            return new ChangeDescription(((Float) newValue).floatValue(), ((Float) oldValue).floatValue());
        }
        if (sensitiveSettingChange instanceof FrameRateChange) {
            // Only the new frame rate is kept.
            return new ChangeDescription(((Float) newValue).floatValue());
        }
        if (sensitiveSettingChange instanceof SizePair) {
            // The new size comes before the old one, as in the float case.
            return new ChangeDescription((Size) newValue, (Size) oldValue);
        }
        if (sensitiveSettingChange instanceof SizedLayoutParams) {
            return new ChangeDescription(((Integer) newValue).intValue(), ((Integer) oldValue).intValue());
        }
        if (sensitiveSettingChange instanceof HdrChange) {
            // These flag-style changes carry only a code, so neither value is read.
            return new ChangeDescription(5);
        }
        if (sensitiveSettingChange instanceof BoolChange) {
            return new ChangeDescription(8);
        }
        if (sensitiveSettingChange instanceof PairBoolChange) {
            return new ChangeDescription(10);
        }
        if (sensitiveSettingChange instanceof ToggleChange) {
            return new ChangeDescription(15);
        }
        if (sensitiveSettingChange instanceof BooleanOption) {
            return new ChangeDescription(13);
        }
        if (sensitiveSettingChange instanceof StringChange) {
            return new ChangeDescription(4, 2, (String) oldValue, (String) newValue);
        }
        if (sensitiveSettingChange instanceof AudioRecordChange) {
            return new ChangeDescription(4, 9, (String) oldValue, (String) newValue);
        }
        if (sensitiveSettingChange instanceof BoolPairChange) {
            // Like the two branches after it, it passes false alongside the code.
            return new ChangeDescription(11, false);
        }
        if (sensitiveSettingChange instanceof FlagChange) {
            return new ChangeDescription(14, false);
        }
        if (sensitiveSettingChange instanceof AudioFormatChange) {
            return new ChangeDescription(4, 0, (String) oldValue, (String) newValue);
        }
        // Unhandled types yield null, so callers must handle a null result (the report call before
        // it named a helper that is not in the sources).
        return null;
    }
}
