/*
 * A value type wrapping one autofill type number: two instances are equal exactly when that number
 * matches, and the hash is built from the same number so it stays consistent with equals.
 */
package unnamed;

public final class AutofillContentDataType implements ContentDataType {
    public int autofillType;

    @Override
    public final boolean equals(Object obj) {
        int i = this.autofillType;
        return (obj instanceof AutofillContentDataType) && i == ((AutofillContentDataType) obj).autofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return LogWriter.concat("AndroidContentDataType(androidAutofillType=", this.autofillType, ')');
    }
}
