/*
 * Collector that reacts to Boolean values for a CameraViewModel. Kind 0 ignores the value,
 * rebuilds the set of active EftOption entries from the view model's flag flows and light state,
 * and publishes that set to eftSetState. Any other kind uses the value to choose which task to
 * post to the sensor reader's handler, starting its HandlerThread first if it is not alive. Both
 * kinds return mz6.a.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.ui.entity.EftOption;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EftOptionsEmitter implements s12 {
    public final int kind;
    public CameraViewModel viewModel;

    public EftOptionsEmitter(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, l11 continuation) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                // The value is only null-checked; the set comes solely from the current flow
                // values.
                CameraViewModel cameraViewModel = this.viewModel;
                LightState lightState = cameraViewModel.lightState;
                MutableStateFlow b0Var = cameraViewModel.eftSetState;
                // While false color is on, every other flag is ignored and the set holds at most
                // LIGHT.
                if (((Boolean) cameraViewModel.getFalseColorFlow().getValue()).booleanValue()) {
                    b0Var.l(((Boolean) lightState.enabled.getValue()).booleanValue() ? CameraComposeUtils.singletonSet(EftOption.LIGHT) : EmptySet.INSTANCE);
                } else {
                    // Insertion order follows the checks below; for example, if only framing and
                    // light are true the set is [ZEBRA, LIGHT].
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    if (((Boolean) cameraViewModel.getFramingFlow().getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.ZEBRA);
                    }
                    if (((Boolean) cameraViewModel.getGuideFlow().getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.FOCUS_ASSIST);
                    }
                    if (((Boolean) cameraViewModel.getHistogramFlow().getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.GRIDS);
                    }
                    if (((Boolean) cameraViewModel.getZoomFlow().getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.GUIDES);
                    }
                    if (((Boolean) cameraViewModel.getPeakingFlow().getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.SAFE_AREA);
                    }
                    if (((Boolean) cameraViewModel.getFocusFlow().getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.FALSE_COLOR);
                    }
                    // LIGHT is added in both branches whenever the light is enabled.
                    if (((Boolean) lightState.enabled.getValue()).booleanValue()) {
                        linkedHashSet.add(EftOption.LIGHT);
                    }
                    b0Var.getClass();
                    // This branch publishes with m and a null first argument, while the
                    // false-color branch uses l.
                    b0Var.m(null, linkedHashSet);
                }
                return mz6.a;
            default:
                // A true value posts DispatchRunnable3 kind 11 and a false value posts
                // ConcurrentTask kind 2, each with the sensor reader and the ColorStateHolder.
                if (((Boolean) obj).booleanValue()) {
                    ColorStateHolder colorStateHolder = this.viewModel.cameraControl;
                    SensorReader sensorReader = colorStateHolder.model;
                    sensorReader.getClass();
                    // Starting the thread only when it is not alive avoids a second start call,
                    // which throws IllegalThreadStateException.
                    if (!((HandlerThread) sensorReader.handlerThread.getValue()).isAlive()) {
                        ((HandlerThread) sensorReader.handlerThread.getValue()).start();
                    }
                    ((Handler) sensorReader.sensorThread.getValue()).post(new DispatchRunnable3(11, sensorReader, colorStateHolder));
                } else {
                    ColorStateHolder colorStateHolder2 = this.viewModel.cameraControl;
                    SensorReader sensorReader2 = colorStateHolder2.model;
                    sensorReader2.getClass();
                    if (!((HandlerThread) sensorReader2.handlerThread.getValue()).isAlive()) {
                        ((HandlerThread) sensorReader2.handlerThread.getValue()).start();
                    }
                    Handler handler = (Handler) sensorReader2.sensorThread.getValue();
                    ConcurrentTask concurrentTask = new ConcurrentTask(2);
                    concurrentTask.target = sensorReader2;
                    concurrentTask.argument = colorStateHolder2;
                    // Orders the writes to target and argument before the task is posted.
                    VarHandle.storeStoreFence();
                    handler.post(concurrentTask);
                }
                return mz6.a;
        }
    }
}
