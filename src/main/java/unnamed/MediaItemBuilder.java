/*
 * Mutable builder whose public fields callers fill before calling build. build turns them into an
 * immutable MediaEntry, validating the license settings, grouping the playback details and filling
 * defaults for missing values.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class MediaItemBuilder {
    public String mediaId;
    public Uri uri;

    public String mimeType;
    public String title;
    public UriArgs drmConfig;
    public List streamKeys;
    public Object tag;
    public TimeBudget clippingBuilder;
    public SavedStateRestarter licenseBuilder;
    public AdsConfigBuilder adsBuilder;
    public long startPositionUs;
    public MediaRequest liveConfiguration;
    public ImmutableList subtitles;
    public TimelineInfo timeline;

    public MediaItemBuilder() {
        clippingBuilder = new TimeBudget();
        licenseBuilder = new SavedStateRestarter();
        streamKeys = Collections.EMPTY_LIST;
        subtitles = ImmutableList.of();
        adsBuilder = new AdsConfigBuilder();
        liveConfiguration = MediaRequest.EMPTY;
        // Starts at Long.MIN_VALUE + 1 and is passed unchanged into the details unless the caller
        // sets a position.
        startPositionUs = -9223372036854775807L;
    }

    public final MediaEntry build() {
        SavedStateRestarter saveResult = this.licenseBuilder;
        // Throws IllegalArgumentException when registryProvider is set but owner is not.
        com.google.common.base.Preconditions.checkArgument(saveResult.registryProvider == null || saveResult.owner != null);
        String mediaId = this.mediaId;
        MediaItemDetails details;
        // Without a uri no details are built, so mimeType, title, drmConfig, streamKeys,
        // subtitles, tag and startPositionUs are all dropped from the result.
        if (this.uri != null) {
            UUID uuid = licenseBuilder.owner;

            // A DrmConfig is only created when owner holds a UUID; otherwise the details carry
            // null in its place.
            details = new MediaItemDetails(this.uri, mimeType, uuid != null ? new DrmConfig(licenseBuilder) : null, drmConfig, streamKeys, title, subtitles, tag, startPositionUs);
        } else {
            details = null;
        }

        MediaItemBuilder builder = this;
        // A null mediaId is replaced by an empty string, and a null timeline by TimelineInfo.EMPTY
        // below.
        if (mediaId == null) {
            mediaId = "";
        }
        TimeBudget clipping = builder.clippingBuilder;

        return new MediaEntry(mediaId, new ClippingConfig(clipping), details, adsBuilder.build(), timeline == null ? TimelineInfo.EMPTY : timeline, liveConfiguration);
    }
}
