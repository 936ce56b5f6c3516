/*
 * Handles surface lifecycle events for a video decoder. Creation and size changes are posted to
 * the player's handler as SurfaceTask work, while destruction runs its teardown on the calling
 * thread. Teardown takes the player's semaphore for up to 500 ms, can tell the codec to drop input
 * frames, and releases the surface. It then sends renderer message 2 and waits on frameSignal,
 * requests release, and sends message 3 and waits on outputsReady.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public VideoDecoderState player;

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getClass();
        // A change to zero width or height posts nothing.
        if (width > 0 && height > 0) {
            VideoDecoderState player = this.player;
            Handler handler = player.handler;
            // Size changes use task variant 0, and creation below uses variant 1.
            SurfaceTask task = new SurfaceTask(0);
            task.player = player;
            task.holder = holder;
            // The fence keeps the writes to the task's fields ahead of the post that hands the
            // task to the handler.
            VarHandle.storeStoreFence();
            handler.post(task);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        holder.getClass();
        VideoDecoderState player = this.player;
        Handler handler = player.handler;
        SurfaceTask task = new SurfaceTask(1);
        task.player = player;
        task.holder = holder;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        try {
            holder.getClass();
            VideoDecoderState player = this.player;
            Semaphore semaphore = player.semaphore;
            CameraRenderer renderer = player.renderer;

            // While a surface is still pending, the destroyed surface is only released and the
            // rest of teardown is skipped.
            if (player.pendingSurface != null) {
                holder.getSurface().release();
                return;
            }

            // Waits at most 500 ms. Teardown continues even when no permit was obtained, and
            // releases only a permit it took.
            boolean acquired = semaphore.tryAcquire(500L, TimeUnit.MILLISECONDS);

            // Asks the codec to drop input frames before the surface goes away; a CodecException
            // here is printed and teardown goes on.
            if (player.dropInputFrames) {
                try {
                    Bundle params = new Bundle();
                    params.putInt("drop-input-frames", 1);
                    MediaCodec dropCodec = player.codec;
                    if (dropCodec == null) {
                        // An unset codec raises UninitializedPropertyAccessException, which the
                        // outer catch rethrows.
                        Intrinsics.throwUninitializedPropertyAccessException("codec");
                        throw null;
                    }
                    dropCodec.setParameters(params);
                } catch (MediaCodec.CodecException e) {
                    e.printStackTrace();
                }
            }

            holder.getSurface().release();
            // The player is marked not ready only after its surface has been released.
            player.surfaceReady = false;

            Handler renderHandler = renderer.renderHandler;
            renderHandler.sendMessage(renderHandler.obtainMessage(2));
            // Blocks until frameSignal is opened, so the release request is made only after that
            // wait ends.
            renderer.frameSignal.block();
            renderer.requestRelease();

            Handler renderHandler2 = renderer.renderHandler;
            renderHandler2.sendMessage(renderHandler2.obtainMessage(3));
            // Blocks until outputsReady is opened, so the permit is returned only after both
            // renderer waits.
            renderer.outputsReady.block();

            if (acquired) {
                semaphore.release();
            }
        } catch (Throwable thrown) {
            // Any throwable, including an InterruptedException from tryAcquire, propagates
            // unchanged, and the permit is then not released.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
