package unnamed;

import com.obrodex.android.camera.model.CloudModel;

/**
 * MediaFileFinalizer.statusNotifier: every recording-state change of the session goes on to the
 * cloud model, which sends the grown part of the clip it uploads while it is recorded
 * (CloudModel.resumeUpload, patchUpload's clip position, timelapse and off-speed fast-motion
 * flags). Nothing is sent unless handleRecordingStarted started such an upload.
 */
public final class GrowingUploadNotifier {
    public final CloudModel cloud;

    public GrowingUploadNotifier(CloudModel cloud) {
        this.cloud = cloud;
    }

    public final void update(long durationMillis, boolean recordProxy, boolean isOffSpeed) {
        this.cloud.resumeUpload(durationMillis, recordProxy, isOffSpeed);
    }
}
