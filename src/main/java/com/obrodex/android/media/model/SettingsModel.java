/*
 * Answers whether clips may be saved and stores a chosen save location. isSaveClipsAllowed reads
 * two setting flows at the moment of the call. selectSaveClipsLocation launches
 * SaveClipsLocationAction on ioDispatcher with the settings manager and the uri, and returns
 * without waiting.
 */
package com.obrodex.android.media.model;

import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;

import com.obrodex.android.settings.SettingsManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.ValueHolder;

public final class SettingsModel {
    public CoroutineScope scope;
    public CoroutineDispatcher ioDispatcher;
    public SettingsManager settings;
    public ValueHolder clipsLocationLauncher;
    public ValueHolder clipsLocationUri;
    public ValueHolder pendingClipsLocationUri;

    public final boolean isSaveClipsAllowed() {
        SettingsManager settings = this.settings;
        // Both record-proxy and live-sync must be on; because && stops at the first false,
        // live-sync is read only when proxy recording is on.
        return ((Boolean) settings.getRecordProxy().getValue()).booleanValue() && ((Boolean) settings.getLiveSync().getValue()).booleanValue();
    }

    public final void selectSaveClipsLocation(Uri uri) {
        BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, (Function2) (s, c) -> new SaveClipsLocationAction(settings, uri).invoke((Continuation) c));
    }
}
