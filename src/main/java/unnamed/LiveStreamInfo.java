/*
 * Pairs an arbitrary value with a description and turns that description into display text. The
 * text is either a string resource looked up through a Context or text stored inline. Equality and
 * hashing use both fields. The no-argument constructor leaves both null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamInfo<T> {
    public Object value;
    /**
     * Must be a ResourceRef or a TextContent for resolveText to produce a string.
     */
    public MediaUtils description;

    public LiveStreamInfo(T value, MediaUtils desc) {
        this.value = value;
        this.description = desc;
    }

    public final String resolveText(Context context) {
        if (this.description instanceof ResourceRef) {
            return context.getString(((ResourceRef) this.description).resourceId);
        } else if (this.description instanceof TextContent) {
            return ((TextContent) this.description).text;
        }
        // Any other description type, including null, goes to this helper; null is returned only
        // if the helper returns normally.
        ThrowHelpers.noWhenBranchMatched();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LiveStreamInfo)) return false;

        LiveStreamInfo other = (LiveStreamInfo) obj;
        if (!Intrinsics.areEqual(value, other.value)) return false;
        // description is dereferenced, so equals and hashCode need it non-null, while value may be
        // null. Instances built with the no-argument constructor must have description set first.
        if (!description.equals(other.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (value == null ? 0 : value.hashCode());
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LiveStreamInfo(" +
                "value=" + value + ", " +
                "description=" + description + ")";
    }

    public LiveStreamInfo() {
    }
}
