/*
 * Holds the arguments of one MediaMainContent call, and invoke replays them with the composer it
 * receives. This lets the same content be called again with identical inputs.
 */
package unnamed;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.MediaMainContentKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class MediaScreenContent implements BinaryFunction {
    public MediaScreenContent(
        float padding,
        Modifier modifier,
        MediaScreenViewModel viewModel,
        VisibilityController callbacks,
        MediaBrowserViewModel actions,
        UnaryFunction content,
        int changed
    ) {
        this.padding = padding;
        this.layout = modifier;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
    }

    public final float padding;
    public final Modifier layout;
    public final MediaScreenViewModel viewModel;
    public final VisibilityController callbacks;
    public final MediaBrowserViewModel actions;
    public final UnaryFunction content;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object invoker) {
        ComposerState composer2 = (ComposerState) composer;
        ((Integer) invoker).getClass();

        // The lowest bit of changed is forced on before interleaveBits encodes the flags. For
        // example, 6 becomes 7.
        int x = changed | 1;
        int bar = ComposeHelpers.interleaveBits(x);
        MediaMainContentKt.MediaMainContent(
            padding,
            layout,
            viewModel,
            callbacks,
            actions,
            content,
            composer2,
            bar
        );

        // Unit is returned because the function's result is not used.
        Unit foo = Unit.INSTANCE;
        return foo;
    }
}
