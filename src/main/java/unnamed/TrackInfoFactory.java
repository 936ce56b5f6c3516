/*
 * Acts as DefaultTrackSelector's track-info factory by forwarding each create call to
 * DefaultTrackSelector.a, along with the stored selector, parameters, mixed-track flag and track
 * indices.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class TrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory {
   public DefaultTrackSelector trackSelector;
   public boolean allowMixedTracks;
   public DefaultTrackSelector.Parameters parameters;
   public int[] trackIndices;

   @Override
   public final List create(int value, TrackGroup trackGroup, int[] list) {
      return DefaultTrackSelector.a(this.trackSelector, this.parameters, this.allowMixedTracks, this.trackIndices, value, trackGroup, list);
   }
}
