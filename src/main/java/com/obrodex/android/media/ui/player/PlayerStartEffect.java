package com.obrodex.android.media.ui.player;

import android.content.Context;
import android.media.AudioManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import unnamed.AudioDeviceWatcher;
import unnamed.ChildObserverTarget;
import kotlinx.coroutines.BuildersKt;
import unnamed.PlayerEffectDisposable;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

/**
 * Start effect for the player screen. Every job started here is added to a list held by its view
 * model, and the returned disposable is given both view models and the Context.
 */
public final class PlayerStartEffect implements UnaryFunction {
    @Override
    public final Object invoke(Object p1) {
        PlayerScreenViewModel screenViewModel = this.screenViewModel;
        Context context = this.context;
        VideoPlayerViewModel videoViewModel = this.videoViewModel;
        ((ChildObserverTarget) p1).getClass();
        context.getClass();
        // Mark the player active before any collection starts.
        screenViewModel.appState.playerActive.m(null, Boolean.TRUE);
        ArrayList arrayList = screenViewModel.pendingUploads;
        arrayList.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(screenViewModel), null, null, new PlayerScreenViewModel$startCollecting$1$1(screenViewModel, context, null), 3, null));
        arrayList.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(screenViewModel), null, null, new PlayerScreenViewModel$startCollecting$1$2(screenViewModel, null), 3, null));
        videoViewModel.getClass();
        // Seek back to the stored position before the view model's collectors are started.
        videoViewModel.seekTo(videoViewModel.position);
        ArrayList viewModelJobs = videoViewModel.availableTracks;
        viewModelJobs.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(videoViewModel), null, null, new VideoPlayerViewModel$start$1$1(videoViewModel, null), 3, null));
        viewModelJobs.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(videoViewModel), null, null, new VideoPlayerViewModel$start$1$2(videoViewModel, null), 3, null));
        viewModelJobs.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(videoViewModel), null, null, new VideoPlayerViewModel$start$1$3(videoViewModel, null), 3, null));
        viewModelJobs.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(videoViewModel), null, null, new VideoPlayerViewModel$start$1$4(videoViewModel, null), 3, null));
        viewModelJobs.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(videoViewModel), null, null, new VideoPlayerViewModel$start$1$5(videoViewModel, null), 3, null));
        viewModelJobs.add(BuildersKt.launch$default(ViewModelKt.getViewModelScope(videoViewModel), null, null, new VideoPlayerViewModel$start$1$6(videoViewModel, null), 3, null));
        Object systemService = context.getSystemService("audio");
        // getClass() makes a null system service fail here with a NullPointerException, before the
        // cast.
        systemService.getClass();
        AudioManager manager = (AudioManager) systemService;
        // With a null handler, AudioManager delivers the device callbacks on the main looper.
        manager.registerAudioDeviceCallback(new AudioDeviceWatcher(manager, videoViewModel), null);
        // Undoes the setup above when the effect leaves the composition
        PlayerEffectDisposable disposable = new PlayerEffectDisposable(0);
        disposable.screenViewModel = screenViewModel;
        disposable.videoViewModel = videoViewModel;
        disposable.context = context;
        VarHandle.storeStoreFence();
        return disposable;
    }

    public PlayerScreenViewModel screenViewModel;
    public Context context;
    public VideoPlayerViewModel videoViewModel;
}
