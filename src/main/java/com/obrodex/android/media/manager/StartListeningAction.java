package com.obrodex.android.media.manager;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import unnamed.RecordedVideoListener;
import kotlin.Unit;

public final class StartListeningAction
    implements RecordedVideoListener
{

    public StartListeningAction() {}

    /**
     * mediaManager and context must be set first. A null isRaw or height throws on unboxing, and
     * width must be an Integer or the cast fails.
     */
    public final Object onNewVideosRecorded(String path, Object name, Object mimeType, Object codec, Object timecode, Long startTime, Long duration, Boolean isRaw, Object width, Integer height)
    {
        BuildersKt.launch(mediaManager.scope, mediaManager.ioDispatcher, CoroutineStart.DEFAULT, new MediaManager$startListeningNewVideosRecorded$2$1$1(isRaw.booleanValue(), mediaManager, (String)name, (String)codec, (String)timecode, context, path, (String)mimeType, startTime, ((Integer)width).intValue(), height.intValue(), duration, null));
        return Unit.INSTANCE;
    }

    public MediaManager mediaManager;
    public Context context;

}
