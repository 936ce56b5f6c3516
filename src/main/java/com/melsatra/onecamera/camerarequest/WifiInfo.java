/*
 * Describes the camera's own hotspot: name, password, band, mode, state, password version and MAC
 * address. Fields hold raw values, and only toString turns the band and mode codes into text for
 * display.
 */
package com.melsatra.onecamera.camerarequest;

public class WifiInfo {

    /**
     * ssid 相机wifi名称
     */
    private String ssid;

    /**
     * pwd 相机wifi密码
     */
    private String pwd;

    /**
     * channel 2.4G或5G
     * 0：2.4G
     * 其他：5G
     */
    private int channel;

    /**
     * mode 当前热点模式
     * 0：AP
     * 1：STATION
     * 2：P2P
     */
    private int mode;

    /**
     * state 热点状态
     */
    private int state;

    /**
     * 密码版本
     */
    private int pwdVersion;

    /**
     * macAddress 相机wifi mac地址
     */
    private String macAddress;

    /**
     * Returns the raw code, not the band text; callers test for 0 themselves to tell 2.4G from 5G.
     */
    public int getChannel() {
        return channel;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMode() {
        return mode;
    }

    public String getPwd() {
        return pwd;
    }

    public int getPwdVersion() {
        return pwdVersion;
    }

    public String getSsid() {
        return ssid;
    }

    public int getState() {
        return state;
    }

    public void setChannel(int value) {
        channel = value;
    }

    public void setMacAddress(String value) {
        macAddress = value;
    }

    public void setMode(int value) {
        mode = value;
    }

    public void setPwd(String value) {
        pwd = value;
    }

    public void setPwdVersion(int value) {
        pwdVersion = value;
    }

    public void setSsid(String value) {
        ssid = value;
    }

    public void setState(int value) {
        state = value;
    }

    @Override
    public String toString() {
        // Band and mode are turned into words. Channel 0 prints 2.4G and any other value prints
        // 5G. Mode 0 prints AP, 1 prints sta, and any other value, such as 2 or 7, prints p2p.
        return "WifiInfo{" +
                "ssid='" + ssid + '\'' +
                ", pwd='" + pwd + '\'' +
                ", channel=" + (channel == 0 ? "2.4G" : "5G") +
                ", mode=" + (mode == 0 ? "AP" : (1 == mode ? "sta" : "p2p")) +
                ", state=" + state +
                ", pwdVersion=" + pwdVersion +
                ", macAddress='" + macAddress + '\'' +
                '}';
    }
}
