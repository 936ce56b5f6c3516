/*
 * Pairs a Wi-Fi mode code, 0 through 6 as listed on the field, with a status code returned
 * alongside it. Code 6 means the mode query is still pending and 5 means an error state.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifyWifiModeResult {

    /**
     * WifiMode
     * 0:AP
     * 1:STATION
     * 2:P2P
     * 3:同AP
     * 4:同STATION
     * 5:五种状态均不是，为错误状态
     * 6:等待wifi mode的查询结果
     */
    private int wifiMode;

    /**
     * 具体返回状态
     */
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public int getWifiMode() {
        return wifiMode;
    }

    public void setErrorCode(int code) {
        errorCode = code;
    }

    public void setWifiMode(int mode) {
        wifiMode = mode;
    }

    @Override
    public String toString() {
        return "NotifyWifiModeResult{" +
                "wifiMode=" + wifiMode +
                ", errorCode=" + errorCode +
                '}';
    }
}
