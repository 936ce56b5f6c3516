/*
 * Flips the good-take flag of the clicked clip. The clip's current info is read from the view
 * model's info map, and a coroutine is launched with the inverted flag and a callback holding the
 * view model, context and found info.
 */
package com.obrodex.android.media.ui.player.components.info;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import unnamed.LambdaDispatcher4;
import kotlin.Unit;
import com.obrodex.android.media.ui.player.entity.MediaInfo;
import androidx.lifecycle.ViewModelKt;

public final class GoodTakeClickHandler implements Function0 {
    public MediaInfoPanelViewModel viewModel;
    public MediaInfo mediaItem;
    public Context context;

    @Override
    public final Object invoke() {
        final MediaInfoPanelViewModel viewModel = this.viewModel;
        final MediaInfo mediaItem = this.mediaItem;
        final Context context = this.context;
        final String clipId = mediaItem.clipId;
        clipId.getClass();
        context.getClass();
        // The clip is looked up by id in the current map snapshot. If it is absent, the click does
        // nothing and just returns Unit.
        final MediaInfo mediaInfo = (MediaInfo)((Map)viewModel.infoEvents.state.getValue()).get(clipId);
        if (mediaInfo != null) {
            // The new value is the inverse of the stored flag, so true becomes false and false
            // becomes true.
            final boolean goodTake = !mediaInfo.isGoodTake;
            final LambdaDispatcher4 callback = new LambdaDispatcher4(18);
            callback.viewModel = viewModel;
            callback.context = context;
            callback.mediaInfo = mediaInfo;
            VarHandle.storeStoreFence();
            // Runs on the view model's scope with its dispatcher. It receives the clip id, the
            // flipped flag and the callback.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new MediaInfoPanelViewModel$updateGoodTake$1(viewModel, context, clipId, goodTake, callback, null));
        }
        return Unit.INSTANCE;
    }
}
