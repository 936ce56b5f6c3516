package com.obrodex.android.media.model;

import android.net.Uri;

import com.obrodex.android.settings.SettingsManager;

import unnamed.AudioDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.ValueHolder;

public final class SettingsModel {
    public CoroutineScope scope;
    public AudioDecoder ioDispatcher;
    public SettingsManager settings;
    public ValueHolder clipsLocationLauncher;
    public ValueHolder clipsLocationUri;
    public ValueHolder pendingClipsLocationUri;

    /**
     * Both flags must be true. They are read once here, so the result doesn't follow later
     * changes.
     */
    public final boolean isSaveClipsAllowed() {
        SettingsManager settings = this.settings;
        return ((Boolean) settings.setGuidesOpacity.stateFlow.getValue()).booleanValue() && ((Boolean) settings.saveClipsEnabled.stateFlow.getValue()).booleanValue();
    }

    public final void selectSaveClipsLocation(Uri uri) {
        // Storing the chosen location runs on the IO dispatcher, and this call returns before it
        // finishes.
        BuildersKt.launch$default(scope, ioDispatcher, null, new SettingsModel$selectSaveClipsLocation$1(this, uri, null), 2, null);
    }
}
