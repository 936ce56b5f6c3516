/*
 * Value object holding a required service name and an optional reason, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamImportFailure {
    public final String serviceName;
    public final String reason;

    public LiveStreamImportFailure(String serviceName, String reason) {
        // Throws NullPointerException at once for a null serviceName, while reason may be null.
        serviceName.getClass();
        this.serviceName = serviceName;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStreamImportFailure)) {
            return false;
        }
        LiveStreamImportFailure importFailure = (LiveStreamImportFailure) obj;
        return Intrinsics.areEqual(this.serviceName, importFailure.serviceName) && Intrinsics.areEqual(this.reason, importFailure.reason);
    }

    @Override
    public final int hashCode() {
        int serviceHash = this.serviceName.hashCode() * 31;
        // The hash is 31 times the name's hash plus the reason's hash, with 0 for a null reason; a
        // name hash of 2 and a null reason give 62.
        return (this.reason == null ? 0 : this.reason.hashCode()) + serviceHash;
    }

    @Override
    public final String toString() {
        // Prints a null reason as the text null.
        return TextUtils2.concatFive("LiveStreamImportFailure(serviceName=", this.serviceName, ", reason=", this.reason, ")");
    }
}
