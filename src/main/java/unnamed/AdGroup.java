/*
 * Immutable ad group: a start time, an ad count and parallel per-ad arrays of states, media items,
 * durations, ids and ads. The constructor requires states, mediaItems and ads to have equal length
 * and builds uris from the media items. withAdCount and withAdDurationsUs return new instances
 * with resized arrays and share the other arrays by reference. getNextAdIndex walks states
 * forward, and the FIELD_ constants are short string keys built once in the static block.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {

    public static final String FIELD_TIME_US;

    public static final String FIELD_COUNT;

    public static final String FIELD_ADS_PLAYED;

    public static final String FIELD_STATES;

    public static final String FIELD_STATES_ALT;

    public static final String FIELD_URIS;

    public static final String FIELD_DURATIONS_US;

    public static final String FIELD_CONTENT_RESUME_OFFSET_US;

    public static final String FIELD_IS_SERVER_SIDE_INSERTED;

    public static final String FIELD_IDS;

    public static final String FIELD_MEDIA_ITEMS;

    public static final String FIELD_ADS;

    public final long timeUs;
    public final int count;
    public final int[] states;
    public final MediaItem2[] mediaItems;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isLive;
    public final boolean isServerSideInserted;
    public final String[] ids;
    public final Ad[] ads;
    public final int removedAdCount;

    /**
     * Empty group at time j: count and removedAdCount of -1, zero-length arrays, no resume offset,
     * not live and not server-side inserted.
     */
    public AdGroup(long j) {
        this(j, -1, -1, new int[0], new MediaItem2[0], new long[0], 0L, false, new String[0], new Ad[0], false);
    }

    public AdGroup(long j, int i, int i2, int[] iArr, MediaItem2[] mediaItem2Arr, long[] jArr, long j2, boolean z, String[] strArr, Ad[] adArr, boolean z2) {
        // Guava checkArgument throws IllegalArgumentException on a mismatch; durationsUs and ids
        // are not length-checked against states.
        com.google.common.base.Preconditions.checkArgument(iArr.length == mediaItem2Arr.length);
        com.google.common.base.Preconditions.checkArgument(iArr.length == adArr.length);
        this.timeUs = j;
        this.count = i;
        this.removedAdCount = i2;
        this.states = iArr;
        this.mediaItems = mediaItem2Arr;
        this.durationsUs = jArr;
        this.contentResumeOffsetUs = j2;
        this.isLive = z;
        // uris is built fresh with one slot per media item, and a slot is null wherever its item
        // is null; every other array is stored as passed.
        this.uris = new Uri[mediaItem2Arr.length];
        for (int i3 = 0; i3 < this.uris.length; i3++) {
            MediaItem2 mediaItem2 = mediaItem2Arr[i3];
            this.uris[i3] = mediaItem2 == null ? null : mediaItem2.details.uri;
        }
        this.ids = strArr;
        this.ads = adArr;
        this.isServerSideInserted = z2;
    }

    /**
     * Starts one past i and, unless live, skips every slot whose state fails the test; returns
     * states.length when no later slot qualifies. Example: states [2, 3, 0] with i = -1 skips
     * slots 0 and 1 and returns 2.
     */
    public final int getNextAdIndex(int i) {
        // When live, the next index is returned directly; otherwise skips to the next ad in state 0 or 1
        int i2 = i + 1;
        while (i2 < this.states.length && !this.isLive && this.states[i2] != 0 && this.states[i2] != 1) {
            i2++;
        }
        return i2;
    }

    public final boolean isPlaceholder() {
        return this.isServerSideInserted && this.timeUs == Long.MIN_VALUE && this.count == -1;
    }

    /**
     * States, durations and ads grow to at least i but never shrink, while mediaItems and ids are
     * cut or null-padded to exactly i; new state slots are 0 and new duration slots
     * -9223372036854775807. Example: two states and i = 4 gives states [s0, s1, 0, 0] and
     * mediaItems [m0, m1, null, null].
     */
    public final AdGroup withAdCount(int i) {
        int max = Math.max(i, this.states.length);
        int[] copyOf = Arrays.copyOf(this.states, max);
        Arrays.fill(copyOf, this.states.length, max, 0);
        long[] copyOf2 = Arrays.copyOf(this.durationsUs, Math.max(i, this.durationsUs.length));
        Arrays.fill(copyOf2, this.durationsUs.length, copyOf2.length, -9223372036854775807L);
        return new AdGroup(this.timeUs, i, this.removedAdCount, copyOf, (MediaItem2[]) Arrays.copyOf(this.mediaItems, i), copyOf2, this.contentResumeOffsetUs, this.isLive, (String[]) Arrays.copyOf(this.ids, i), (Ad[]) Arrays.copyOf(this.ads, Math.max(i, this.ads.length)), this.isServerSideInserted);
    }

    /**
     * A shorter array is padded to mediaItems.length with -9223372036854775807, so [5, 6] with
     * three media items becomes [5, 6, -9223372036854775807]. A longer array is trimmed only when
     * count is not -1, and an array of matching length is stored without a copy.
     */
    public final AdGroup withAdDurationsUs(long[] jArr) {
        if (jArr.length < this.mediaItems.length) {
            int length = jArr.length;
            jArr = Arrays.copyOf(jArr, Math.max(this.mediaItems.length, length));
            Arrays.fill(jArr, length, jArr.length, -9223372036854775807L);
        } else if (this.count != -1 && jArr.length > this.mediaItems.length) {
            jArr = Arrays.copyOf(jArr, this.mediaItems.length);
        }
        return new AdGroup(this.timeUs, this.count, this.removedAdCount, this.states, this.mediaItems, jArr, this.contentResumeOffsetUs, this.isLive, this.ids, this.ads, this.isServerSideInserted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroup.class != obj.getClass()) {
            return false;
        }
        AdGroup adGroup = (AdGroup) obj;
        // uris is left out because it is derived from mediaItems.
        return this.timeUs == adGroup.timeUs && this.count == adGroup.count && this.removedAdCount == adGroup.removedAdCount && Arrays.equals(this.mediaItems, adGroup.mediaItems) && Arrays.equals(this.states, adGroup.states) && Arrays.equals(this.durationsUs, adGroup.durationsUs) && this.contentResumeOffsetUs == adGroup.contentResumeOffsetUs && this.isLive == adGroup.isLive && Arrays.equals(this.ids, adGroup.ids) && Arrays.equals(this.ads, adGroup.ads) && this.isServerSideInserted == adGroup.isServerSideInserted;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields as equals with factor 31, reducing each long to an int as v ^
        // (v >>> 32), so equal groups hash alike.
        int result = (this.count * 31 + this.removedAdCount) * 31;
        result = (Arrays.hashCode(this.mediaItems) + (result + (int) (this.timeUs ^ (this.timeUs >>> 32))) * 31) * 31;
        result = (Arrays.hashCode(this.states) + result) * 31;
        result = (Arrays.hashCode(this.durationsUs) + result) * 31;
        result = (((result + (int) (this.contentResumeOffsetUs ^ (this.contentResumeOffsetUs >>> 32))) * 31 + (this.isLive ? 1 : 0)) * 31 + Arrays.hashCode(this.ids)) * 31;
        return (Arrays.hashCode(this.ads) + result) * 31 + (this.isServerSideInserted ? 1 : 0);
    }

    static {
        String unused = AppConstants.TAG;
        // Keys are the base-36 strings of 0 to 11, that is "0" to "9", then "a" and "b";
        // FIELD_STATES_ALT gets "9" and FIELD_URIS gets "4", so the numbering does not follow
        // declaration order.
        FIELD_TIME_US = Integer.toString(0, 36);
        FIELD_COUNT = Integer.toString(1, 36);
        FIELD_ADS_PLAYED = Integer.toString(2, 36);
        FIELD_STATES = Integer.toString(3, 36);
        FIELD_URIS = Integer.toString(4, 36);
        FIELD_DURATIONS_US = Integer.toString(5, 36);
        FIELD_CONTENT_RESUME_OFFSET_US = Integer.toString(6, 36);
        FIELD_IS_SERVER_SIDE_INSERTED = Integer.toString(7, 36);
        FIELD_IDS = Integer.toString(8, 36);
        FIELD_STATES_ALT = Integer.toString(9, 36);
        FIELD_MEDIA_ITEMS = Integer.toString(10, 36);
        FIELD_ADS = Integer.toString(11, 36);
    }
}
