/*
 * Declares a check run against a BaseCamera that reports through a CameraCheckListener and can be
 * told to wait, continue, or report whether it waits.
 */
package com.melsatra.insta360.basecamera.camera.check;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

import unnamed.CameraCheckListener;

/**
 * 镜头检测接口
 *
 */
public interface ICameraCheck {

    void startCheck(BaseCamera baseCamera, CameraCheckListener checkListener);

    void continueCheck();

    void waitCheck();

    boolean isWaiting();

}
