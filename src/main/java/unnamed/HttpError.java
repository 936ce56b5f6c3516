/*
 * Error result carrying an HTTP status code and a data string, with value equality on both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpError extends ResultError {
    public final String data;
    public final int statusCode;

    public HttpError(int i, String str) {
        this.statusCode = i;
        this.data = str;
    }

    public final int component1() {
        return this.statusCode;
    }

    public final String component2() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpError)) {
            return false;
        }
        HttpError httpError = (HttpError) obj;
        if (this.statusCode == httpError.statusCode && Intrinsics.areEqual(this.data, httpError.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, e.g. status 404 with data "x" gives 404 * 31 + 120 = 12644.
        return (Integer.hashCode(this.statusCode) * 31) + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "httpError(statusCode=" + this.statusCode + ", data=" + this.data + ")";
    }
}
