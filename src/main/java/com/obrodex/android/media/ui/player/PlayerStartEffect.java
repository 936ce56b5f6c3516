/*
 * Runs when the player screen's lifecycle starts. It sets the app state's playerActive to true and
 * launches two jobs in the screen view model's scope. It then seeks the video view model to its
 * stored position and launches six collector jobs in that view model's scope. Finally it registers
 * an audio device callback with the system AudioManager. Every start adds new jobs and a new
 * callback object.
 */
package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.media.AudioManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import unnamed.AudioDeviceWatcher;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.PlayerEffectDisposable;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

/**
 * Start effect for the player screen. Every job started here is added to a list held by its view
 * model, and the returned disposable is given both view models, the Context and the registered audio
 * device callback, so that it can unregister that callback.
 */
public final class PlayerStartEffect implements UnaryFunction {
    @Override
    public final Object invoke(Object p1) {
        PlayerScreenViewModel screenViewModel = this.screenViewModel;
        Context context = this.context;
        VideoPlayerViewModel videoViewModel = this.videoViewModel;
        ((LifecycleStartStopEffectScope) p1).getClass();
        // Both checks throw at once on null rather than failing later in getSystemService.
        context.getClass();
        // This is set on each start, before any job is launched.
        screenViewModel.appState.playerActive.setValue(Boolean.TRUE);
        ArrayList arrayList = screenViewModel.pendingUploads;
        // launch returns the Job without waiting, and each Job is appended to pendingUploads. The
        // block takes the Context so it can use it while collecting.
        arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(screenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerScreenViewModel$startCollecting$1$1(screenViewModel, context, null)));
        arrayList.add(BuildersKt.launch(ViewModelKt.getViewModelScope(screenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerScreenViewModel$startCollecting$1$2(screenViewModel, null)));
        videoViewModel.getClass();
        // seekTo is called directly, so it completes before any of the six collectors below is
        // launched.
        videoViewModel.seekTo(videoViewModel.position);
        ArrayList viewModelJobs = videoViewModel.collectorJobs;
        // Each lambda ignores its scope argument and calls one suspend function with the
        // continuation. Each collector runs until that function returns or the view model scope is
        // cancelled.
        viewModelJobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(videoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> SelectMediaOnClipsChangeKt.selectMediaOnClipsChange(videoViewModel, (Continuation) c)));
        viewModelJobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(videoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> SelectMediaOnIndexChangeKt.selectMediaOnIndexChange(videoViewModel, (Continuation) c)));
        viewModelJobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(videoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> ApplyLutOnMapChangeKt.applyLutOnMapChange(videoViewModel, (Continuation) c)));
        viewModelJobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(videoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> ApplyLutToFramesKt.applyLutToFrames(videoViewModel, (Continuation) c)));
        viewModelJobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(videoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> SeekOnRequestKt.seekOnRequest(videoViewModel, (Continuation) c)));
        viewModelJobs.add(BuildersKt.launch(ViewModelKt.getViewModelScope(videoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> PlayOnRequestKt.playOnRequest(videoViewModel, (Continuation) c)));
        // "audio" is the AUDIO_SERVICE key. The getClass call throws if the service is
        // unavailable, before the cast.
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        AudioManager manager = (AudioManager) systemService;
        AudioDeviceWatcher audioDeviceCallback = new AudioDeviceWatcher(manager, videoViewModel);
        // With a null Handler, the platform delivers device callbacks on the main looper.
        manager.registerAudioDeviceCallback(audioDeviceCallback, null);
        // Undoes the setup above when the effect leaves the composition
        PlayerEffectDisposable disposable = new PlayerEffectDisposable(0);
        disposable.screenViewModel = screenViewModel;
        disposable.videoViewModel = videoViewModel;
        disposable.context = context;
        disposable.audioDeviceCallback = audioDeviceCallback;
        // The fence orders the four field writes before the disposable is returned to the effect
        // scope.
        VarHandle.storeStoreFence();
        return disposable;
    }

    public PlayerScreenViewModel screenViewModel;
    public Context context;
    public VideoPlayerViewModel videoViewModel;
}
