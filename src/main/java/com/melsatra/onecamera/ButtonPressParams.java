/*
 * Wraps a native parameter object that holds integer values under string keys. The constructor
 * creates the native object, and the getters and setters read and write 32-bit ints by a fixed key
 * each. release() frees the native object and marks mState, and finalize releases it only if that
 * has not happened yet.
 */
package com.melsatra.onecamera;

public class ButtonPressParams {

    private static final String TAG = "ButtonPressParans";
    static {
        OneDriver.NativeLibsLoader.load();
    }

    public enum State {
        Working,
        Release,
    }

    private State mState = State.Working;

    private long mNativeInstance;

    public ButtonPressParams() {
        nativeCreate();
    }

    private native void nativeCreate();

    private native void nativeRelease();

    private native int nativeGetInt32(String key);

    private native void nativeSetInt32(String key, int value);

    @Override
    public void finalize() throws Throwable {
        // Skips the native release when release() already ran, so the native object is not freed
        // twice.
        if (mState != State.Release) {
            release();
        }
        super.finalize();
    }
    public int getButtonParamLapseTime() {
        return nativeGetInt32("button_param_lapse_time");
    }

    public int getButtonParamRecordResolution() {
        return nativeGetInt32("button_param_record_resolution");
    }

    public int getRecLimitTime() {
        return nativeGetInt32("rec_limit_time");
    }
    public void release() {
        nativeRelease();
        mState = State.Release;

    }

    public void setButtonParamLapseTime(int value) {
        nativeSetInt32("button_param_lapse_time", value);
    }

    public void setButtonParamRecordResolution(int value) {
        nativeSetInt32("button_param_record_resolution", value);
    }

    public void setRecLimitTime(int value) {
        nativeSetInt32("rec_limit_time", value);
    }
}
