/*
 * Callback that passes the list it receives to mediaManager.addCheckedMedias and returns Unit;
 * mediaManager is public and must be set before invoke runs.
 */
package com.obrodex.android.media.manager;

import kotlinx.coroutines.CoroutineStart;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;

public final class CheckMediaDatabaseAction
    implements UnaryFunction
{

    public CheckMediaDatabaseAction() {}

    @Override
    public final Object invoke(Object medias)
    {
        mediaManager.addCheckedMedias((List) medias);
        return Unit.INSTANCE;
    }

    public MediaManager mediaManager;
}
