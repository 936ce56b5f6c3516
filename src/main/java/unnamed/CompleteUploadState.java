/*
 * Holds one UploadResponse as a ResultError variant, with value equality on that response and a
 * toString of the form complete(uploadResponse=...).
 */
package unnamed;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteUploadState extends ResultError {
    public UploadResponse uploadResponse;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteUploadState)) {
            return false;
        }
        CompleteUploadState completeUploadState = (CompleteUploadState) obj;
        // Intrinsics.areEqual treats two null responses as equal and otherwise defers to the
        // response's own equals.
        if (!Intrinsics.areEqual(this.uploadResponse, completeUploadState.uploadResponse)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // uploadResponse must be non-null here, unlike in equals, which compares through
        // Intrinsics.areEqual.
        return this.uploadResponse.hashCode();
    }

    public final String toString() {
        return "complete(uploadResponse=" + this.uploadResponse + ")";
    }
}
