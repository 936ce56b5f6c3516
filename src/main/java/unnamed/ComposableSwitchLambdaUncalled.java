/*
 * Runs one of three content wrappers on the stored content lambda and the given composer, chosen
 * by kind. Kinds 0 to 2 return Unit; any other kind does nothing and returns null.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ComponentWrappers;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The wrapper kinds of ComposableSwitchLambda that no caller builds.
 */
public final class ComposableSwitchLambdaUncalled {
    public androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * content must be set before this is called; every case passes the same flags value,
     * ComposeHelpers.updateChangedFlags(7).
     */
    public final Object invoke(int kind, Composer composer) {
        switch (kind) {
            case 0:
                CodecFormatUtils.contentHost(this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                ComponentWrappers.wrapContent(this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                ComponentWrappers.wrapOverlay(this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
        return null;
    }
}
