/*
 * Reports a face-detection result: how many faces were found, a reason code for whether the
 * setting took effect, and a reserved filter-recommendation flag. All three are stored and
 * returned as given.
 */
package com.melsatra.onecamera.cameranotification;

public class NotifyDetectFace {

    /**
     * 检测到的人脸个数
     */
    private int detectFaceNum;

    /**
     * 设置人脸检测失败或者成功（预留）
     * 0：设置成功
     * -1：设置失败
     */
    private int reason;

    /**
     * 是否推荐高原滤镜拍照（预留）
     */
    private boolean isRecommendPorFilter;

    public int getDetectFaceNum() {
        return detectFaceNum;
    }

    public int getReason() {
        return reason;
    }

    public boolean isRecommendPorFilter() {
        return isRecommendPorFilter;
    }

    public void setDetectFaceNum(int num) {
        detectFaceNum = num;
    }

    public void setReason(int value) {
        reason = value;
    }

    /**
     * Sets isRecommendPorFilter; the bean property name is recommendPorFilter, matching
     * isRecommendPorFilter() as its getter.
     */
    public void setRecommendPorFilter(boolean value) {
        isRecommendPorFilter = value;
    }

    @Override
    public String toString() {
        return "NotifyDetectFace{" +
                "detectFaceNum=" + detectFaceNum +
                ", reason=" + reason +
                ", isRecommendPorFilter=" + isRecommendPorFilter +
                '}';
    }
}
