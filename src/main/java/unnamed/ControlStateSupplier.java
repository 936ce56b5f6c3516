/*
 * Zero-argument callback. For variant 0 it raises the view model's session flag flow to true, then
 * returns Unit. Any other variant throws IllegalStateException.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.ui.entity.Control;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ControlStateSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public CameraScreenViewModel viewModel;

    public ControlStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // viewModel must be assigned before invoke, because it is read without a null check.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        CameraScreenViewModel cameraScreenViewModel = this.viewModel;
        switch (variant) {
            case 0:
                MutableStateFlow flow = cameraScreenViewModel.sessionFlagFlow;
                // The write is skipped when the flag is already true. This branch only ever sets
                // the flag to true and never clears it.
                if (!((Boolean) flow.getValue()).booleanValue()) {
                    flow.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                throw new IllegalStateException("ControlStateSupplier: no such case");
        }
    }
}
