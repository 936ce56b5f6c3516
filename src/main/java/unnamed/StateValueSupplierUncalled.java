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

/**
 * Branches of StateValueSupplier.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class StateValueSupplierUncalled {
    /* StateValueSupplier invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                // Converts a percentage to a fraction: 75 becomes 0.75.
                return Float.valueOf(((Number) this.stateFlow.getValue()).floatValue() / 100.0f);
        }
    }

    /* StateValueSupplier invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                return (OverallUploadInfo$State) this.stateFlow.getValue();
        }
    }

    /* StateValueSupplier invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2: {
                ClipUploadInfo uploadInfo = (ClipUploadInfo) this.stateFlow.getValue();
                // A missing info object or a null state reads as ClipUploadState.none.
                if (uploadInfo != null && uploadInfo.state != null) {
                    return uploadInfo.state;
                }
                return ClipUploadState.none;
            }
        }
    }

    /* StateValueSupplier invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3: {
                ClipUploadInfo uploadInfo2 = (ClipUploadInfo) this.stateFlow.getValue();
                return Boolean.valueOf(uploadInfo2 != null && uploadInfo2.paused);
            }
        }
    }

    /* StateValueSupplier invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4: {
                ClipUploadInfo uploadInfo3 = (ClipUploadInfo) this.stateFlow.getValue();
                // Missing info counts as 0 progress, giving 0.0.
                return Float.valueOf((uploadInfo3 != null ? uploadInfo3.progress : 0) / 100.0f);
            }
        }
    }

    /* StateValueSupplier invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                return Float.valueOf(((Number) this.stateFlow.getValue()).floatValue() / 100.0f);
        }
    }

    /* StateValueSupplier invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                // Variants 6, 7 and 14 clear the flag, and 15 sets it.
                this.stateFlow.setValue(false);
                return Unit.INSTANCE;
        }
    }

    /* StateValueSupplier invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                this.stateFlow.setValue(false);
                return Unit.INSTANCE;
        }
    }

    /* StateValueSupplier invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12: {
                LayoutCoordinates coordinates = (LayoutCoordinates) this.stateFlow.getValue();
                // Throws IllegalStateException while no coordinates are available yet.
                if (coordinates == null) {
                    StateChecks.throwIllegalState("Required value was null.");
                    KotlinErrors.throwNothingValue();
                }
                return coordinates;
            }
        }
    }

    /* StateValueSupplier invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15:
                this.stateFlow.setValue(true);
                return Unit.INSTANCE;
        }
    }

    /* StateValueSupplier invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16:
                return Long.valueOf(((Number) this.stateFlow.getValue()).longValue());
        }
    }

    /* StateValueSupplier invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17:
                return CollectionsKt.first((List) this.stateFlow.getValue());
        }
    }

    /* StateValueSupplier invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
            case 18:
                this.stateFlow.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
