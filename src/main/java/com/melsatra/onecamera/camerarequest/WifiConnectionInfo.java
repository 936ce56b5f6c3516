/*
 * Holds what is needed to join a Wi-Fi network chosen by the user: SSID, BSSID, password and an IP
 * address, all as plain strings stored without checks.
 */
package com.melsatra.onecamera.camerarequest;

public class WifiConnectionInfo {

    /**
     * 用户主动选择连接时调用
     */
    private String ssid;
    /**
     * The comment on ssid applies to this whole group of fields; each stays null until its setter
     * is called.
     */
    private String bssid;
    private String password;
    private String ipAddr;

    public String getBssid() {
        return bssid;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getPassword() {
        return password;
    }

    public String getSsid() {
        return ssid;
    }

    public void setBssid(String value) {
        bssid = value;
    }

    public void setIpAddr(String value) {
        ipAddr = value;
    }

    public void setPassword(String value) {
        password = value;
    }

    public void setSsid(String value) {
        ssid = value;
    }

    @Override
    public String toString() {
        return "WifiConnectionInfo{" +
                "ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", password='" + password + '\'' +
                ", ipAddr='" + ipAddr + '\'' +
                '}';
    }
}
