/*
 * Value object for a URL link annotation with an optional StateSnapshot returned from a().
 * Equality and hashing use both fields, while toString shows only the url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationUrl extends ko3 {
    public final StateSnapshot listener;
    public final String url;

    public LinkAnnotationUrl(String url, StateSnapshot stateSnapshot) {
        this.url = url;
        this.listener = stateSnapshot;
    }

    /**
     * defaultsMask is ignored, so this form behaves exactly like the two-argument constructor.
     */
    public LinkAnnotationUrl(String url, StateSnapshot stateSnapshot, int defaultsMask) {
        this(url, stateSnapshot);
    }

    @Override
    public final StateSnapshot a() {
        return this.listener;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkAnnotationUrl)) {
            return false;
        }
        LinkAnnotationUrl linkAnnotationUrl = (LinkAnnotationUrl) obj;
        if (!Intrinsics.areEqual(this.url, linkAnnotationUrl.url) || !Intrinsics.areEqual(this.listener, linkAnnotationUrl.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url must be non-null here, while a null listener adds 0; the sum is multiplied by 31
        // once more at the end.
        int iHashCode = this.url.hashCode() * 31;
        StateSnapshot stateSnapshot = this.listener;
        return (iHashCode + (stateSnapshot != null ? stateSnapshot.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return CommonUtils.appendStringAndChar(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
