package com.obrodex.android.camera.model.remote.subordinate;

import unnamed.Function0;
import unnamed.MediaCodecUtils;
import unnamed.SettingsApplyResult;
import unnamed.Unit;

/**
 * Launches the follow-up for state on the helper's scope and returns at once; invoke does not wait
 * for that work to finish.
 */
public final class CheckerCollectAction implements Function0 {
    public RemoteSubordinateSettingsCheckerHelper helper;
    public SettingsApplyResult state;

    @Override
    public final Object invoke() {
        RemoteSubordinateSettingsCheckerHelper helper = this.helper;
        SettingsApplyResult state = this.state;
        MediaCodecUtils.launch(helper.scope, null, null, new RemoteSubordinateSettingsCheckerHelper$addCheckerCollect$1$1$1$1(state, null), 3);
        return Unit.INSTANCE;
    }
}
