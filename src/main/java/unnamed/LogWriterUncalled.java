package unnamed;

import com.melsatra.insta360.basecamera.log.CameraLogger;

/*
 * Members of LogWriter that nothing calls, moved here as they were; this file is out of the build.
 */
abstract class LogWriterUncalled {
   // only FMGCameraController (the Insta360 SDK copy, out of the build) calls warn; it takes the SDK's CameraLogger
    /** Logs a warning: the message followed by the value. */
    public static void warn(String message, Object value, CameraLogger logger) {
        logger.w(message + value);
    }
}
