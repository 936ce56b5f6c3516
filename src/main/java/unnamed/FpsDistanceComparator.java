/*
 * Orders stream profile configs by how far their fps is from targetFps, so an ascending sort puts
 * the nearest first.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamService;
import java.util.Comparator;

public final class FpsDistanceComparator implements Comparator {
   public final float targetFps;

   public FpsDistanceComparator(float targetFps) {
      this.targetFps = targetFps;
   }

   @Override
   public final int compare(Object first, Object second) {
      float fps = ((LiveStreamService.Profile.Config) first).getFps();
      float target = targetFps;
      LiveStreamService.Profile.Config other = (LiveStreamService.Profile.Config) second;
      // With a target of 30, fps 25 gives 5 and fps 60 gives 30, so 25 sorts first. Configs at
      // equal distance above and below the target compare as 0.
      return Float.compare(Math.abs(fps - target), Math.abs(other.getFps() - target));
   }
}
