package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

/** What this phone's hardware supports, as the camera pipeline asks it. */
public final class DeviceFeatures {
    private static Boolean tenBitSupported;

    private DeviceFeatures() {
    }

    /**
     * True when a 10-bit recording can be made: Camera2 offers 10-bit dynamic-range profiles from
     * Android 13 on, and an HEVC encoder must take the Main10 profile. The answer is read once.
     */
    public static synchronized boolean isTenBitSupported() {
        if (tenBitSupported == null) {
            boolean supported = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                    if (!info.isEncoder()) {
                        continue;
                    }
                    for (String type : info.getSupportedTypes()) {
                        if (!type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                            continue;
                        }
                        for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                            if (level.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10) {
                                supported = true;
                            }
                        }
                    }
                }
            }
            tenBitSupported = supported;
        }
        return tenBitSupported;
    }
}
