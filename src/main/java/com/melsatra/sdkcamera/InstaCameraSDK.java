/*
 * Two entry points, init and initFlow, each start the camera module and then give the shared
 * CameraManager a configuration and a change callback built around the matching Insta or Flow
 * manager singleton.
 */
package com.melsatra.sdkcamera;

import sdksetup.FlowCameraChangedCallback;
import sdksetup.FlowCameraConfiguration;
import sdksetup.InstaCameraChangedCallback;
import sdksetup.InstaCameraConfiguration;

import android.app.Application;

import com.melsatra.insta360.basecamera.CameraModule;
import com.melsatra.insta360.basecamera.camera.CameraManager;
import com.melsatra.sdkcamera.camera.FlowCameraManager;
import com.melsatra.sdkcamera.camera.InstaCameraManager;

/**
 * 用于初始化 Insta Camera SDK
 */
public class InstaCameraSDK {

    /**
     * 初始化 Insta Camera SDK
     */
    public static void init(Application application) {
        CameraModule.init(application);
        // Fetching the singleton here creates it before the callback that wraps it is registered.
        InstaCameraManager instance = InstaCameraManager.getInstance();
        CameraManager.getInstance().setConfiguration(new InstaCameraConfiguration());
        CameraManager.getInstance().setBaseCameraChangedCallback(new InstaCameraChangedCallback(instance));
    }

    public static void initFlow(Application application){
        CameraModule.init(application);
        // Runs after CameraModule.init, because the FlowCameraManager constructor reads the BLE
        // delegate from CameraManager and keeps it.
        FlowCameraManager instance = FlowCameraManager.getInstance();
        CameraManager.getInstance().setConfiguration(new FlowCameraConfiguration());
        CameraManager.getInstance().setBaseCameraChangedCallback(new FlowCameraChangedCallback(instance));
    }
}
