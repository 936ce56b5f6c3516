/*
 * Holds a dark-scene estimation notification made of an error code, a status code and a request
 * ID. The status code is turned into a DarkEisStatus constant only when it is read. Setters store
 * raw ints, so an unknown status is kept and only surfaces as null from getDarkEisStatus.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifyDarkEisStatus {

    /**
     * 对应NotifyMessageType.TYPE_ERROR
     */
    private int errorCode;

    /**
     * 对应NotifyMessageType.TYPE_DARKEIS_STATUS
     */
    private int darkEisStatus;

    private long requestID;

    /**
     * Looks the stored int up on each call: for example 1 gives DARKEIS_ENABLE_HIDE and 7 gives
     * null, so callers must handle null.
     */
    public DarkEisStatus getDarkEisStatus() {
        return DarkEisStatus.nativeValueOf(darkEisStatus);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getRequestID() {
        return requestID;
    }

    public void setDarkEisStatus(int value) {
        darkEisStatus = value;
    }

    public void setErrorCode(int value) {
        errorCode = value;
    }

    public void setRequestID(long value) {
        requestID = value;
    }

    @Override
    public String toString() {
        // Only the raw status code is printed; errorCode and requestID do not appear in this text.
        return "NotifyDarkEisStatus{" +
                "darkEisStatus=" + darkEisStatus +
                '}';
    }

    /**
     * 对应NotifyMessageType.TYPE_DARKEIS_STATUS
     */
    public enum DarkEisStatus {

        DARKEIS_ENABLE_SHOW     (0),    //暗光估计已经使能，且夜景模式为显示。暗光估计结束，夜景模式需要显示给用户

        DARKEIS_ENABLE_HIDE     (1),    //暗光估计已经使能，且夜景模式为不显示。暗光估计结束，夜景模式只在背后生效，不显示

        DARKEIS_DISABLE_SHOW    (2),    //暗光估计已经去使能，且上次时为使能状态。夜景模式需要显示给用户，并且告知用户关闭夜景模式。

        DARKEIS_DISABLE_HIDE    (3);

        private int nativeValue;

        DarkEisStatus(int value) {
            nativeValue = value;
        }

        public static DarkEisStatus nativeValueOf(int value) {
            DarkEisStatus[] values = DarkEisStatus.values();
            for (DarkEisStatus eachEnum : values) {
                if (eachEnum.nativeValue == value) {
                    return eachEnum;
                }
            }
            return null;
        }
    }
}
