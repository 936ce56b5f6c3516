/*
 * SignatureType value with a shared INSTANCE: any two instances compare equal, share one fixed
 * hash code and print as JavaSignature.
 */
package unnamed;

public final class JavaSignatureType extends SignatureType {
    public static final JavaSignatureType INSTANCE = new JavaSignatureType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof JavaSignatureType;
    }

    @Override
    public final int hashCode() {
        return -1427933141;
    }

    @Override
    public final java.lang.String toString() {
        return "JavaSignature";
    }
}
