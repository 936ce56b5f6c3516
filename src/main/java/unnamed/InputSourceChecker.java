package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecker {
    public static final ShaderCallbackAdapter defaultSpec = ShaderCallbacks.DEFAULT;

    /**
     * Returns true if every change has type 2, or if the first other change comes
     * from an event whose source is a mouse or a touchpad.
     */
    public static final boolean allFromPointerSources(PointerEventData event) {
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        // Only the first change not of type 2 decides, and it is judged by the event's source, not
        // the change's. An empty list gives true, and a missing input event gives false.
        while (i < size) {
            if (((PointerInputChangeData) changes.get(i)).type == 2) {
                i++;
                continue;
            }
            InputEvent androidEvent = event.inputEvent();
            if (androidEvent == null || !androidEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                InputEvent touchpadEvent = event.inputEvent();
                if (touchpadEvent == null || !touchpadEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }
}
