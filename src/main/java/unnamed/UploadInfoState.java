/*
 * Holds an immutable snapshot of upload progress and derives remainingTimeText from it in the
 * constructor. equals and hashCode cover the five constructor arguments and skip
 * remainingTimeText. That text depends only on averageSpeedInMBps and remainingTimeSeconds, so
 * equal objects also share it.
 */
package unnamed;

import android.text.format.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UploadInfoState {
   public final String name;
   public final int progressPercentage;
   public final double averageSpeedInMBps;
   public final int remainingTimeSeconds;
   public final boolean isLiveSync;
   public final String remainingTimeText;

   /**
    * Default state is an empty name, zeros and not live, which yields remainingTimeText --:--
    * because the speed is not above zero.
    */
   public UploadInfoState() {
      this("", 0, (double)0.0F, 0, false);
   }

   public UploadInfoState(String name, int progressPercentage, double averageSpeedInMBps, int remainingTimeSeconds, boolean isLiveSync) {
      super();
      this.name = name;
      this.progressPercentage = progressPercentage;
      this.averageSpeedInMBps = averageSpeedInMBps;
      this.remainingTimeSeconds = remainingTimeSeconds;
      this.isLiveSync = isLiveSync;
      String remainingText;
      // Any speed at or below zero shows --:-- instead of a time. Otherwise the seconds are
      // formatted as elapsed time: 75 gives 01:15 and 3725 gives 1:02:05. NaN fails this
      // comparison and takes the formatted branch.
      if ((double)0.0F >= averageSpeedInMBps) {
         remainingText = "--:--";
      } else {
         remainingText = DateUtils.formatElapsedTime((long)remainingTimeSeconds);
      }

      this.remainingTimeText = remainingText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadInfoState)) {
         return false;
      } else {
         UploadInfoState state = (UploadInfoState)other;
         if (!Intrinsics.areEqual(this.name, state.name)) {
            return false;
         } else if (this.progressPercentage != state.progressPercentage) {
            return false;
         } else if (Double.compare(this.averageSpeedInMBps, state.averageSpeedInMBps) != 0) {
            return false;
         } else if (this.remainingTimeSeconds != state.remainingTimeSeconds) {
            return false;
         } else {
            return this.isLiveSync == state.isLiveSync;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same fields as equals, in the same order, with multiplier 31, so equal objects
      // hash alike.
      int hash = this.name.hashCode() * 31;
      hash = (hash + this.progressPercentage) * 31;
      hash = (Double.hashCode(this.averageSpeedInMBps) + hash) * 31;
      hash = (hash + this.remainingTimeSeconds) * 31;
      return Boolean.hashCode(this.isLiveSync) + hash;
   }

   @Override
   public final String toString() {
      String nameValue = this.name;
      int progress = this.progressPercentage;
      double speed = this.averageSpeedInMBps;
      int remaining = this.remainingTimeSeconds;
      boolean liveSync = this.isLiveSync;
      return "UploadInfoState(name=" + nameValue + ", progressPercentage=" + progress + ", averageSpeedInMBps=" + speed + ", remainingTimeSeconds=" + remaining + ", isLiveSync=" + liveSync + ")";
   }
}
