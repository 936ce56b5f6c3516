/*
 * Two-argument callback that passes the stored view model, three margins and modifier to
 * ControlLayoutsKt.audiometerPopup, with its first argument as the popup.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import androidx.compose.ui.Modifier;

public final class PanelContentLambda2 implements ta2 {
    public final CameraScreenViewModel state;
    public final float marginStart;
    public final float marginTop;
    public final float marginEnd;
    public final Modifier shape;

    public PanelContentLambda2(CameraScreenViewModel state, float marginStart, float marginTop, float marginEnd, Modifier shape, int i) {
        this.state = state;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object panelContent, Object it) {
        // The first argument must be an mw0; the second must be an Integer, and the getClass call
        // on it throws NullPointerException if it is null.
        mw0 popup = (mw0) panelContent;
        ((Integer) it).getClass();
        // The flags passed to audiometerPopup come from ComposeHelpers.interleaveBits(1), not from
        // the incoming Integer.
        int changed = ComposeHelpers.interleaveBits(1);
        ControlLayoutsKt.audiometerPopup(this.state, this.marginStart, this.marginTop, this.marginEnd, this.shape, popup, changed);
        return mz6.a;
    }
}
