/*
 * Keeps static, process-wide state for the camera module: the Application given to init, plus
 * optional logger and camera callbacks, all read and replaced through static accessors. Nothing
 * here synchronizes or validates, and the public fields can also be assigned directly.
 * getApplicationContext dereferences the stored Application, so it throws NullPointerException if
 * init has not run. Both callbacks stay null until their setters are called, so callers of the
 * getters must allow for null.
 */
package com.melsatra.insta360.basecamera;

import android.app.Application;
import android.content.Context;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

public class CameraModule {

    public static Application application;
    public static LoggerCallback loggerCallback;
    public static CameraCallback cameraCallback;

    /**
     * 初始化CameraModule
     */
    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return application.getApplicationContext();
    }

    public static LoggerCallback getLoggerCallback() {
        return loggerCallback;
    }

    public static CameraCallback getCameraModuleCallback() {
        return cameraCallback;
    }

    public static void setLoggerCallback(LoggerCallback callback) {
        loggerCallback = callback;
    }

    public static void setCameraModuleCallback(CameraCallback callback) {
        cameraCallback = callback;
    }

    /**
     * Every level takes the same tag and isSecure arguments; exception takes a Throwable in place
     * of a message.
     */
    public interface LoggerCallback {
        void verbose(String tag, String message, boolean isSecure);
        void info(String tag, String message, boolean isSecure);
        void debug(String tag, String message, boolean isSecure);
        void warn(String tag, String message, boolean isSecure);
        void error(String tag, String message, boolean isSecure);
        void exception(String tag, Throwable throwable, boolean isSecure);
    }

    public interface CameraCallback {

        boolean isCameraEnabled();

        void onCameraAttached(BaseCamera camera);

        void onCameraDetached(BaseCamera camera);

    }

}
