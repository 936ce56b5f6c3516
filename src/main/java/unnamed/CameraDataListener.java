/*
 * Callback interface for video frames with size and timestamp, gyro value lists, exposure readings
 * and resolution changes.
 */
package unnamed;

import java.util.List;

public interface CameraDataListener {
    void onVideoData(byte[] data, int width, int height, long timestampMs);

    void onGyroData(List floats);

    void onExposureData(double exposureNs, long timestampMs);

    void onResolutionUpdate(int width, int height, int fps);
}
