/*
 * Captures every argument of PlayerScreenContent in fields so the call can be replayed later with
 * a Composer, as a two-argument Kotlin function.
 */
package unnamed;

import android.graphics.Bitmap;

import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.ui.player.PlayerScreenContentKt;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.media.ui.player.VideoPlayerViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerComposeLambda implements Function2 {
    public Function0 onDismiss;
    public boolean isTablet;
    public int changed;
    public ComposeModifier modifier;
    public PlayerScreenViewModel screenViewModel;
    public VideoPlayerViewModel videoViewModel;
    public BmdMediaItem mediaItem;
    public Bitmap thumbnail;
    public PlaybackStateProvider valueProvider;
    public boolean showPreviousExtraSetting;
    public boolean forceEveryFrame;
    public float progress;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags adjusts them, so
        // the replay passes flags derived from the original call.
        PlayerScreenContentKt.PlayerScreenContent(this.modifier, this.screenViewModel, this.videoViewModel, this.mediaItem,
                this.thumbnail, this.valueProvider, this.showPreviousExtraSetting, this.forceEveryFrame, this.progress,
                this.onDismiss, this.isTablet, (Composer) composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
