/*
 * Two static wrappers over Android platform calls: one sets a pending-intent background start
 * mode, one creates a named SurfaceSyncGroup.
 */
package unnamed;

import android.app.ActivityOptions;
import android.window.SurfaceSyncGroup;

public abstract class PlayerCompat {
   public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(1);
   }

   public static SurfaceSyncGroup createSurfaceSyncGroup() {
      return new SurfaceSyncGroup("exo-sync-b-334901521");
   }
}
