/*
 * Runnable whose behavior is chosen by an integer kind, with up to three untyped operands set
 * through the constructor. Only kind 5 does work: it takes an output type, a CameraRenderer and a
 * Float, and pushes that value to each matching render output. Any other kind returns at once.
 */
package unnamed;

import com.obrodex.android.utils.entity.CameraOutputType;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public DispatchTask2(int kind) {
        this.kind = kind;
    }

    public DispatchTask2(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                CameraOutputType cameraOutputType = (CameraOutputType) this.first;
                CameraRenderer cameraRenderer = (CameraRenderer) this.second;
                Float f = (Float) this.third;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so outputs added or removed
                // during the loop do not disturb it.
                CopyOnWriteArrayList list = cameraRenderer.outputs;
                Iterable iterable = list;
                // A null output type updates every output; otherwise only outputs whose outputType
                // is that same object are copied into a new list.
                if (cameraOutputType != null) {
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : list) {
                        if (((EglWindowSurface) obj).outputType == cameraOutputType) {
                            arrayList.add(obj);
                        }
                    }
                    iterable = arrayList;
                }
                for (EglWindowSurface renderOutput : (Iterable<EglWindowSurface>) iterable) {
                    renderOutput.value = f;
                    renderOutput.apply();
                }
                return;
            }
        }
    }
}
