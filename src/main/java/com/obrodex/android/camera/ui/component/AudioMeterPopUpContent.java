/*
 * Renders the body of an animated audio-meter pop-up for one of two integer states, choosing a
 * view from the captured view model and State fields. State 0 shows either the channel list, when
 * the view model's channel selection is active, or the meter page in expanded mode with the
 * expanded state's value. Any other integer shows the meter page in collapsed mode with the
 * collapsed state's value. The captured fields are read on every invocation, so they must be set
 * before the first call.
 */
package com.obrodex.android.camera.ui.component;

import unnamed.AnimatedScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import kotlin.Unit;

public final class AudioMeterPopUpContent implements Function4 {
    public com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel $viewModel;
    public String $title;
    public String $subtitle;
    public State $expandedState;
    public State $collapsedState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedVisibilityScope = (AnimatedScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        animatedVisibilityScope.getClass();
        // Only 0 takes the expanded path; every other value, negative ones included, falls to the
        // collapsed page.
        if (intValue == 0) {
            Composer composerImpl = (Composer) composer;
            // Each branch opens a replace group with its own key, so switching between list and
            // page discards the other branch's slots instead of reusing them.
            composerImpl.startReplaceGroup(-758398230);
            if (this.$viewModel.channelSelection.isActive()) {
                composerImpl.startReplaceGroup(-758333750);
                com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel audioMeterViewModel = this.$viewModel;
                Flow flow = audioMeterViewModel.clipStateB;
                boolean changed = composerImpl.changedInstance(audioMeterViewModel);
                // rememberedValue reads slots by position, so these three remember steps must keep
                // their order on every run; each callback is rebuilt only when the view model
                // instance differs from the last composition or nothing was stored yet.
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker emptyMarker = Composer.Companion.getEmpty();
                com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel audioMeterViewModel2 = this.$viewModel;
                if (changed || remembered == emptyMarker) {
                    remembered = new AudioMeterPopUpKt$AudioMeterPopUp$2$1$1$1(audioMeterViewModel2);
                    composerImpl.updateRememberedValue(remembered);
                }
                KFunction function1 = (KFunction) remembered;
                boolean changed2 = composerImpl.changedInstance(this.$viewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new AudioMeterPopUpKt$AudioMeterPopUp$2$1$2$1(audioMeterViewModel2);
                    composerImpl.updateRememberedValue(remembered2);
                }
                KFunction function12 = (KFunction) remembered2;
                boolean changed3 = composerImpl.changedInstance(this.$viewModel);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed3 || remembered3 == emptyMarker) {
                    remembered3 = new AudioMeterPopUpKt$AudioMeterPopUp$2$1$3$1(this.$viewModel);
                    composerImpl.updateRememberedValue(remembered3);
                }
                // The second remembered callback is passed as the first Function1 argument and the
                // first one as the second; the list receives the clip flow itself, not a collected
                // value.
                AudioMeterPopUpKt.AudioChannelList(null, this.$title, flow, (Function1) function12, (Function1) function1, (Function2) remembered3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-757939306);
                // Reading the State value here subscribes this composition to it, so a change to
                // the expanded flag recomposes this body.
                AudioMeterPopUpKt.AudioMeterPage(this.$title, this.$subtitle, this.$viewModel, true, (Boolean) this.$expandedState.getValue(), composerImpl);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            Composer composerImpl2 = (Composer) composer;
            composerImpl2.startReplaceGroup(-757837347);
            AudioMeterPopUpKt.AudioMeterPage(this.$title, this.$subtitle, this.$viewModel, false, (Boolean) this.$collapsedState.getValue(), composerImpl2);
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
