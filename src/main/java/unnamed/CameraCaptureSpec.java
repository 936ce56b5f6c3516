/*
 * Read-only camera capture description: resolution, item type, format and untyped extras map.
 */
package unnamed;

import java.util.Map;

public interface CameraCaptureSpec {

    PathNode getResolution();

    ItemType getType();

    CaptureFormat getFormat();

    Map getExtras();
}
