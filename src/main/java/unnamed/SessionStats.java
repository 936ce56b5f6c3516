/*
 * Immutable snapshot of stream, frame-rate, file-size and codec statistics with value equality
 * over all eight fields. New snapshots with some fields changed come from copy$default, which
 * picks each field from the source or from its argument by a bit mask. equals and hashCode both
 * call methods on the three Pair fields and the codec name, so those must not be null.
 */
package unnamed;

import kotlin.Pair;

public final class SessionStats {

    public final Pair previewStream;

    public final Pair recordStream;

    public final Pair proxyStream;

    public final float previewFps;

    public final float recordFps;

    public final float fileSizeInMb;

    public final String videoCodecName;

    public final int videoBitrate;

    public SessionStats(Pair previewStream, Pair recordStream, Pair proxyStream, float previewFps, float recordFps, float fileSizeInMb, String videoCodecName, int videoBitrate) {
        this.previewStream = previewStream;
        this.recordStream = recordStream;
        this.proxyStream = proxyStream;
        this.previewFps = previewFps;
        this.recordFps = recordFps;
        this.fileSizeInMb = fileSizeInMb;
        this.videoCodecName = videoCodecName;
        this.videoBitrate = videoBitrate;
    }

    /**
     * Each set mask bit keeps the source's field and each clear bit takes the argument, in field
     * order from bit 1 to bit 128. Example: mask 24 (8 plus 16) keeps previewFps and recordFps
     * from sessionStats and takes all other fields from the arguments.
     */
    public static SessionStats copy$default(SessionStats sessionStats, Pair pair, Pair pair2, Pair pair3, float f, float f2, float f3, String str, int i, int mask) {
        Pair pair4 = (mask & 1) != 0 ? sessionStats.previewStream : pair;
        Pair pair5 = (mask & 2) != 0 ? sessionStats.recordStream : pair2;
        Pair pair6 = (mask & 4) != 0 ? sessionStats.proxyStream : pair3;
        float f4 = (mask & 8) != 0 ? sessionStats.previewFps : f;
        float f5 = (mask & 16) != 0 ? sessionStats.recordFps : f2;
        float f6 = (mask & 32) != 0 ? sessionStats.fileSizeInMb : f3;
        String str2 = (mask & 64) != 0 ? sessionStats.videoCodecName : str;
        int i3 = (mask & 128) != 0 ? sessionStats.videoBitrate : i;
        // These calls throw NullPointerException if sessionStats or the chosen codec name is null,
        // before any object is built.
        sessionStats.getClass();
        str2.getClass();
        return new SessionStats(pair4, pair5, pair6, f4, f5, f6, str2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStats)) {
            return false;
        }
        SessionStats sessionStats = (SessionStats) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.previewStream.equals(sessionStats.previewStream) && this.recordStream.equals(sessionStats.recordStream) && this.proxyStream.equals(sessionStats.proxyStream) && Float.compare(this.previewFps, sessionStats.previewFps) == 0 && Float.compare(this.recordFps, sessionStats.recordFps) == 0 && Float.compare(this.fileSizeInMb, sessionStats.fileSizeInMb) == 0 && this.videoCodecName.equals(sessionStats.videoCodecName) && this.videoBitrate == sessionStats.videoBitrate;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order, multiplying by 31 at each step; the bitrate hash
        // is added last without a multiplier.
        return Integer.hashCode(this.videoBitrate) + DataHashUtil.addStringHash(TextUtils2.hashMix(TextUtils2.hashMix(TextUtils2.hashMix((this.proxyStream.hashCode() + ((this.recordStream.hashCode() + (this.previewStream.hashCode() * 31)) * 31)) * 31, this.previewFps, 31), this.recordFps, 31), this.fileSizeInMb, 31), 31, this.videoCodecName);
    }

    @Override
    public final String toString() {
        return "SessionStats(previewStream=" + this.previewStream + ", recordStream=" + this.recordStream + ", proxyStream=" + this.proxyStream + ", previewFps=" + this.previewFps + ", recordFps=" + this.recordFps + ", fileSizeInMb=" + this.fileSizeInMb + ", videoCodecName=" + this.videoCodecName + ", videoBitrate=" + this.videoBitrate + ")";
    }
}
