package unnamed;

import androidx.media3.common.Format;

/**
 * Hears the upload side of the cloud clips: a failed upload, a change of upload state and an
 * updated clip ({@code CloudModel} is the listener).
 */
public interface ClipListener {
    void onUploadError(String id, int code, String message, boolean isLocal);

    void onUploadStateChanged(String id, boolean isLocal);

    void onClipUpdated(String id, boolean isLocal, ProjectInfo projectInfo);
}
