package unnamed;

import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;

/**
 * Variant 0 draws the reversed overlay layout; any other variant draws the normal one.
 */
public final class LayoutLambdaWrapper implements Invokable2 {
    public final int variant;
    public Modifier2 header;
    public androidx.compose.runtime.internal.a content;
    public Invokable0 footer;
    public androidx.compose.runtime.internal.a overlay;

    public LayoutLambdaWrapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier2 header = this.header;
                androidx.compose.runtime.internal.a content = this.content;
                Invokable0 footer = this.footer;
                androidx.compose.runtime.internal.a overlay = this.overlay;
                Composer composer = (Composer) obj;
                ControlLayoutsKt.drawOverlayReversed(header, content, footer, overlay, composer, ComposeHelpers.interleaveBits(3121));
                return Unit.INSTANCE;
            default:
                Modifier2 header2 = this.header;
                androidx.compose.runtime.internal.a content2 = this.content;
                Invokable0 footer2 = this.footer;
                androidx.compose.runtime.internal.a overlay2 = this.overlay;
                Composer composer2 = (Composer) obj;
                ControlLayoutsKt.drawOverlay(header2, content2, footer2, overlay2, composer2, ComposeHelpers.interleaveBits(3121));
                return Unit.INSTANCE;
        }
    }
}
