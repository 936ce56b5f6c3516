/*
 * Callbacks for a recording that ends with an image path or fails with codes, messages and a video
 * path.
 */
package unnamed;

import com.melsatra.camera.InstaCameraConstants.RecordingType;

public interface RecordListener {
    void onRecordComplete(RecordingType recordingType, String imagePath);

    void onRecordError(int error, int detailCode, String errorMessage, String errorMessageEn, RecordingType recordingType, String videoPath);
}
