/*
 * Immutable record of one media clip: file identity (clipId, uri, name, directory), capture and
 * proxy technical details, slate fields, camera settings, and the upload states of the proxy and
 * the original. The mask constructor fills each optional value it is told to default with an empty
 * string, an empty list, Uri.EMPTY, false or a null lut, and always starts both upload states at
 * None and location at "-". copy$default then builds new instances that can differ from their
 * source only in those three fields. equals and hashCode both walk all 31 fields in declaration
 * order.
 */
package unnamed;

import android.net.Uri;

import com.obrodex.android.media.ui.player.entity.MediaInfo.UploadStatus;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MediaInfo {

    /**
     * Has no default bit in the mask constructor, so it is always taken as passed; hashCode
     * dereferences it directly, so it must be non-null there.
     */
    public final String clipId;
    /**
     * Defaults to Uri.EMPTY rather than null, and hashCode calls uri.hashCode() directly.
     */
    public final Uri uri;
    public final String name;
    public final String directoryLocation;
    /**
     * Raw List that defaults to Kotlin's EmptyList; equals compares it by content through
     * Intrinsics.areEqual.
     */
    public final List projects;
    public final String dateTime;
    public final String videoCodec;
    public final String resolution;
    public final String duration;
    public final String videoFileSize;
    public final String frameRate;
    public final String proxyVideoCodec;
    public final String proxyFrameRate;
    public final String proxyResolution;
    public final String proxyFileSize;
    public final boolean isGoodTake;
    public final String reel;
    public final String scene;
    public final String shot;
    public final String lensData;
    public final String notes;
    /**
     * Both upload states start at UploadStatus.None in the mask constructor; afterwards only
     * copy$default or the full constructor can set them.
     */
    public final UploadStatus proxyUploadStatus;
    public final UploadStatus originalUploadStatus;
    public final String shutter;
    public final String iris;
    public final String iso;
    public final String whiteBalance;
    public final String tint;
    public final String colorSpace;
    /**
     * Always "-" after the mask constructor, which has no parameter for it; only the full
     * constructor or copy$default can supply another value.
     */
    public final String location;
    /**
     * Only the lut falls back to null rather than an empty string, which is why hashCode treats it
     * as nullable.
     */
    public final String lut;

    /**
     * Each set bit in i replaces the matching argument with its default, and the bit value is 2
     * raised to the field's position in the full constructor. For example, 2 is uri, 32768 is
     * isGoodTake (to false), and 0x40000000 is lut (to null). Bit 1 for clipId and bits 2097152,
     * 4194304 and 536870912 are never read here, because those positions are the two upload states
     * and location, which are fixed at None, None and "-". Example: i = 4 | 8 gives empty name and
     * directoryLocation and keeps everything else.
     */
    public MediaInfo(String clipId, Uri uri, String name, String directoryLocation, List projects, String dateTime, String videoCodec, String resolution, String duration, String videoFileSize, String frameRate, String proxyVideoCodec, String proxyFrameRate, String proxyResolution, String proxyFileSize, boolean isGoodTake, String reel, String scene, String shot, String lensData, String notes, String shutter, String iris, String iso, String whiteBalance, String tint, String colorSpace, String lut, int i) {
        this(clipId,
                (i & 2) != 0 ? Uri.EMPTY : uri,
                (i & 4) != 0 ? "" : name,
                (i & 8) != 0 ? "" : directoryLocation,
                (i & 16) != 0 ? EmptyList.INSTANCE : projects,
                (i & 32) != 0 ? "" : dateTime,
                (i & 64) != 0 ? "" : videoCodec,
                (i & 128) != 0 ? "" : resolution,
                (i & 256) != 0 ? "" : duration,
                (i & 512) != 0 ? "" : videoFileSize,
                (i & 1024) != 0 ? "" : frameRate,
                (i & 2048) != 0 ? "" : proxyVideoCodec,
                (i & 4096) != 0 ? "" : proxyFrameRate,
                (i & 8192) != 0 ? "" : proxyResolution,
                (i & 16384) != 0 ? "" : proxyFileSize,
                (i & 32768) != 0 ? false : isGoodTake,
                (i & 65536) != 0 ? "" : reel,
                (i & 131072) != 0 ? "" : scene,
                (i & 262144) != 0 ? "" : shot,
                (i & 524288) != 0 ? "" : lensData,
                (i & 1048576) != 0 ? "" : notes,
                UploadStatus.None,
                UploadStatus.None,
                (i & 8388608) != 0 ? "" : shutter,
                (i & 16777216) != 0 ? "" : iris,
                (i & 33554432) != 0 ? "" : iso,
                (i & 67108864) != 0 ? "" : whiteBalance,
                (i & 134217728) != 0 ? "" : tint,
                (i & 268435456) != 0 ? "" : colorSpace,
                "-",
                (i & 0x40000000) != 0 ? null : lut);
    }

    /**
     * Stores every argument as given without checks; this is the only constructor that accepts
     * explicit upload states and a location.
     */
    public MediaInfo(String clipId, Uri uri, String name, String directoryLocation, List projects, String dateTime, String videoCodec, String resolution, String duration, String videoFileSize, String frameRate, String proxyVideoCodec, String proxyFrameRate, String proxyResolution, String proxyFileSize, boolean isGoodTake, String reel, String scene, String shot, String lensData, String notes, UploadStatus proxyUploadStatus, UploadStatus originalUploadStatus, String shutter, String iris, String iso, String whiteBalance, String tint, String colorSpace, String location, String lut) {
        this.clipId = clipId;
        this.uri = uri;
        this.name = name;
        this.directoryLocation = directoryLocation;
        this.projects = projects;
        this.dateTime = dateTime;
        this.videoCodec = videoCodec;
        this.resolution = resolution;
        this.duration = duration;
        this.videoFileSize = videoFileSize;
        this.frameRate = frameRate;
        this.proxyVideoCodec = proxyVideoCodec;
        this.proxyFrameRate = proxyFrameRate;
        this.proxyResolution = proxyResolution;
        this.proxyFileSize = proxyFileSize;
        this.isGoodTake = isGoodTake;
        this.reel = reel;
        this.scene = scene;
        this.shot = shot;
        this.lensData = lensData;
        this.notes = notes;
        this.proxyUploadStatus = proxyUploadStatus;
        this.originalUploadStatus = originalUploadStatus;
        this.shutter = shutter;
        this.iris = iris;
        this.iso = iso;
        this.whiteBalance = whiteBalance;
        this.tint = tint;
        this.colorSpace = colorSpace;
        this.location = location;
        this.lut = lut;
    }

    /**
     * Uses the same bit positions the mask constructor skips: 2097152 keeps the old
     * proxyUploadStatus, 4194304 keeps the old originalUploadStatus and 536870912 keeps the old
     * location. A clear bit takes the passed argument instead. All other fields are copied from
     * mediaInfo. Example: i = 2097152 | 536870912 changes only originalUploadStatus to
     * uploadStatus2.
     */
    public static MediaInfo copy$default(MediaInfo mediaInfo, UploadStatus uploadStatus, UploadStatus uploadStatus2, String location, int i) {
        if((i & 2097152) != 0) {
            uploadStatus = mediaInfo.proxyUploadStatus;
        }
        if((i & 4194304) != 0) {
            uploadStatus2 = mediaInfo.originalUploadStatus;
        }
        if((i & 536870912) != 0) {
            location = mediaInfo.location;
        }
        return new MediaInfo(mediaInfo.clipId, mediaInfo.uri, mediaInfo.name, mediaInfo.directoryLocation, mediaInfo.projects, mediaInfo.dateTime, mediaInfo.videoCodec, mediaInfo.resolution, mediaInfo.duration, mediaInfo.videoFileSize, mediaInfo.frameRate, mediaInfo.proxyVideoCodec, mediaInfo.proxyFrameRate, mediaInfo.proxyResolution, mediaInfo.proxyFileSize, mediaInfo.isGoodTake, mediaInfo.reel, mediaInfo.scene, mediaInfo.shot, mediaInfo.lensData, mediaInfo.notes, uploadStatus, uploadStatus2, mediaInfo.shutter, mediaInfo.iris, mediaInfo.iso, mediaInfo.whiteBalance, mediaInfo.tint, mediaInfo.colorSpace, location, mediaInfo.lut);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof MediaInfo)) {
            return false;
        }
        // Strings, the uri and the projects list go through Intrinsics.areEqual, which tolerates
        // nulls and otherwise uses equals().
        if(!Intrinsics.areEqual(this.clipId, ((MediaInfo)obj).clipId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uri, ((MediaInfo)obj).uri)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((MediaInfo)obj).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.directoryLocation, ((MediaInfo)obj).directoryLocation)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.projects, ((MediaInfo)obj).projects)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dateTime, ((MediaInfo)obj).dateTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.videoCodec, ((MediaInfo)obj).videoCodec)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.resolution, ((MediaInfo)obj).resolution)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.duration, ((MediaInfo)obj).duration)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.videoFileSize, ((MediaInfo)obj).videoFileSize)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.frameRate, ((MediaInfo)obj).frameRate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.proxyVideoCodec, ((MediaInfo)obj).proxyVideoCodec)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.proxyFrameRate, ((MediaInfo)obj).proxyFrameRate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.proxyResolution, ((MediaInfo)obj).proxyResolution)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.proxyFileSize, ((MediaInfo)obj).proxyFileSize)) {
            return false;
        }
        if(this.isGoodTake != ((MediaInfo)obj).isGoodTake) {
            return false;
        }
        if(!Intrinsics.areEqual(this.reel, ((MediaInfo)obj).reel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.scene, ((MediaInfo)obj).scene)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.shot, ((MediaInfo)obj).shot)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lensData, ((MediaInfo)obj).lensData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.notes, ((MediaInfo)obj).notes)) {
            return false;
        }
        // The upload states are compared by identity with != and isGoodTake by value, unlike the
        // object fields around them.
        if(this.proxyUploadStatus != ((MediaInfo)obj).proxyUploadStatus) {
            return false;
        }
        if(this.originalUploadStatus != ((MediaInfo)obj).originalUploadStatus) {
            return false;
        }
        if(!Intrinsics.areEqual(this.shutter, ((MediaInfo)obj).shutter)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.iris, ((MediaInfo)obj).iris)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.iso, ((MediaInfo)obj).iso)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.whiteBalance, ((MediaInfo)obj).whiteBalance)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tint, ((MediaInfo)obj).tint)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.colorSpace, ((MediaInfo)obj).colorSpace)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.location, ((MediaInfo)obj).location)) {
            return false;
        }
        return Intrinsics.areEqual(this.lut, ((MediaInfo)obj).lut);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in the same order equals checks them, so equal instances hash
        // alike. The step is result = (result + fieldHash) * 31, written out by hand for uri and
        // the two upload states and delegated to hashString, hashObject and hashBoolean for the
        // rest.
        int result = this.clipId.hashCode() * 31;
        result = DataHashUtil.hashString((this.uri.hashCode() + result) * 31, 31, this.name);
        result = DataHashUtil.hashString(result, 31, this.directoryLocation);
        result = HashUtil.hashObject(result, 31, this.projects);
        result = DataHashUtil.hashString(result, 31, this.dateTime);
        result = DataHashUtil.hashString(result, 31, this.videoCodec);
        result = DataHashUtil.hashString(result, 31, this.resolution);
        result = DataHashUtil.hashString(result, 31, this.duration);
        result = DataHashUtil.hashString(result, 31, this.videoFileSize);
        result = DataHashUtil.hashString(result, 31, this.frameRate);
        result = DataHashUtil.hashString(result, 31, this.proxyVideoCodec);
        result = DataHashUtil.hashString(result, 31, this.proxyFrameRate);
        result = DataHashUtil.hashString(result, 31, this.proxyResolution);
        result = DataHashUtil.hashString(result, 31, this.proxyFileSize);
        result = HashUtil.hashBoolean(result, 31, this.isGoodTake);
        result = DataHashUtil.hashString(result, 31, this.reel);
        result = DataHashUtil.hashString(result, 31, this.scene);
        result = DataHashUtil.hashString(result, 31, this.shot);
        result = DataHashUtil.hashString(result, 31, this.lensData);
        result = DataHashUtil.hashString(result, 31, this.notes);
        // The upload state hashes are added then multiplied here directly; the multiply for
        // originalUploadStatus happens inside the argument on the next line.
        result = (this.proxyUploadStatus.hashCode() + result) * 31;
        result = DataHashUtil.hashString((this.originalUploadStatus.hashCode() + result) * 31, 31, this.shutter);
        result = DataHashUtil.hashString(result, 31, this.iris);
        result = DataHashUtil.hashString(result, 31, this.iso);
        result = DataHashUtil.hashString(result, 31, this.whiteBalance);
        result = DataHashUtil.hashString(result, 31, this.tint);
        result = DataHashUtil.hashString(result, 31, this.colorSpace);
        result = DataHashUtil.hashString(result, 31, this.location);
        String lut = this.lut;
        // lut is the only field added with a null check and no trailing multiply; null contributes
        // 0.
        return result + (lut == null ? 0 : lut.hashCode());
    }

    @Override
    public final String toString() {
        // Builds "MediaInfo(clipId=..., uri=..., ...)" with fields in declaration order. Judging
        // by the labels passed, each appendFields call writes a value, the next label, a second
        // value and the label after that.
        StringBuilder stringBuilder = new StringBuilder("MediaInfo(clipId=");
        stringBuilder.append(this.clipId);
        stringBuilder.append(", uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", name=");
        DataHashUtil.appendFields(stringBuilder, this.name, ", directoryLocation=", this.directoryLocation, ", projects=");
        stringBuilder.append(this.projects);
        stringBuilder.append(", dateTime=");
        stringBuilder.append(this.dateTime);
        stringBuilder.append(", videoCodec=");
        DataHashUtil.appendFields(stringBuilder, this.videoCodec, ", resolution=", this.resolution, ", duration=");
        DataHashUtil.appendFields(stringBuilder, this.duration, ", videoFileSize=", this.videoFileSize, ", frameRate=");
        DataHashUtil.appendFields(stringBuilder, this.frameRate, ", proxyVideoCodec=", this.proxyVideoCodec, ", proxyFrameRate=");
        DataHashUtil.appendFields(stringBuilder, this.proxyFrameRate, ", proxyResolution=", this.proxyResolution, ", proxyFileSize=");
        stringBuilder.append(this.proxyFileSize);
        stringBuilder.append(", isGoodTake=");
        stringBuilder.append(this.isGoodTake);
        stringBuilder.append(", reel=");
        DataHashUtil.appendFields(stringBuilder, this.reel, ", scene=", this.scene, ", shot=");
        DataHashUtil.appendFields(stringBuilder, this.shot, ", lensData=", this.lensData, ", notes=");
        stringBuilder.append(this.notes);
        stringBuilder.append(", proxyUploadStatus=");
        stringBuilder.append(this.proxyUploadStatus);
        stringBuilder.append(", originalUploadStatus=");
        stringBuilder.append(this.originalUploadStatus);
        stringBuilder.append(", shutter=");
        stringBuilder.append(this.shutter);
        stringBuilder.append(", iris=");
        DataHashUtil.appendFields(stringBuilder, this.iris, ", iso=", this.iso, ", whiteBalance=");
        DataHashUtil.appendFields(stringBuilder, this.whiteBalance, ", tint=", this.tint, ", colorSpace=");
        DataHashUtil.appendFields(stringBuilder, this.colorSpace, ", location=", this.location, ", lut=");
        // Appends lut and the closing parenthesis, then returns the finished string.
        return TextUtils2.appendAndToString(stringBuilder, this.lut, ")");
    }
}
