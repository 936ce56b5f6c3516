/*
 * Forwards each platform MediaDrm event to FrameworkMediaDrm.c with the stored frameworkDrm and
 * listener and every event argument unchanged. Both fields are read on each event, so they must be
 * assigned before events arrive.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
  public FrameworkMediaDrm frameworkDrm;
  public ExoMediaDrm.OnEventListener listener;

  @Override
  public final void onEvent(
      MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
    FrameworkMediaDrm.c(frameworkDrm, listener, mediaDrm, sessionId, event, extra, data);
  }
}
