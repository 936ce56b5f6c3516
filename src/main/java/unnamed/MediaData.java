/*
 * Describes one media file: its identity, location, format, timing, geotag, scene and take labels,
 * and upload state. The full constructor stores all twenty fields as given. The mask constructor
 * fills in a random UUID for mediaId, UploadStatus.NONE and an empty subordinateUuid, and can swap
 * some arguments for defaults. copy builds a new instance from an existing one, taking either the
 * passed value or the current one for each field. Both masks use one bit per field in declaration
 * order, starting at 1 for mediaId, and equals, hashCode and toString all visit every field in
 * that same order.
 */
package unnamed;

import com.obrodex.android.library.entity.UploadStatus;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances compare by content, so a copy that keeps every field equals its source even though it
 * is a separate object.
 */
public final class MediaData {
    // Unique identifier for this media
    public final String mediaId;
    // URI to the media file
    public final String uri;
    // URI to a proxy file, may be null
    public String proxyUri;
    // Flag indicating if the media has been imported into the library
    public final int imported;
    // Directory storing this media file
    public final String directoryLocation;
    // Original directory location, may be null
    public final String originDirectoryLocation;
    // Display name of the media file
    public final String displayName;
    // File extension
    public final String extension;
    // Total playback duration in milliseconds
    public final long durationMillis;
    // Date and time of the media
    public final long dateTime;
    // Video frame rate in frames per second
    public final float frameRate;
    // Video width in pixels
    public final int width;
    // Video height in pixels
    public final int height;
    /**
     * Set to UploadStatus.NONE by the mask constructor and carried unchanged by copy, so only the
     * full constructor can give it another value.
     */
    public final UploadStatus uploadStatus;
    /**
     * Forced to false when bit 16384 is set in the mask constructor's defaultsMask.
     */
    public final boolean hasNotes;

    // Geographic coordinates where recorded
    public Float latitude;
    /**
     * Non-final like latitude and proxyUri, so these three can be reassigned after construction;
     * equals, hashCode and toString read whatever value they hold at call time.
     */
    public Float longitude;
    // Scene label assigned to the media
    public final String scene;
    // Take identifier assigned to the media
    public final String take;
    // Subordinate UUID, empty for newly created media
    public final String subordinateUuid;

    /**
     * Only mediaId, uri, directoryLocation, displayName and extension are passed to
     * TextUtils2.requireNonNulls; every other reference argument, including scene, take and
     * subordinateUuid, is stored as given.
     */
    public MediaData(
            String mediaId,
            String uri,
            String proxyUri,
            int imported,
            String directoryLocation,
            String originDirectoryLocation,
            String displayName,
            String extension,
            long durationMillis,
            long dateTime,
            float frameRate,
            int width,
            int height,
            UploadStatus uploadStatus,
            boolean hasNotes,
            Float latitude,
            Float longitude,
            String scene,
            String take,
            String subordinateUuid) {
        TextUtils2.requireNonNulls(
                mediaId,
                uri,
                directoryLocation,
                displayName,
                extension);

        this.mediaId = mediaId;
        this.uri = uri;
        this.proxyUri = proxyUri;
        this.imported = imported;
        this.directoryLocation = directoryLocation;
        this.originDirectoryLocation = originDirectoryLocation;
        this.displayName = displayName;
        this.extension = extension;
        this.durationMillis = durationMillis;
        this.dateTime = dateTime;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.uploadStatus = uploadStatus;
        this.hasNotes = hasNotes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.scene = scene;
        this.take = take;
        this.subordinateUuid = subordinateUuid;
    }

    // Bits set in defaultsMask replace the matching optional argument with its default value
    public MediaData(
            String uri,
              String proxyUri,
              int imported,
              String directoryLocation,
              String originDirectoryLocation,
              String name,
              String extension,
              long length,
              long lastModified,
              float frameRate,
              int width,
              int height,
              boolean hasNotes,
              Float latitude,
              Float longitude,
              String scene,
              String take,
              int defaultsMask) {
        // Only bits 4, 8, 32, 16384, 32768 and 65536 are read, and all other arguments are always
        // used as passed. Example: defaultsMask 32772 (32768 + 4) gives a null proxyUri and a null
        // latitude and keeps everything else. The arguments length, lastModified and name become
        // durationMillis, dateTime and displayName.
        this(
                UUID.randomUUID().toString(),
                uri,
                (defaultsMask & 4) != 0 ? null : proxyUri,
                (defaultsMask & 8) != 0 ? 0 : imported,
                directoryLocation,
                (defaultsMask & 32) != 0 ? null : originDirectoryLocation,
                name,
                extension,
                length,
                lastModified,
                frameRate,
                width,
                height,
                UploadStatus.NONE,
                (defaultsMask & 16384) != 0 ? false : hasNotes,
                (defaultsMask & 32768) != 0 ? null : latitude,
                (defaultsMask & 65536) != 0 ? null : longitude,
                scene,
                take,
                ""
        );
    }

