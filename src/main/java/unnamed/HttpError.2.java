package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpError extends ErrorBase {

    public int statusCode;
    public String data;

    /**
     * Two errors are equal when status code and data match. Nothing from the base class is
     * compared.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof HttpError)) return false;

        HttpError other = (HttpError) object;
        if (this.statusCode != other.statusCode) return false;
        if (!Intrinsics.areEqual(this.data, other.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the same two fields that equals compares.
        int result = Integer.hashCode(statusCode);
        result = 31 * result + data.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "HttpError(statusCode=" + statusCode + ", data=" + data + ")";
    }
}
