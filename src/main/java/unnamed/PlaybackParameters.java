/*
 * Immutable speed and pitch pair, both checked positive, with speed also kept as rounded
 * thousandths; equality, hashing and text use the two floats.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final int speedMillis;
    public final float speed;

    static {
        MediaUtil.keyFor(0);
        MediaUtil.keyFor(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // NaN, zero and negative values fail these checks with IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(speed > 0.0f);
        com.google.common.base.Preconditions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed 1.5 gives 1500; speed 0.0005 gives Math.round(0.5) = 1.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        Class objClass = obj.getClass();
        if (PlaybackParameters.class != objClass) return false;

        PlaybackParameters that = (PlaybackParameters) obj;
        // Exact float comparison: 1.0f and 1.0000001f are unequal.
        return this.speed == that.speed && this.pitch == that.pitch;
    }

    @Override
    public final int hashCode()
    {
        // Same as 31 * (17 * 31 + speedBits) + pitchBits, since 527 = 17 * 31.
        int speedKey = Float.floatToRawIntBits(this.speed) + 527;
        return 31 * speedKey + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        // Locale.US keeps a decimal point in any default locale; speed 1 prints as 1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", this.speed, this.pitch);
    }
}
