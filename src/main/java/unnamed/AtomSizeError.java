/*
 * Reports a parse issue. The three-argument constructor sets variant 0, and toString renders it as
 * an AtomSizeTooSmall message with the type name, size and minimum header size; the no-argument
 * form falls back to Object's default text.
 */
package unnamed;

public final class AtomSizeError implements ParseIssue {
    public final int variant;
    public int type;
    public long size;
    public int minHeaderSize;

    public AtomSizeError() {
        this.variant = 1;
    }

    public AtomSizeError(int type, int minHeaderSize, long size) {
        this.variant = 0;
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return TextUtils2.appendAndClose(new StringBuilder("AtomSizeTooSmall{type=").append(AppConstants.typeName(this.type)).append(", size=").append(this.size)
                        .append(", minHeaderSize="), this.minHeaderSize, "}");
            default:
                return super.toString();
        }
    }
}
