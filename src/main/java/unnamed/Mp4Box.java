/*
 * Abstract base holding a packed four-character box type and a kind that decides how toString
 * renders it. Subclasses supply insets and bounds handling, and the before and after hooks do
 * nothing by default.
 */
package unnamed;

import java.util.List;

public abstract class Mp4Box {
    public final int kind;
    public final int type;

    public Mp4Box(int type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    // Four-character code packed into an int, most significant byte first.
    public static String typeToString(int type) {
        // Example: 0x41424344 splits into the bytes 0x41, 0x42, 0x43 and 0x44, which gives "ABCD".
        return "" + (char) (type >> 24 & 0xff) + (char) (type >> 16 & 0xff) + (char) (type >> 8 & 0xff) + (char) (type & 0xff);
    }

    public void beforeApply(ViewContext viewContext) {}

    public void afterApply(ViewContext viewContext) {}

    public abstract InsetsHolder applyInsets(InsetsHolder insetsHolder, List list);

    public abstract CameraValueHelper applyBounds(ViewContext viewContext, CameraValueHelper cameraValueHelper);

    @Override
    public String toString() {
        // Only kind 0 prints the four-character code; any other kind falls back to Object's
        // default.
        switch (kind) {
            case 0:
                return typeToString(type);
            default:
                return super.toString();
        }
    }
}
