package unnamed;

public final class ErrorInfo extends AudioHelper {

    public String errorMsg;

    public ErrorInfo() {
    }

    /** A failed upload call with the error text of its IOException. */
    public ErrorInfo(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /** The error text. */
    public final String getMessage() {
        return this.errorMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorInfo) {
                ErrorInfo obj2 = (ErrorInfo) obj;
                // A null errorMsg equals only another null errorMsg.
                if (java.util.Objects.equals(this.errorMsg, obj2.errorMsg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The error code is fixed at 3, so the hash is 93 plus errorMsg's hash.
        int result = Integer.hashCode(3) * 31;
        return java.util.Objects.hashCode(this.errorMsg) + result;
    }

    @Override
    public final String toString() {
        return TextUtils2.buildThree("Error(errorCode=3, errorMsg=", this.errorMsg, ")");
    }
}
