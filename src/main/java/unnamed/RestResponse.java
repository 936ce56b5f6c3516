/*
 * Pairs a RestResult with optional data of type T; the one-argument constructor leaves data null.
 * Value semantics come from equals, hashCode and toString, and component1 and component2 allow
 * destructuring into result and data.
 */
package unnamed;

import com.obrodex.android.rest.RestResult;
import kotlin.jvm.internal.Intrinsics;

public final class RestResponse<T> {
    public final T data;
    public final RestResult result;

    public RestResponse(final RestResult restResult) {
        this(restResult, null);
    }

    public RestResponse(final RestResult result, final T o) {
        // getClass throws NullPointerException for a null result, so result is never null, which
        // hashCode depends on.
        result.getClass();
        this.result = result;
        this.data = o;
    }

    public final T getData() {
        return this.data;
    }

    /**
     * The response body: the data, or null (TransportManager reads it so).
     */
    public final T body() {
        return this.data;
    }

    public final RestResult component1() {
        return this.result;
    }

    public final T component2() {
        return this.data;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestResponse)) {
            return false;
        }
        final RestResponse restResponse = (RestResponse) other;
        // result is compared by identity, data with null-safe equality.
        if (this.result != restResponse.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, restResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: null data adds 0, giving result.hashCode() * 31.
        return this.result.hashCode() * 31 + ((this.data == null) ? 0 : this.data.hashCode());
    }

    @Override
    public final String toString() {
        return "RestResponse(result=" + this.result + ", data=" + this.data + ")";
    }
}
