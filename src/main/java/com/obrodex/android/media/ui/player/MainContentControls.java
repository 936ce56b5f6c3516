/*
 * A composable content lambda, taking a scope, a Composer and change flags, that draws the
 * playback controls at full width. It picks the fullscreen or normal controls flow from the view
 * model and builds three callbacks plus a state supplier. Each is remembered in the composition
 * and rebuilt only when the view model instance or the gesture State object changes. These are
 * passed with the primary player, both durations and the frame rate to
 * SelectionLayoutHelper.PlaybackControls.
 */
package com.obrodex.android.media.ui.player;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.model.PlayerModel;

import java.lang.invoke.VarHandle;

import unnamed.ArrangementLayout;
import unnamed.ContentScope;
import unnamed.LambdaBase;
import unnamed.LayoutModifiersKt;
import unnamed.ModifierCompanion;
import androidx.compose.ui.Modifier;
import unnamed.SelectionLayoutHelper;
import unnamed.StateValueSupplier;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import unnamed.ViewModelCallback;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;

public final class MainContentControls implements Function3 {
    @Override
    public final Object invoke(Object o1, Object p2, Object p3) {
        boolean controls = this.showControls;
        boolean fullscreen = this.isFullscreen;
        VideoPlayerViewModel viewModel = this.videoViewModel;
        Bitmap thumb = this.thumbnail;
        State gesture = this.gestureState;
        BmdMediaItem item = this.media;
        ContentScope scope = (ContentScope) o1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        scope.getClass();
        Modifier modifier = LayoutModifiersKt.fillWidth(ModifierCompanion.a, 1.0F);
        // Chosen again on each run: true gives fullscreenControlsFlow, false gives controlsFlow.
        StateFlow flow = fullscreen ? viewModel.fullscreenControlsFlow : viewModel.controlsFlow;
        Composer composerImpl = (Composer) composer;
        // Remember pattern: the stored object is reused unless the view model instance changed or
        // the slot still holds the empty marker (first composition), in which case a new one is
        // built and stored.
        boolean changed = composerImpl.changedInstance(viewModel);
        Object lambdaHolder = composerImpl.rememberedValue();
        ArrangementLayout empty = Composer.Companion.getEmpty();
        if (changed || lambdaHolder == empty) {
            lambdaHolder = new PlayerScreenKt$MainContent$1$2$3$1$1(viewModel);
            composerImpl.updateRememberedValue(lambdaHolder);
        }
        Function2 callback = (Function2) (LambdaBase) lambdaHolder;
        // Keyed on the State object itself, not its value, so value changes reuse the same
        // supplier, and the supplier reads the current value whenever it is called.
        boolean gestureChanged = composerImpl.changed(gesture);
        Object supplierHolder = composerImpl.rememberedValue();
        if (gestureChanged || supplierHolder == empty) {
            StateValueSupplier supplier = new StateValueSupplier(16);
            supplier.stateFlow = gesture;
            // The fence orders the field write before the object is handed to the composer, so a
            // reader on another thread never sees the supplier without its state set.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(supplier);
            supplierHolder = supplier;
        }
        Function0 stateGetter = (Function0) supplierHolder;
        ExoPlayer player = viewModel.primaryPlayer;
        // Two durations reach PlaybackControls: the media item's in milliseconds and the player
        // model's in microseconds. They come from different objects and are not compared here.
        long durationMillis = item.durationMillis;
        PlayerModel playerModel = viewModel.mediaModel;
        long durationUs = playerModel.durationUs;
        float frameRate = playerModel.frameRate;
        boolean changed1 = composerImpl.changedInstance(viewModel);
        Object lambdaHolder1 = composerImpl.rememberedValue();
        if (changed1 || lambdaHolder1 == empty) {
            // Modes 0 and 1 are remembered in two separate slots, read in a fixed order.
            // Reordering or making these remember calls conditional would hand each call the
            // other's stored object.
            ViewModelCallback lambda0 = new ViewModelCallback(0);
            lambda0.viewModel = viewModel;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(lambda0);
            lambdaHolder1 = lambda0;
        }
        UnaryFunction primaryAction = (UnaryFunction) lambdaHolder1;
        boolean changed2 = composerImpl.changedInstance(viewModel);
        Object lambdaHolder2 = composerImpl.rememberedValue();
        if (changed2 || lambdaHolder2 == empty) {
            ViewModelCallback lambda1 = new ViewModelCallback(1);
            lambda1.viewModel = viewModel;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(lambda1);
            lambdaHolder2 = lambda1;
        }
        SelectionLayoutHelper.PlaybackControls(modifier, controls, flow, thumb, callback, stateGetter, player, durationMillis, durationUs, frameRate, primaryAction, (UnaryFunction) lambdaHolder2, composerImpl, 6);
        return Unit.INSTANCE;
    }

    public boolean showControls;
    public boolean isFullscreen;
    public VideoPlayerViewModel videoViewModel;
    public Bitmap thumbnail;
    public State gestureState;
    public BmdMediaItem media;
}
