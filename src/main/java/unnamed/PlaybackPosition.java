/*
 * Immutable snapshot of where playback stands: the window and period by uid and index, the media
 * item, the position within the window and within the content in microseconds, and the ad group
 * and ad index. equals compares all nine fields and hashCode hashes the same nine. toString prints
 * a short description that drops the ad part when adGroupIndex is -1.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPosition {
   public final Object windowUid;
   public final int windowIndex;
   public final MediaItem2 mediaItemInfo;
   public final Object periodUid;
   public final int periodIndex;
   public final long windowPositionUs;
   public final long contentPositionUs;
   public final int adGroupIndex;
   public final int adIndexInAdGroup;

   static {
      FieldKeys.forField(0);
      FieldKeys.forField(1);
      FieldKeys.forField(2);
      FieldKeys.forField(3);
      FieldKeys.forField(4);
      FieldKeys.forField(5);
      FieldKeys.forField(6);
   }

   public PlaybackPosition(
      Object windowUid, int windowIndex, MediaItem2 mediaItemInfo, Object periodUid, int periodIndex, long windowPositionUs, long contentPositionUs, int adGroupIndex, int adIndexInAdGroup) {
      // Window and period indices must be non-negative; positions and ad indices are not checked.
      ArgumentChecks.checkArgument(windowIndex >= 0);
      ArgumentChecks.checkArgument(periodIndex >= 0);
      this.windowUid = windowUid;
      this.windowIndex = windowIndex;
      this.mediaItemInfo = mediaItemInfo;
      this.periodUid = periodUid;
      this.periodIndex = periodIndex;
      this.windowPositionUs = windowPositionUs;
      this.contentPositionUs = contentPositionUs;
      this.adGroupIndex = adGroupIndex;
      this.adIndexInAdGroup = adIndexInAdGroup;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PlaybackPosition.class == other.getClass()) {
         final PlaybackPosition that = (PlaybackPosition)other;
         return windowIndex == that.windowIndex
            && periodIndex == that.periodIndex
            && windowPositionUs == that.windowPositionUs
            && contentPositionUs == that.contentPositionUs
            && adGroupIndex == that.adGroupIndex
            && adIndexInAdGroup == that.adIndexInAdGroup
            && Objects.equals(mediaItemInfo, that.mediaItemInfo)
            && Objects.equals(windowUid, that.windowUid)
            && Objects.equals(periodUid, that.periodUid);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash boxes the nine fields in declaration order, the same set equals compares.
      return Objects.hash(windowUid, windowIndex, mediaItemInfo, periodUid, periodIndex, windowPositionUs, contentPositionUs, adGroupIndex, adIndexInAdGroup);
   }

   @Override
   public final String toString() {
      String text = "mediaItem=" + windowIndex + ", period=" + periodIndex + ", pos=" + windowPositionUs;
      // Example: window 2, period 3 and position 5000 with adGroupIndex -1 print as mediaItem=2,
      // period=3, pos=5000.
      if (adGroupIndex == -1) {
         return text;
      } else {
         // Any other adGroupIndex appends the content position and ad indices, e.g. ",
         // contentPos=4000, adGroup=0, ad=1".
         return DataClassUtils.builderOf(text, ", contentPos=").append(contentPositionUs).append(", adGroup=").append(adGroupIndex).append(", ad=").append(adIndexInAdGroup).toString();
      }
   }
}
