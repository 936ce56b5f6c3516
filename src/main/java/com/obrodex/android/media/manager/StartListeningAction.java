package com.obrodex.android.media.manager;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class StartListeningAction
{

    public StartListeningAction() {}

    /**
     * mediaManager and context must be set first. A null isRaw or height throws on unboxing, and
     * width must be an Integer or the cast fails.
     */
    public final Object onNewVideosRecorded(String path, Object name, Object mimeType, Object codec, Object timecode, Long startTime, Long duration, Boolean isRaw, Object width, Integer height)
    {
        // Arguments as MediaUtils passes them: uri, proxy path, directory, name, extension,
        // duration, date, imported flag, width, height; the manager reads the row from the document
        // and dates it with the date passed here.
        mediaManager.onNewVideoRecorded(context, path, (String) name, (String) mimeType, isRaw.booleanValue(), duration);
        return Unit.INSTANCE;
    }

    public MediaManager mediaManager;
    public Context context;

}
