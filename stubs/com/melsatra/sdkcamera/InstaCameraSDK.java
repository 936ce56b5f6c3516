// Stand-in for the Insta360 SDK's entry point (no registry serves the SDK): only the member the
// app's gimbal code calls.
package com.melsatra.sdkcamera;

import android.app.Application;

public class InstaCameraSDK {
    private static Application application;

    /** Sets the SDK up for gimbals (FlowCameraManager); the stand-in only keeps the application. */
    public static void initFlow(Application app) {
        application = app;
    }
}
