/*
 * Holds the arguments for one GridItemOverlay call and replays them when invoked with a compose
 * context; the second argument is ignored.
 */
package unnamed;

import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraViewKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MulticamContentLambda implements BinaryFunction {

    public Modifier modifier;

    public float progress;

    public RemoteCameraState colors;

    public ValueHolder state;

    public Integer index;

    public boolean enabled;

    public Function0 onClick;

    public Function0 onLongClick;

    public ValueHolder selectedState;

    public Function0 onDrag;

    public Function0 onScroll;

    public Function0 onFocus;

    public Function0 onHover;

    public Function0 onBack;

    public Function0 onDismiss;

    public Function0 onSwipe;

    public BinaryFunction content;

    /**
     * Passed through updateChangedFlags with bit 0 set on every invocation.
     */
    public int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The trailing callbacks go in as onSwipe, onDismiss, onBack, onHover, onFocus, onScroll,
        // onDrag, the reverse of their field order, so mind the order when adding or moving one.
        RemoteMultiCameraViewKt.GridItemOverlay(this.modifier, this.progress, this.colors, this.state, this.index, this.enabled, this.onClick, this.onLongClick, this.selectedState, this.onSwipe, this.onDismiss, this.onBack, this.onHover, this.onFocus, this.onScroll, this.onDrag, this.content, (ComposeContext) obj, ComposeHelpers.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
