/*
 * Tracks one clip being uploaded: its id, Uri, file name and total size are fixed at construction.
 * uploadedBytes starts at 0 and is the only field that setUploadedBytes can change. Equality,
 * hashing and the printed form cover all five fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UploadClipInfo {
	public final String clipId;
	public final Uri uri;
	public final String clipFileName;
	public final long totalBytes;
	public long uploadedBytes;

	public UploadClipInfo(String clipId, Uri uri, String clipFileName, long totalBytes) {
		// The getClass calls reject a null id, Uri or file name with a NullPointerException before
		// any field is set.
		clipId.getClass();
		uri.getClass();
		clipFileName.getClass();
		this.clipId = clipId;
		this.uri = uri;
		this.clipFileName = clipFileName;
		this.totalBytes = totalBytes;
		this.uploadedBytes = 0L;
	}

	public final String getClipId() {
		return this.clipId;
	}

	public final long getTotalBytes() {
		return this.totalBytes;
	}

	public final long getUploadedBytes() {
		return this.uploadedBytes;
	}

	/**
	 * No range check is made: any value, including a negative one or one above totalBytes, is
	 * stored as given.
	 */
	public final void setUploadedBytes(long uploadedBytes) {
		this.uploadedBytes = uploadedBytes;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UploadClipInfo)) {
			return false;
		}
		UploadClipInfo uploadClipInfo = (UploadClipInfo) obj;
		if (!Intrinsics.areEqual(this.clipId, uploadClipInfo.clipId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.uri, uploadClipInfo.uri)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.clipFileName, uploadClipInfo.clipFileName)) {
			return false;
		}
		if (this.totalBytes != uploadClipInfo.totalBytes) {
			return false;
		}
		// Progress is part of equality, so two records of the same clip stop being equal once
		// their uploadedBytes differ.
		return this.uploadedBytes == uploadClipInfo.uploadedBytes;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.clipId.hashCode() * 31;
		// Each field is folded in with multiplier 31 through the combiner helpers, and
		// uploadedBytes is added last. Changing progress therefore changes the hash of an object
		// already placed in a hash-based collection.
		int combined = LongHashCombiner.combine(StringHashCombiner.combine((this.uri.hashCode() + hashCode) * 31, 31, this.clipFileName), 31, this.totalBytes);
		return Long.hashCode(this.uploadedBytes) + combined;
	}

	@Override
	public final String toString() {
		String clipId = this.clipId;
		Uri uri = this.uri;
		String clipFileName = this.clipFileName;
		long totalBytes = this.totalBytes;
		long uploadedBytes = this.uploadedBytes;
		StringBuilder sb = new StringBuilder("MediaSyncUploadClipInfo(clipId=");
		sb.append(clipId);
		sb.append(", uri=");
		sb.append(uri);
		sb.append(", clipFileName=");
		sb.append(clipFileName);
		sb.append(", totalBytes=");
		sb.append(totalBytes);
		sb.append(", uploadedBytes=");
		sb.append(uploadedBytes);
		sb.append(")");
		return sb.toString();
	}
}
