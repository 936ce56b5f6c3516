/*
 * Carries the camera's photo and video sub-mode codes together with a sensor value. The fields are
 * raw integers stored and returned unchanged, so any code outside the documented ranges passes
 * through as is.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifyCameraSubMode {

    /**
     * 相机工作模式：videoSubmode（在录像模式下）
     * 0：普通录像
     * 1：定时录像
     * 2：循环录像
     * 3：慢动作录像
     * 4：延时录像
     * -1：无效
     * 相机工作模式：photoSubmode（在拍照模式下）
     * 0：单拍（普通）
     * 1：连拍（爆炸）
     * 2：自拍（定时）
     * 3：移动延时
     * 4：自由曝光
     * -1：无效
     */
    private int photoSubmode;
    /**
     * Codes follow the videoSubmode list in the comment above: 0 normal through 4 time-lapse, and
     * -1 invalid.
     */
    private int videoSubmode;

    /**
     * CameraType
     */
    private int sensor;

    public int getPhotoSubmode() {
        return photoSubmode;
    }

    public int getSensor() {
        return sensor;
    }

    public int getVideoSubmode() {
        return videoSubmode;
    }

    public void setPhotoSubmode(int value) {
        photoSubmode = value;
    }

    public void setSensor(int value) {
        sensor = value;
    }

    public void setVideoSubmode(int value) {
        videoSubmode = value;
    }

    @Override
    public String toString() {
        return "NotifyCameraSubMode{" +
                "photoSubmode=" + photoSubmode +
                ", videoSubmode=" + videoSubmode +
                ", sensor=" + sensor +
                '}';
    }
}
