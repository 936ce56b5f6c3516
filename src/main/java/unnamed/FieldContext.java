/*
 * Mp4Box subclass carrying a ByteCursor descriptor, built with super(i, 0).
 */
package unnamed;

public final class FieldContext extends Mp4Box {
    public final ByteCursor descriptor;

    public FieldContext(ByteCursor byteCursor, int i) {
        super(i, 0);
        this.descriptor = byteCursor;
    }
}
