/*
 * Owns one MediaCodec created by name, with a one-shot release, toggles for dropping input frames
 * and a drain step. drain turns input frame dropping on through setParameters, then waits briefly
 * for the single-permit inputSemaphore. Whoever holds that permit therefore decides how long drain
 * blocks, up to its timeout. The flags are plain public fields.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;

public abstract class MediaCodecWrapper {
    public boolean flushing;
    public boolean paused;
    public boolean released;
    public final Semaphore inputSemaphore;
    public final CodecEventListener callback;
    public final MediaFormat format;
    public final MediaCodec codec;

    public MediaCodecWrapper(MediaFormat mediaFormat, String str, CodecEventListener callback) throws IOException {
        str.getClass();
        this.format = mediaFormat;
        this.callback = callback;
        // Errors from codec creation propagate out of the constructor.
        MediaCodec codecByName = MediaCodec.createByCodecName(str);
        codecByName.getClass();
        this.codec = codecByName;
        // Starts with one permit, which drain waits for.
        this.inputSemaphore = new Semaphore(1);
    }

    public void release() {
        MediaCodec myCodec = this.codec;
        if (this.released) {
            return;
        }
        // Set before stopping, so a second call returns at once even if the first stop or release
        // threw.
        this.released = true;
        Object result;
        try {
            myCodec.stop();
            myCodec.release();
            result = Unit.INSTANCE;
        } catch (Throwable m) {
            // Errors from stop or release are wrapped as a failure result and printed, never
            // rethrown.
            result = TextUtils2.failureResult(m);
        }
        Throwable th = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (th != null) {
            th.printStackTrace();
        }
    }

    public final void startDroppingInputFrames() {
        MediaCodec myCodec = this.codec;
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("drop-input-frames", 1);
            myCodec.setParameters(bundle);
        } catch (MediaCodec.CodecException codecException) {
            codecException.printStackTrace();
        }
    }

    public final void stopDroppingInputFrames() {
        MediaCodec myCodec = this.codec;
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("drop-input-frames", 0);
            myCodec.setParameters(bundle);
        } catch (MediaCodec.CodecException codecException) {
            codecException.printStackTrace();
        }
    }

    public void drain() {
        try {
            // Dropping stays on after drain returns; only stopDroppingInputFrames turns it off.
            startDroppingInputFrames();
            // Waits up to 500 ms. drain proceeds on timeout as well, and releases only a permit it took.
            boolean acquired = this.inputSemaphore.tryAcquire(500L, TimeUnit.MILLISECONDS);
            this.paused = false;
            if (acquired) {
                this.inputSemaphore.release();
            }
        } catch (Throwable internal) {
            // An interrupt while waiting surfaces through rethrow as an undeclared
            // InterruptedException.
            throw rethrow(internal);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
