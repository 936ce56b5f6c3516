/*
 * Answers a yes-or-no question about two Compose states each time it is invoked, with classId
 * picking the question. Variant 0 asks whether any label in the list state has a fraction equal to
 * the float state's value; every other variant asks whether one state holds the remote-controller
 * device role while the other is non-null.
 */
package unnamed;

import com.obrodex.android.utils.AppState;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Each classId selects one of the lambdas bundled into this class.
public final class RemoteControllerCheck implements Function0 {
    public final int classId;
    public final MutableState itemsState;
    public final MutableState floatState;

    public RemoteControllerCheck(MutableState first, MutableState second, int classId) {
        this.classId = classId;
        // Variant 1 stores its arguments the other way round, so its first argument is the one
        // compared with the device role and its second is the one checked for null.
        switch (classId) {
            case 1:
                this.floatState = first;
                this.itemsState = second;
                return;
            default:
                this.itemsState = first;
                this.floatState = second;
                return;
        }
    }

    @Override
    public final Object invoke() {
        boolean z;
        Object obj;
        switch (this.classId) {
            case 0:
                List<TextLabel> list = (List) this.itemsState.getValue();
                Iterator<TextLabel> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (SharedUtils.areFloatsEqual(((TextLabel) obj).fraction, (Float) this.floatState.getValue())) {
                            break;
                        }
                    } else {
                        // Reaching the end without a match, including on an empty list, leaves obj
                        // null and yields false.
                        obj = null;
                        break;
                    }
                }
                if (((TextLabel) obj) != null) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                if (this.floatState.getValue() != AppState.DeviceRole.REMOTE_CONTROLLER || this.itemsState.getValue() == null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
