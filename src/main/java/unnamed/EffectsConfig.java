/*
 * Immutable value object for effect settings: false color, zebras with a threshold, focus assist
 * with a threshold, a color-line flag and a line color, an optional Float16Lut, and whether that
 * lut is being recorded. A masked constructor and copy$default build instances whose fields come
 * from built-in values, arguments or an existing instance, chosen by bit flags. equals, hashCode
 * and toString each cover all ten fields in declaration order.
 */
package unnamed;

import com.obrodex.android.colorutils.luts.Float16Lut;
import kotlin.jvm.internal.Intrinsics;

public final class EffectsConfig {

    public final boolean enableFalseColor;

    public final boolean enableZebras;

    public final boolean enableFocusAssist;

    public final boolean enableLut;

    public final float zebrasThreshold;

    public final boolean focusAssistEnableColorLines;

    public final float focusAssistThreshold;

    public final int focusAssistLineColor;

    public final Float16Lut lut;

    public final boolean isLutBeingRecorded;

    public EffectsConfig(boolean enableFalseColor, boolean enableZebras, boolean enableFocusAssist, boolean enableLut, float zebrasThreshold, boolean focusAssistEnableColorLines, float focusAssistThreshold, int focusAssistLineColor, Float16Lut lut, boolean isLutBeingRecorded) {
        this.enableFalseColor = enableFalseColor;
        this.enableZebras = enableZebras;
        this.enableFocusAssist = enableFocusAssist;
        this.enableLut = enableLut;
        this.zebrasThreshold = zebrasThreshold;
        this.focusAssistEnableColorLines = focusAssistEnableColorLines;
        this.focusAssistThreshold = focusAssistThreshold;
        this.focusAssistLineColor = focusAssistLineColor;
        this.lut = lut;
        this.isLutBeingRecorded = isLutBeingRecorded;
    }

    // set bits in mask select the default values
    public EffectsConfig(float zebrasThreshold, boolean focusAssistEnableColorLines, float focusAssistThreshold, int focusAssistLineColor, Float16Lut lut, boolean isLutBeingRecorded, int mask) {
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, (mask & 8) == 0, (mask & 16) != 0 ? 0.75f : zebrasThreshold, (mask & 64) != 0 ? true : focusAssistEnableColorLines, (mask & 128) != 0 ? 0.85f : focusAssistThreshold, (mask & 256) != 0 ? -65536 : focusAssistLineColor, (mask & 512) != 0 ? null : lut, (mask & 1024) != 0 ? false : isLutBeingRecorded);
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument. enableLut,
     * focusAssistEnableColorLines, lut and isLutBeingRecorded are always carried over. For
     * example, mask 405 (bits 1, 4, 16, 128 and 256) changes only enableZebras.
     */
    public static EffectsConfig copy$default(EffectsConfig effectsConfig, boolean enableFalseColor, boolean enableZebras, boolean enableFocusAssist, float zebrasThreshold, float focusAssistThreshold, int focusAssistLineColor, int mask) {
        return new EffectsConfig((mask & 1) != 0 ? effectsConfig.enableFalseColor : enableFalseColor, (mask & 2) != 0 ? effectsConfig.enableZebras : enableZebras, (mask & 4) != 0 ? effectsConfig.enableFocusAssist : enableFocusAssist, effectsConfig.enableLut, (mask & 16) != 0 ? effectsConfig.zebrasThreshold : zebrasThreshold, effectsConfig.focusAssistEnableColorLines, (mask & 128) != 0 ? effectsConfig.focusAssistThreshold : focusAssistThreshold, (mask & 256) != 0 ? effectsConfig.focusAssistLineColor : focusAssistLineColor, effectsConfig.lut, effectsConfig.isLutBeingRecorded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EffectsConfig) {
                EffectsConfig effectsConfig = (EffectsConfig) obj;
                // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
                // differ. lut is compared null-safely through its own equals.
                if (this.enableFalseColor == effectsConfig.enableFalseColor && this.enableZebras == effectsConfig.enableZebras && this.enableFocusAssist == effectsConfig.enableFocusAssist && this.enableLut == effectsConfig.enableLut && Float.compare(this.zebrasThreshold, effectsConfig.zebrasThreshold) == 0 && this.focusAssistEnableColorLines == effectsConfig.focusAssistEnableColorLines && Float.compare(this.focusAssistThreshold, effectsConfig.focusAssistThreshold) == 0 && this.focusAssistLineColor == effectsConfig.focusAssistLineColor && Intrinsics.areEqual(this.lut, effectsConfig.lut)) {
                    if (this.isLutBeingRecorded == effectsConfig.isLutBeingRecorded) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through shared helpers. A null
        // lut contributes 0, and isLutBeingRecorded is added last without being multiplied.
        int hardMod = TextUtils2.hashMix(HashUtil.combineBoolean(CommonUtils.hashIntTimes(0, TextUtils2.hashMix(HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(Boolean.hashCode(this.enableFalseColor) * 31, 31, this.enableZebras), 31, this.enableFocusAssist), 31, this.enableLut), this.zebrasThreshold, 31), 31), 31, this.focusAssistEnableColorLines), this.focusAssistThreshold, 31);
        int dig8Mod = CommonUtils.hashIntTimes(this.focusAssistLineColor, hardMod, 31);
        Float16Lut float16Lut = this.lut;
        return Boolean.hashCode(this.isLutBeingRecorded) + ((dig8Mod + (float16Lut != null ? float16Lut.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EffectsConfig(enableFalseColor=");
        sb.append(this.enableFalseColor);
        sb.append(", enableZebras=");
        sb.append(this.enableZebras);
        sb.append(", enableFocusAssist=");
        TextUtils2.appendBooleans(", enableLut=", ", zebrasThreshold=", sb, this.enableFocusAssist, this.enableLut);
        sb.append(this.zebrasThreshold);
        // zebrasMidGreyMode has no backing field and always prints as 0.
        sb.append(", zebrasMidGreyMode=0, focusAssistEnableColorLines=");
        sb.append(this.focusAssistEnableColorLines);
        sb.append(", focusAssistThreshold=");
        sb.append(this.focusAssistThreshold);
        sb.append(", focusAssistLineColor=");
        sb.append(this.focusAssistLineColor);
        sb.append(", lut=");
        sb.append(this.lut);
        sb.append(", isLutBeingRecorded=");
        sb.append(this.isLutBeingRecorded);
        sb.append(")");
        return sb.toString();
    }
}
