/*
 * Builds a LiveStreamViewModel from the live-stream model, the remote model, the service manager's
 * streaming state and the support checker's streaming state. Each argument is checked for null
 * first.
 */
package com.obrodex.android.camera.module;

import com.obrodex.android.camera.model.LiveStreamModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel;
import com.obrodex.android.settings.LiveStreamServiceManager;

import kotlinx.coroutines.Deferred;
import unnamed.DeviceSupportChecker;

public abstract class ViewModelModule implements Deferred {
    /**
     * Provides an instance of [LiveStreamViewModel].
     */
    public static LiveStreamViewModel provideLiveStreamViewModel(LiveStreamModel model, RemoteModel remoteApp,
                                                          LiveStreamServiceManager service,
                                                          DeviceSupportChecker supportChecker)
    {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // constructed.
        model.getClass();
        remoteApp.getClass();
        service.getClass();
        supportChecker.getClass();
        // The service's streaming value is cast to StateFlow, so getStreaming must return one.
        return new LiveStreamViewModel(model, remoteApp, (kotlinx.coroutines.flow.StateFlow) service.getStreaming(), supportChecker.streamingState);
    }
}
