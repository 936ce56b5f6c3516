/*
 * One Function0 class serves several callers: variant, fixed at construction, picks which value
 * invoke derives from or writes to the shared stateFlow field, which must be set before invoke is
 * called. Most variants read and cast the current value; some filter or scan a list, two write
 * back, and the default scans for a controller.
 */
package unnamed;

import com.obrodex.android.cloud.model.upload.ClipUploadState;
import com.obrodex.android.cloud.model.upload.OverallUploadInfo$State;
import com.obrodex.android.media.ui.media.entity.CameraSyncingState;
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo;
import com.obrodex.android.utils.entity.CoreRecordingState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public MutableState stateFlow;
    public final int variant;

    public StateValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 8 and 9 both return a new list of the items whose selected flag is set, in
            // original order.
            case 8: {
                List list = (List) this.stateFlow.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object item : list) {
                    if (((MediaItem) item).selected) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            }
            case 9: {
                List list2 = (List) this.stateFlow.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object item : list2) {
                    if (((MediaItem) item).selected) {
                        arrayList2.add(item);
                    }
                }
                return arrayList2;
            }
            // True as soon as any item's state is downloading; an empty list gives false.
            case 10: {
                List list3 = (List) this.stateFlow.getValue();
                if (list3 == null || !list3.isEmpty()) {
                    for (Object item : list3) {
                        if (((UploadState) item).state == CameraSyncingState.Status.downloading) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
            // False as soon as any item is not downloaded; an empty list gives true, so for
            // example two downloaded items and one downloading item give false.
            case 11: {
                List list4 = (List) this.stateFlow.getValue();
                if (list4 == null || !list4.isEmpty()) {
                    for (Object item : list4) {
                        if (((UploadState) item).state != CameraSyncingState.Status.downloaded) {
                            return Boolean.FALSE;
                        }
                    }
                }
                return Boolean.TRUE;
            }
            case 13:
                // Counts all items in the stored list.
                return Integer.valueOf(((List) this.stateFlow.getValue()).size());
            case 14:
                this.stateFlow.setValue(false);
                return Unit.INSTANCE;
            case 19:
                // Toggles the stored boolean, so true becomes false and turns back on the next
                // call.
                this.stateFlow.setValue(Boolean.valueOf(!((Boolean) this.stateFlow.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 20:
                return (Pair) this.stateFlow.getValue();
            case 21:
                return this.stateFlow.getValue();
            case 22:
                return (String) this.stateFlow.getValue();
            case 23:
                // Any Number is converted to its float value, so an Integer 3 becomes 3.0f.
                return Float.valueOf(((Number) this.stateFlow.getValue()).floatValue());
            case 24:
                return Boolean.valueOf(((CoreRecordingState) this.stateFlow.getValue()).isRecording());
            case 25: {
                Boolean value = (Boolean) this.stateFlow.getValue();
                // getClass fails fast with a NullPointerException if the stored value is null.
                value.getClass();
                return value;
            }
            case 26: {
                Boolean value2 = (Boolean) this.stateFlow.getValue();
                value2.getClass();
                return value2;
            }
            case 27:
                return (LivestreamInfo) this.stateFlow.getValue();
            case 28:
                return Float.valueOf(((Number) this.stateFlow.getValue()).floatValue());
            // Reached by any variant without its own case, such as 12 or 15. Returns a new mutable
            // state, with structural equality, holding whether some RemoteCameraState in the list
            // reports isController; each call creates a separate state object.
            default: {
                Object controller = null;
                Iterator it = ((List) this.stateFlow.getValue()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((RemoteCameraState) next).isController()) {
                        controller = next;
                        break;
                    }
                }
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(controller != null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