    // Bits set in copyFlags keep the current value instead of the matching argument
    public static MediaData copy(
            MediaData mediaData,
            String uri,
            String proxyUri,
            String directoryLocation,
            String extension,
            long durationMillis,
            long dateTime,
            float frameRate,
            int width,
            int height,
            boolean hasNotes,
            Float latitude,
            Float longitude,
            String scene,
            String take,
            int copyFlags) {

        // mediaId, imported, originDirectoryLocation, displayName, uploadStatus and
        // subordinateUuid always come from the source, so the copy keeps the same mediaId. For
        // each other field, a set bit keeps the source value and a clear bit takes the argument.
        // Example: copyFlags 6 (2 + 4) keeps uri and proxyUri and takes the passed value for
        // everything else.
        String nextMediaId = mediaData.mediaId;
        String nextUri = (copyFlags & 2) != 0 ? mediaData.uri : uri;
        String nextProxyUri = (copyFlags & 4) != 0 ? mediaData.proxyUri : proxyUri;
        int nextImported = mediaData.imported;
        String nextDirectoryLocation = (copyFlags & 16) != 0 ? mediaData.directoryLocation : directoryLocation;
        String nextOriginDirectoryLocation = mediaData.originDirectoryLocation;
        String nextDisplayName = mediaData.displayName;
        String nextExtension = (copyFlags & 128) != 0 ? mediaData.extension : extension;
        long nextDurationMillis = (copyFlags & 256) != 0 ? mediaData.durationMillis : durationMillis;
        long nextDateTime = (copyFlags & 512) != 0 ? mediaData.dateTime : dateTime;
        float nextFrameRate = (copyFlags & 1024) != 0 ? mediaData.frameRate : frameRate;
        int nextWidth = (copyFlags & 2048) != 0 ? mediaData.width : width;
        int nextHeight = (copyFlags & 4096) != 0 ? mediaData.height : height;
        UploadStatus nextUploadStatus = mediaData.uploadStatus;
        boolean nextHasNotes = (copyFlags & 16384) != 0 ? mediaData.hasNotes : hasNotes;
        Float nextLatitude = (32768 & copyFlags) != 0 ? mediaData.latitude : latitude;
        Float nextLongitude = (65536 & copyFlags) != 0 ? mediaData.longitude : longitude;
        String nextScene = (131072 & copyFlags) != 0 ? mediaData.scene : scene;
        String nextTake = (262144 & copyFlags) != 0 ? mediaData.take : take;
        String nextSubordinateUuid = mediaData.subordinateUuid;

        // getClass() throws NullPointerException on null, so copy fails before building anything
        // if any of these values is null. proxyUri, originDirectoryLocation, latitude and
        // longitude are the only reference values not checked here.
        nextMediaId.getClass();
        nextUri.getClass();
        nextDirectoryLocation.getClass();
        nextDisplayName.getClass();
        nextExtension.getClass();
        nextUploadStatus.getClass();
        nextScene.getClass();
        nextTake.getClass();
        nextSubordinateUuid.getClass();

        return new MediaData(
                nextMediaId,
                nextUri,
                nextProxyUri,
                nextImported,
                nextDirectoryLocation,
                nextOriginDirectoryLocation,
                nextDisplayName,
                nextExtension,
                nextDurationMillis,
                nextDateTime,
                nextFrameRate,
                nextWidth,
                nextHeight,
                nextUploadStatus,
                nextHasNotes,
                nextLatitude,
                nextLongitude,
                nextScene,
                nextTake,
                nextSubordinateUuid);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same object; otherwise every field must match, and the
        // first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof MediaData)) return false;
        MediaData that = (MediaData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields such as proxyUri compare without a null check.
        if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        if (!Intrinsics.areEqual(this.proxyUri, that.proxyUri)) return false;
        if (this.imported != that.imported) return false;
        if (!Intrinsics.areEqual(this.directoryLocation, that.directoryLocation)) return false;
        if (!Intrinsics.areEqual(this.originDirectoryLocation, that.originDirectoryLocation)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.extension, that.extension)) return false;
        if (this.durationMillis != that.durationMillis) return false;
        if (this.dateTime != that.dateTime) return false;
        // Float.compare, unlike ==, counts NaN as equal to NaN and tells 0.0f apart from -0.0f.
        if (Float.compare(this.frameRate, that.frameRate) != 0) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        // uploadStatus is compared by reference, not with equals.
        if (this.uploadStatus != that.uploadStatus) return false;
        if (this.hasNotes != that.hasNotes) return false;
        // latitude and longitude are boxed Float values, so areEqual falls back to Float.equals,
        // which has the same NaN and signed-zero behaviour as the frameRate check.
        if (!Intrinsics.areEqual(this.latitude, that.latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, that.longitude)) return false;
        if (!Intrinsics.areEqual(this.scene, that.scene)) return false;
        if (!Intrinsics.areEqual(this.take, that.take)) return false;
        if (!Intrinsics.areEqual(this.subordinateUuid, that.subordinateUuid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains a 31-multiplier hash through the fields in the same order equals checks them.
        // Each inline step adds the field's hash, or 0 when the field is null, and then multiplies
        // by 31.
        int result = DataHashUtil.addHash(this.mediaId.hashCode() * 31, 31, this.uri);
        result = (result + (this.proxyUri == null ? 0 : this.proxyUri.hashCode())) * 31;
        result = CommonUtils.hashIntTimes(this.imported, result, 31);
        result = DataHashUtil.addHash(result, 31, this.directoryLocation);
        result = (result + (this.originDirectoryLocation == null ? 0 : this.originDirectoryLocation.hashCode())) * 31;
        result = DataHashUtil.addHash(result, 31, this.displayName);
        result = DataHashUtil.addHash(result, 31, this.extension);
        result = CommonUtils.hashLongTimes(result, 31, this.durationMillis);
        result = CommonUtils.hashLongTimes(result, 31, this.dateTime);
        result = TextUtils2.hashMix(result, this.frameRate, 31);
        result = CommonUtils.hashIntTimes(this.width, result, 31);
        result = CommonUtils.hashIntTimes(this.height, result, 31);
        // uploadStatus.hashCode() is called directly and added before hasNotes is folded in.
        result = HashUtil.combineBoolean((this.uploadStatus.hashCode() + result) * 31, 31, this.hasNotes);
        result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        result = (result + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        result = DataHashUtil.addHash(result, 31, this.scene);
        result = DataHashUtil.addHash(result, 31, this.take);
        // The last field is added without a further multiply by 31, which ends the chain.
        return this.subordinateUuid.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The three non-final fields are read once into locals, so each appears in the string from
        // a single read.
        String proxyUri = this.proxyUri;
        Float latitude = this.latitude;
        Float longitude = this.longitude;
        // Produces text such as "MediaData(id=..., uri=..., proxyUri=null, isImported=0, ...)",
        // with the fields in declaration order and imported printed under the label isImported.
        StringBuilder sb = DataHashUtil.startBuilder("MediaData(id=", mediaId, ", uri=", uri, ", proxyUri=");
        sb.append(proxyUri);
        sb.append(", isImported=");
        sb.append(imported);
        sb.append(", directoryLocation=");
        DataHashUtil.appendPairs(sb, directoryLocation, ", originDirectoryLocation=", originDirectoryLocation, ", displayName=");
        DataHashUtil.appendPairs(sb, displayName, ", extension=", extension, ", durationMillis=");
        sb.append(durationMillis);
        TextUtils2.appendLong(sb, ", dateTime=", dateTime, ", frameRate=");
        return TextUtils2.appendFour(sb.append(frameRate).append(", width=").append(width).append(", height=").append(height).append(", uploadStatus=").append(uploadStatus).append(", hasNotes=").append(hasNotes).append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", scene=").append(scene).append(", take="), take, ", subordinateUuid=", subordinateUuid, ")");
    }
}
