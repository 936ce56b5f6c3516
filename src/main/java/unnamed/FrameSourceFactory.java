/*
 * Creates a FrameSource2 for a given Android context and camera frame request.
 */
package unnamed;

import android.content.Context;

public interface FrameSourceFactory {
    FrameSource2 create(Context context, CameraFrameRequest request);
}
