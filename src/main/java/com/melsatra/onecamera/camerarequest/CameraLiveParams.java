/*
 * Collects the settings for a camera live stream: a live mode code, the stream address, width,
 * height, frame rate and bitrate. Values are stored as given, and nothing checks that the size,
 * rate or address fit together, so callers must fill every field they need before passing the
 * object on.
 */
package com.melsatra.onecamera.camerarequest;

public class CameraLiveParams {

    /**
     * CameraLiveMode Camera 支持直播的模式
     */
    private int cameraLiveMode;

    /**
     * liveAddr 直播地址
     */
    private String liveAddr;

    /**
     * resWidth 直播流宽度
     */
    private int resWidth;

    /**
     * resHeight 直播流高度
     */
    private int resHeight;

    /**
     * resFps 直播帧率
     */
    private int resFps;

    /**
     * bitrate 直播流比特率
     */
    private int bitrate;

    public int getBitrate() {
        return bitrate;
    }

    public int getCameraLiveMode() {
        return cameraLiveMode;
    }

    public String getLiveAddr() {
        return liveAddr;
    }

    public int getResFps() {
        return resFps;
    }

    public int getResHeight() {
        return resHeight;
    }

    public int getResWidth() {
        return resWidth;
    }

    public void setBitrate(int value) {
        bitrate = value;
    }

    public void setCameraLiveMode(int value) {
        cameraLiveMode = value;
    }

    public void setLiveAddr(String value) {
        liveAddr = value;
    }

    public void setResFps(int value) {
        resFps = value;
    }

    public void setResHeight(int value) {
        resHeight = value;
    }

    public void setResWidth(int value) {
        resWidth = value;
    }

    @Override
    public String toString() {
        // Prints every field, with the address in quotes, so one log line shows the full stream
        // setup, for example a 1920 by 1080 stream at 30 fps.
        return "CameraLiveParams{" +
                "cameraLiveMode=" + cameraLiveMode +
                ", liveAddr='" + liveAddr + '\'' +
                ", resWidth=" + resWidth +
                ", resHeight=" + resHeight +
                ", resFps=" + resFps +
                ", bitrate=" + bitrate +
                '}';
    }
}
