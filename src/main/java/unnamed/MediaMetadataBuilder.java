/*
 * Mutable builder that collects media metadata fields and turns them into a MediaMetadata. build
 * reconciles three linked values, browsable, recordingDay and mediaType, filling whichever is
 * missing from the others, then copies every field into a new object, writing folderType to both
 * folderType and legacyFolderType. Derived values live only in locals, so build leaves the builder
 * unchanged and can be called again. setArtworkData keeps artwork of type 3 from being replaced by
 * another type.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class MediaMetadataBuilder {
    public CharSequence albumArtist;
    public CharSequence albumTitle;
    public CharSequence artist;
    public byte[] artworkData;
    public Integer artworkDataType;
    public ArtworkSource artworkSource;
    public Uri artworkUri;
    public Boolean browsable;
    public CharSequence compilation;
    public CharSequence composer;
    public CharSequence conductor;
    public CharSequence description;
    public CharSequence displayTitle;
    public Long durationMs;
    public Integer folderType;
    public Bundle extras;
    public CharSequence genre;
    public Integer discNumber;
    public Boolean playable;
    public Integer recordingDay;
    public Integer recordingMonth;
    public Integer recordingYear;
    public Rating userRating;
    public CharSequence subtitle;
    public ImmutableList mediaTags;
    public CharSequence title;
    public Integer totalDiscCount;
    public Integer totalTrackCount;
    public Integer mediaType;
    public Integer trackNumber;
    public Rating overallRating;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public CharSequence writer;
    public CharSequence lyricist;

    public final MediaMetadata build() {
        Boolean browsable = this.browsable;
        Integer recordingDay = this.recordingDay;
        int derived;
        Integer mediaType = this.mediaType;
        // Whichever of the browsable flag and its paired type value is missing is derived from the other.
        if (browsable != null) {
            // browsable false forces recordingDay to -1 whatever was set; mediaType is kept as is.
            if (!browsable)
                recordingDay = -1;

            else if (recordingDay == null || recordingDay == -1) {
                if (mediaType != null) {
                    // mediaType 21 to 25 maps to 2 to 6, e.g. 23 gives 4; 1 to 19 and 31 to 35
                    // give 1; anything else, such as 0, 20 or 26 to 30, gives 0.
                    switch (mediaType) {
                        case 21:
                            derived = 2;
                            break;
                        case 22:
                            derived = 3;
                            break;
                        case 23:
                            derived = 4;
                            break;
                        case 24:
                            derived = 5;
                            break;
                        case 25:
                            derived = 6;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            derived = 1;
                            break;
                        default:
                            derived = 0;
                            break;
                    };
                    recordingDay = derived;
                } else {
                    // With no mediaType to go on, recordingDay becomes 0.
                    recordingDay = 0;
                }
            }
        } else if (recordingDay != null) {
            // With browsable unset but recordingDay given, browsable is true unless recordingDay
            // is -1.
            boolean hasFolderType = recordingDay != -1;
            browsable = hasFolderType;

            // mediaType is derived only when it is missing and recordingDay is not -1; a given
            // mediaType is kept.
            if (hasFolderType && mediaType == null) {
                // The mapping above runs in reverse: 2 to 6 give 21 to 25, 1 gives 0, any other
                // value such as 0 or 7 gives 20. E.g. recordingDay 4 with browsable and mediaType
                // unset yields browsable true and mediaType 23.
                switch (recordingDay) {
                    case 2: mediaType = 21; break;
                    case 3: mediaType = 22; break;
                    case 4: mediaType = 23; break;
                    case 5: mediaType = 24; break;
                    case 6: mediaType = 25; break;
                    case 1: mediaType = 0;  break;
                    default: mediaType = 20; break;
                }
            }

        }

        MediaMetadata meta = new MediaMetadata();
        meta.title = this.title;
        meta.artist = this.artist;
        meta.albumTitle = this.albumTitle;
        meta.albumArtist = this.albumArtist;
        meta.displayTitle = this.displayTitle;
        meta.subtitle = this.subtitle;
        meta.description = this.description;
        meta.durationMs = this.durationMs;
        meta.userRating = this.userRating;
        meta.overallRating = this.overallRating;
        meta.artworkData = this.artworkData;
        meta.artworkSource = this.artworkSource;
        meta.artworkDataType = this.artworkDataType;
        meta.artworkUri = this.artworkUri;
        meta.recordingYear = this.recordingYear;
        meta.recordingMonth = this.recordingMonth;
        // The reconciled locals are stored, not the builder fields; when browsable and
        // recordingDay are both null they stay null and mediaType is copied unchanged.
        meta.recordingDay = recordingDay;
        meta.browsable = browsable;
        meta.folderType = this.folderType;
        meta.playable = this.playable;
        meta.legacyFolderType = this.folderType;
        meta.releaseYear = this.releaseYear;
        meta.releaseMonth = this.releaseMonth;
        meta.releaseDay = this.releaseDay;
        meta.totalTrackCount = this.totalTrackCount;
        meta.trackNumber = this.trackNumber;
        meta.lyricist = this.lyricist;
        meta.writer = this.writer;
        meta.composer = this.composer;
        meta.discNumber = this.discNumber;
        meta.totalDiscCount = this.totalDiscCount;
        meta.genre = this.genre;
        meta.compilation = this.compilation;
        meta.conductor = this.conductor;
        meta.mediaType = mediaType;
        meta.mediaTags = this.mediaTags;
        meta.extras = this.extras;
        // The fence keeps all field stores above ordered before the reference to meta is returned.
        VarHandle.storeStoreFence();
        return meta;
    }

    public final void setArtworkData(int imgType, byte[] data) {
        // New artwork replaces old when none is held, when the new type is 3, or when the held
        // type is not 3, e.g. held type 3 and new type 4 keeps the old artwork.
        if (this.artworkData == null || imgType == 3 || !Objects.equals(this.artworkDataType, 3)) {
            // The array is cloned, so later changes to data do not reach the builder; data must
            // not be null, since clone is called on it.
            byte[] copy = data.clone();
            this.artworkSource = null;
            this.artworkDataType = imgType;
            this.artworkData = copy;
        }
    }

    public MediaMetadataBuilder() {
        // The no-argument constructor starts mediaTags as an empty list; the int constructor
        // leaves it null like every other field.
        this.mediaTags = ImmutableList.of();
    }

    public MediaMetadataBuilder(int marker) {
    }
}
