// Stand-in for the native Tentacle Sync library (the SWIG JNI bindings of tentaclelib), which no
// registry serves. It decodes no advertisement, so no Tentacle device ever enters the cache;
// timecodes are plain values held on the Java side.
package com.obrodex.android.hardware.tentacle.swig;

public final class tentaclelibJNI {
    private tentaclelibJNI() {
    }

    /** Without the native decoder no advertisement is recognised: the handle is 0 (invalid). */
    public static long TentacleAdvertisementInit(byte[] manufacturerData, int manufacturerLength, byte[] serviceData,
            int serviceLength, byte rssi, double timestamp, byte[] address, int addressLength, byte[] name,
            int nameLength) {
        return 0L;
    }

    public static boolean TentacleAdvertisement_valid_get(long advertisement, TentacleAdvertisement owner) {
        return advertisement != 0L;
    }

    public static double TentacleAdvertisementGetFrameRate(long advertisement, TentacleAdvertisement owner) {
        return 0.0;
    }

    public static void TentacleDeviceCacheProcess(long advertisement, TentacleAdvertisement owner) {
        // Only valid advertisements reach the cache, and the stand-in has none.
    }

    public static int TentacleDeviceCacheGetSize() {
        return 0;
    }

    public static long TentacleDeviceCacheGetDevice(int index) {
        throw new IndexOutOfBoundsException("Tentacle device cache is empty: " + index);
    }

    public static boolean TentacleDeviceIsDisappeared(long device, TentacleDevice owner, double timeout) {
        return true;
    }

    public static boolean TentacleDeviceIsSleeping(long device, TentacleDevice owner) {
        return false;
    }

    public static boolean TentacleDeviceIsUnavailable(long device, TentacleDevice owner, double interval) {
        return true;
    }

    /** The timecode of base as of timestamp (seconds since boot); with no device clock to advance
     * from, the stand-in passes the handle through. */
    public static long TentacleTimecodeAtTimestamp(long base, TentacleTimecode owner, double frameRate,
            boolean dropFrame, double timestamp) {
        return base;
    }

    public static short TentacleTimecode_hour_get(long timecode, TentacleTimecode owner) {
        return owner.hour;
    }

    public static short TentacleTimecode_minute_get(long timecode, TentacleTimecode owner) {
        return owner.minute;
    }

    public static short TentacleTimecode_second_get(long timecode, TentacleTimecode owner) {
        return owner.second;
    }

    public static short TentacleTimecode_frame_get(long timecode, TentacleTimecode owner) {
        return owner.frame;
    }

    public static int TentacleTimecode_microsecond_get(long timecode, TentacleTimecode owner) {
        return owner.microsecond;
    }
}
