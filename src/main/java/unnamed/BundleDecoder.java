/*
 * Rebuilds playback timeline objects from Bundles: kind 0 decodes a window into a WindowHolder,
 * and any other kind decodes a period, including its nested ad playback state, into a
 * PeriodHolder. Missing keys mostly fall back to empty arrays, null, zero or the time default
 * -9223372036854775807 (Long.MIN_VALUE + 1). The version is forwarded to each
 * MediaItemInfo.fromBundle call.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class BundleDecoder implements ValueTransform {
   public final int kind;
   public final int version;

   /**
    * Note the argument order: version comes first and kind second, the reverse of the field
    * declarations.
    */
   public BundleDecoder(int version, int kind) {
      this.kind = kind;
      this.version = version;
   }

   @Override
   public final Object apply(Object input) {
      switch (kind) {
         case 0: {
            Bundle bundle = (Bundle) input;
            Bundle mediaItemBundle = bundle.getBundle(WindowHolder.KEY_MEDIA_ITEM);
            // An absent media item bundle falls back to MediaItemInfo.EMPTY rather than null.
            MediaItemInfo mediaItem = mediaItemBundle != null
                  ? MediaItemInfo.fromBundle(mediaItemBundle, version)
                  : MediaItemInfo.EMPTY;
            // Missing time values become -9223372036854775807, while positions and indices default
            // to 0 and flags to false.
            long presentationStartTimeMs = bundle.getLong(WindowHolder.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
            long windowStartTimeMs = bundle.getLong(WindowHolder.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = bundle.getLong(WindowHolder.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
            boolean isSeekable = bundle.getBoolean(WindowHolder.KEY_IS_SEEKABLE, false);
            boolean isDynamic = bundle.getBoolean(WindowHolder.KEY_IS_DYNAMIC, false);
            Bundle liveConfigBundle = bundle.getBundle(WindowHolder.KEY_LIVE_CONFIGURATION);
            // Live configuration, unlike the media item, stays null when its bundle is absent.
            LiveConfigInfo liveConfig = liveConfigBundle != null ? LiveConfigInfo.fromBundle(liveConfigBundle) : null;
            boolean isPlaceholder = bundle.getBoolean(WindowHolder.KEY_IS_PLACEHOLDER, false);
            long defaultPositionUs = bundle.getLong(WindowHolder.KEY_DEFAULT_POSITION_US, 0L);
            long durationUs = bundle.getLong(WindowHolder.KEY_DURATION_US, -9223372036854775807L);
            int firstPeriodIndex = bundle.getInt(WindowHolder.KEY_FIRST_PERIOD_INDEX, 0);
            int lastPeriodIndex = bundle.getInt(WindowHolder.KEY_LAST_PERIOD_INDEX, 0);
            long positionInFirstPeriodUs = bundle.getLong(WindowHolder.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
            WindowHolder window = new WindowHolder();
            // The window uid is always SINGLE_WINDOW_UID, whatever the bundle holds.
            window.set(WindowHolder.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                  elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfig, defaultPositionUs, durationUs,
                  firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            // set(...) takes no placeholder argument, so the flag is assigned after it.
            window.isPlaceholder = isPlaceholder;
            return window;
         }
         // Any kind other than 0, not only 1, takes the period path.
         default: {
            Bundle bundle = (Bundle) input;
            int windowIndex = bundle.getInt(PeriodHolder.KEY_WINDOW_INDEX, 0);
            long durationUs = bundle.getLong(PeriodHolder.KEY_DURATION_US, -9223372036854775807L);
            long positionInWindowUs = bundle.getLong(PeriodHolder.KEY_POSITION_IN_WINDOW_US, 0L);
            boolean isPlaceholder = bundle.getBoolean(PeriodHolder.KEY_IS_PLACEHOLDER, false);
            // With no ad state bundle the period gets AdPlaybackInfo.NONE; otherwise every ad
            // group is rebuilt below.
            Bundle adStateBundle = bundle.getBundle(PeriodHolder.KEY_AD_PLAYBACK_STATE);
            AdPlaybackInfo adState;
            if (adStateBundle != null) {
               ArrayList groupBundles = adStateBundle.getParcelableArrayList(AdPlaybackInfo.KEY_AD_GROUPS);
               AdGroupInfo[] groups;
               if (groupBundles == null) {
                  groups = new AdGroupInfo[0];
               } else {
                  groups = new AdGroupInfo[groupBundles.size()];
                  for (int groupIndex = 0; groupIndex < groupBundles.size(); groupIndex++) {
                     Bundle groupBundle = (Bundle) groupBundles.get(groupIndex);
                     // These reads have no explicit default, so Bundle's own defaults apply: 0 for
                     // numbers, false for booleans and null for arrays and lists.
                     long timeUs = groupBundle.getLong(AdGroupInfo.KEY_TIME_US);
                     int count = groupBundle.getInt(AdGroupInfo.KEY_COUNT);
                     int originalCount = groupBundle.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
                     ArrayList uris = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_URIS);
                     ArrayList mediaItemBundles = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_MEDIA_ITEMS);
                     int[] states = groupBundle.getIntArray(AdGroupInfo.KEY_STATES);
                     long[] durations = groupBundle.getLongArray(AdGroupInfo.KEY_DURATIONS_US);
                     long contentResumeOffsetUs = groupBundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET_US);
                     boolean isServerSideInserted = groupBundle.getBoolean(AdGroupInfo.KEY_IS_SERVER_SIDE_INSERTED);
                     ArrayList idList = groupBundle.getStringArrayList(AdGroupInfo.KEY_IDS);
                     List timingBundles = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_SKIP_INFOS);
                     boolean extraFlag = groupBundle.getBoolean(AdGroupInfo.KEY_EXTRA_FLAG);
                     // A null states array is replaced by an empty one; durations get the same
                     // treatment below.
                     if (states == null) {
                        states = new int[0];
                     }
                     MediaItemInfo[] mediaItems;
                     // Media item bundles take priority over the URI list; each null entry in
                     // either stays a null slot, so indices line up with the source list.
                     if (mediaItemBundles != null) {
                        mediaItems = new MediaItemInfo[mediaItemBundles.size()];
                        for (int itemIndex = 0; itemIndex < mediaItemBundles.size(); itemIndex++) {
                           Bundle itemBundle = (Bundle) mediaItemBundles.get(itemIndex);
                           mediaItems[itemIndex] = itemBundle == null ? null : MediaItemInfo.fromBundle(itemBundle, version);
                        }
                     } else if (uris != null) {
                        mediaItems = new MediaItemInfo[uris.size()];
                        for (int itemIndex = 0; itemIndex < uris.size(); itemIndex++) {
                           Uri uri = (Uri) uris.get(itemIndex);
                           mediaItems[itemIndex] = uri == null ? null : MediaItemInfo.fromUri(uri);
                        }
                     } else {
                        // With neither list present the group has no media items.
                        mediaItems = new MediaItemInfo[0];
                     }
                     long[] durationsUs = durations == null ? new long[0] : durations;
                     // Passing a zero-length array to toArray lets the list allocate a String[] of
                     // its own size; without ids the empty array is kept.
                     String[] ids = new String[0];
                     if (idList != null) {
                        ids = (String[]) idList.toArray(ids);
                     }
                     AdTimingEntry[] timings;
                     if (timingBundles == null) {
                        timings = new AdTimingEntry[0];
                     } else {
                        timings = new AdTimingEntry[timingBundles.size()];
                        for (int timingIndex = 0; timingIndex < timingBundles.size(); timingIndex++) {
                           BaseBundle timingBundle = (Bundle) timingBundles.get(timingIndex);
                           AdTimingEntry timing;
                           // Null timing bundles stay null entries in the array.
                           if (timingBundle == null) {
                              timing = null;
                           } else {
                              long startUs = timingBundle.getLong(AdTimingEntry.KEY_START_US);
                              long endUs = timingBundle.getLong(AdTimingEntry.KEY_END_US);
                              String label = timingBundle.getString(AdTimingEntry.KEY_LABEL);
                              timing = new AdTimingEntry();
                              // Throws IllegalArgumentException unless at least one of start, end
                              // or label is set.
                              com.google.common.base.Preconditions.checkArgument(startUs != -9223372036854775807L || endUs != -9223372036854775807L
                                    || label != null);
                              // An unset start becomes 0 while an unset end is kept, e.g. start
                              // unset and end 5000000 give a span from 0 to 5000000.
                              timing.startUs = startUs != -9223372036854775807L ? startUs : 0L;
                              timing.endUs = endUs;
                              timing.label = label;
                              // Orders the timing field stores before the entry is put into the
                              // array.
                              VarHandle.storeStoreFence();
                           }
                           timings[timingIndex] = timing;
                        }
                     }
                     groups[groupIndex] = new AdGroupInfo(timeUs, count, originalCount, states, mediaItems, durationsUs,
                           contentResumeOffsetUs, isServerSideInserted, ids, timings, extraFlag);
                  }
               }
               // The ad-level defaults are 0 for the resume position, -9223372036854775807 for the
               // content duration and 0 removed groups.
               long adResumePositionUs = adStateBundle.getLong(AdPlaybackInfo.KEY_AD_RESUME_POSITION_US, 0L);
               long contentDurationUs = adStateBundle.getLong(AdPlaybackInfo.KEY_CONTENT_DURATION_US, -9223372036854775807L);
               int removedAdGroupCount = adStateBundle.getInt(AdPlaybackInfo.KEY_REMOVED_AD_GROUP_COUNT, 0);
               adState = new AdPlaybackInfo(null, groups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            } else {
               adState = AdPlaybackInfo.NONE;
            }
            PeriodHolder period = new PeriodHolder();
            // The first two set arguments are always null; only the index, times, ad state and
            // placeholder flag come from the bundle.
            period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
            return period;
         }
      }
   }
}
