/*
 * Holds one Wi-Fi scan result: BSSID, SSID, frequency, signal level and a flags string, each kept
 * exactly as set with no parsing or checks. toString prints the strings in quotes and the numbers
 * raw, so a log line tells an empty string ('') apart from a null one ('null').
 */
package com.melsatra.onecamera.cameranotification;

public class WifiScanInfo {
    private String bssid;
    private int frequency;
    private int signalLevel;
    /**
     * Kept as one undivided string; nothing here splits it into separate capability entries.
     */
    private String flags;
    private String ssid;

    public String getBssid() {
        return bssid;
    }

    public String getFlags() {
        return flags;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getSsid() {
        return ssid;
    }

    public void setBssid(String value) {
        bssid = value;
    }

    public void setFlags(String value) {
        flags = value;
    }

    public void setFrequency(int value) {
        frequency = value;
    }

    public void setSignalLevel(int value) {
        signalLevel = value;
    }

    public void setSsid(String value) {
        ssid = value;
    }

    @Override
    public String toString() {
        return "WifiScanInfo{" +
                "bssid='" + bssid + '\'' +
                ", frequency=" + frequency +
                ", signalLevel=" + signalLevel +
                ", flags='" + flags + '\'' +
                ", ssid='" + ssid + '\'' +
                '}';
    }
}
