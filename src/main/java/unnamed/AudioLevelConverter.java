/*
 * Converts an AudioState's level and peak, stored as hundredths of a dB, into an AudioMeterReading
 * shifted down by the 16-bit full-scale level. The metering mode's ordinal picks the formula.
 */
package unnamed;

import com.obrodex.android.utils.entity.AudioMetering;

public abstract class AudioLevelConverter {
    /**
     * 20·log10(32767) ≈ 90.31 dB, the level of the largest 16-bit sample; subtracting it puts full
     * scale at 0.
     */
    public static final float fullScaleDb = (float) (Math.log10(Short.MAX_VALUE) * 20.0d);

    public static AudioMeterReading toMeterLevel(AudioState audioState, AudioMetering audioMetering) {
        audioState.getClass();
        audioMetering.getClass();
        switch (audioMetering.ordinal()) {
            case 0:
            case 1:
                float f = fullScaleDb;
                // Ordinals 0 and 1 add an 18 dB offset for VU_18DBFS and 20 dB otherwise, in
                // hundredths, and report one value as both peak and level; level 0 with VU_18DBFS
                // gives 1800/100 − 90.31 ≈ −72.31.
                float f2 = ((float) audioState.level) - (audioMetering == AudioMetering.VU_18DBFS ? -1800 : -2000);
                float vuLevel = f2 / 100.0f - f;
                return new AudioMeterReading(audioMetering, true, vuLevel, vuLevel);
            case 2:
            case 3:
                float f3 = fullScaleDb;
                float level = (audioState.level / 100.0f) - f3;
                float peak = (audioState.peak / 100.0f) - f3;
                return new AudioMeterReading(audioMetering, true, peak, level);
            default:
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }
}
