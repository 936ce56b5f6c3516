/*
 * Static factory methods that build models for the dependency graph. Each one wires its arguments
 * into the model. It creates small helpers along the way: a HistogramManager around the frame
 * source, storage and battery checks around their models, and a StorageVolumeChecker for the
 * folder where clips are saved.
 */
package com.obrodex.android.blackmagiccam.module;

import android.content.Context;
import android.net.Uri;

import com.obrodex.android.camera.model.BatteryModel;
import com.obrodex.android.remote.LiveStreamManager;
import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.camera.model.SessionModel;
import com.obrodex.android.camera.model.StorageModel;
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.FileUtils;
import com.obrodex.android.utils.entity.SaveClipsTo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.RecorderConfig;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import unnamed.FrameSource;
import unnamed.HistogramManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SensorInfo;
import unnamed.StorageVolumeChecker;

public abstract class ModuleFactory {

  /**
   * The histogram view model (SwitchingProvider case 27): its manager takes the session's frames
   * through the frame source, and it refreshes on the IO dispatcher.
   */
  public static HistogramViewModel createHistogramViewModel(FrameSource frameSource, CoroutineDispatcher ioDispatcher) {
    return new HistogramViewModel(new HistogramManager(frameSource), ioDispatcher);
  }

  public static RecorderModel provideRecorderModel(CoroutineScope coroutineScope, CoroutineDispatcher audioDecoder, StorageVolumeChecker storageVolumeChecker, RemoteControlManager remoteControlManager, LiveStreamManager liveStreamManager, DeviceSupportChecker deviceSupportChecker, SettingsManager settingsManager, RecorderConfig config, SensorInfo sensorInfo, StorageModel storageModel, BatteryModel batteryModel, SessionModel sessionModel) {
    // The storage and battery models go in wrapped as EnoughStorageCheck and EnoughBatteryCheck.
    // From the session model only its warningState is passed.
    return new RecorderModel(coroutineScope, audioDecoder, storageVolumeChecker, remoteControlManager, liveStreamManager, deviceSupportChecker, settingsManager, config, sensorInfo, new EnoughStorageCheck(storageModel), new EnoughBatteryCheck(batteryModel), sessionModel.warningState);
  }

  /**
   * Chooses the folder for saved clips. The default path is used unless the setting is FILES and
   * the stored folder URI is non-null, is a directory and has read and write permission. For
   * example, a FILES setting with a stored URI whose permission was revoked falls back to the
   * default and resets the stored path.
   */
  public static StorageVolumeChecker appMediaLocation(Context context, CoroutineScope appScope, SettingsManager settingsManager) {
    String defaultPathStr = "DCIM/Blackmagic Camera";
    String locationPath = defaultPathStr;
    if (settingsManager.getSaveClipsTo().getValue() == SaveClipsTo.FILES) {
      locationPath = (String) settingsManager.getSaveClipsFolderUri().getValue();
      if (locationPath == null) {
        locationPath = defaultPathStr;
      } else {
        Uri locationUri = Uri.parse(locationPath);
        if (!FileUtils.isDirectoryUri(context, locationUri) || !FileUtils.hasReadWritePermission(context, locationUri)) {
          // The saved folder is no longer usable; reset it in the background and use the default
          BuildersKt.launch(appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CurrentDirectoryPathSaverKt.saveCurrentDirectoryPath(s, settingsManager, c));
          locationPath = defaultPathStr;
        }
      }
    }

    StorageVolumeChecker mediaLocation = new StorageVolumeChecker();
    // The choice is made by string equality with the default path, so a stored folder that equals
    // that exact string is also handled by useDefaultPath.
    if (locationPath.equals(defaultPathStr)) {
      mediaLocation.useDefaultPath();
    } else {
      mediaLocation.selectPath(context, locationPath);
    }
    // The store-store fence orders the writes made by useDefaultPath or selectPath before any
    // later store that publishes mediaLocation to other threads.
    VarHandle.storeStoreFence();
    return mediaLocation;
  }
}
