/*
 * Builds and renders collected items inside composable content, picking its body by caseIndex.
 * Only case 1 exists; it reads the arguments as a column scope, a Composer and a changed-bits
 * integer. It then reuses one ItemCollector remembered by the composer, refills it through the
 * captured builder and renders it with the captured options. Any other caseIndex throws
 * IllegalStateException.
 */
package unnamed;

import android.util.Size;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.cloud.model.upload.ClipUploadState;
import com.obrodex.android.media.ui.media.entity.SyncPeriod;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Three-argument composable lambdas, the body is chosen by caseIndex.
public final class ComposeContentLambda3 implements Function3 {
    public final int caseIndex;
    /**
     * Case 1 casts firstCapture to UnaryFunction and secondCapture to CollectorOptions, so it
     * needs the three-argument constructor. The one-argument constructor leaves both null.
     */
    public Object firstCapture;
    public Object secondCapture;

    public ComposeContentLambda3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public ComposeContentLambda3(int caseIndex, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int switchCase = caseIndex;
        float floatResult = 0.0F;
        Unit unitResult = null;
        // Sentinel that rememberedValue returns for a slot that has never been filled.
        ComposeValue empty = ComposerDefaults.EMPTY;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int mode = 0;
        switch (switchCase) {
            case 1:
                {
                    UnaryFunction builder = (UnaryFunction) firstCapture;
                    CollectorOptions options = (CollectorOptions) this.secondCapture;
                    ColumnContentScope scope = (ColumnContentScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Worked example: changed = 0x10 gives 0x10 == 16, so shouldRun is false and
                    // the body may be skipped. changed = 0x11 gives 0x11 != 16, so shouldRun is
                    // true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        Object slot = composer.rememberedValue();
                        // Only the first composition creates the collector; later recompositions
                        // reuse the stored instance.
                        if (slot == empty) {
                            ItemCollector created = new ItemCollector();
                            slot = created;
                            created.items = new ItemBuffer();
                            // Orders the write of the items field before the collector is
                            // published through updateRememberedValue.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(slot);
                        }
                        ItemCollector collector = (ItemCollector) slot;
                        // Clearing before the builder runs keeps items from the previous pass from
                        // piling up.
                        collector.items.clear();
                        builder.invoke(collector);
                        collector.render(options, composer, 0);
                    } else {
                        // Reached when shouldExecute reports that nothing needs recomposing.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Reached for every caseIndex other than 1.
                throw new IllegalStateException("ComposeContentLambda3: no such case");
        }
    }
}
