/*
 * Handles a failure while sending preview frames to the watch: it logs the error message with the
 * current frame bitmap size, then, while the manager is active and retryCount is below
 * pendingCount, counts one more retry and launches queryCapabilities on the manager's scope.
 */
package com.obrodex.android.blackmagiccam.ui.wear;

import android.graphics.Bitmap;

import unnamed.Logger2;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;

// error handler
public final class PreviewErrorHandler implements UnaryFunction {
    public WearManager manager;

    @Override
    public final Object invoke(Object e) {
        WearManager wear = this.manager;
        Throwable error = (Throwable)((Exception)e);
        error.getClass();
        Logger2 logger = wear.logger;
        String message = error.getMessage();
        Bitmap bitmap1 = wear.frameBitmap;
        // Width and height stay null when there is no frame bitmap, so the log then reads "bitmap
        // nullxnull".
        Integer bitmapWidth = bitmap1 != null ? Integer.valueOf(bitmap1.getWidth()) : null;
        Bitmap bitmap2 = wear.frameBitmap;
        Integer bitmapHeight = null;
        if (bitmap2 != null) {
            bitmapHeight = Integer.valueOf(bitmap2.getHeight());
        }
        String message2 = "Error sending frames " + message + ", bitmap " + bitmapWidth + "x" + bitmapHeight;
        int tag = Logger2.LEVEL_NONE;
        logger.logError(message2, false);
        // With retryCount 0 and pendingCount staying 2, the first two failures each schedule a
        // retry and a third only logs.
        if (wear.managerActive && wear.retryCount < wear.pendingCount) {
            wear.retryCount++;
            // The preview channels are opened again (NodeSyncHandler case 1).
            BuildersKt.launch(wear.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> {
                wear.queryCapabilities();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
