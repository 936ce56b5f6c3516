/*
 * Bridges remote media requests to coroutine actions that are each given this model.
 * isExistingMedia and onMediaClipDataRequested block the calling thread with runBlocking until
 * their action returns. importMedia suspends while ImportMediaAction runs on ioDispatcher. The
 * fields are public and are not set in this class.
 */
package com.obrodex.android.media.model;

import android.content.Context;
import android.net.Uri;

import com.obrodex.android.media.manager.MediaManager;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.ValueHolder;

public final class RemoteMediaModel {

    public Context context;
    public CoroutineScope scope;
    public CoroutineDispatcher ioDispatcher;
    public MediaManager mediaManager;
    public ValueHolder mediaDatabase;
    /** Whether clips that subordinates finish recording are pulled to this phone at once; off until turned on. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isAutoSyncEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final boolean isExistingMedia(String filePath) throws InterruptedException {
        // Blocks the caller until IsExistingMediaAction finishes, then unboxes its Boolean result;
        // if the blocked thread is interrupted, runBlocking throws InterruptedException.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> new IsExistingMediaAction(this, filePath).invoke((Continuation) c));
    }

    public final Object importMedia(Uri uri, String path, long fileSize, UUID mediaId, Continuation continuation) {
        Object withContext = BuildersKt.withContext(ioDispatcher, (Function2) (s, c) -> new ImportMediaAction(this, uri, path, fileSize, mediaId).invoke((Continuation) c), continuation);
        // Returns the suspension marker while the import runs on ioDispatcher, and Unit once it
        // has finished; the action's own result is discarded.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final List onMediaClipDataRequested(long timestampMs) throws InterruptedException {
        // Blocks the caller in the same way as isExistingMedia; timestampMs is handed to
        // MediaClipDataAction, and its result is returned as a List.
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> new MediaClipDataAction(this, timestampMs).invoke((Continuation) c));
    }
}
