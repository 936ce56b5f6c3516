/*
 * Implements three callback interfaces, with kind choosing the branch. process passes a transition
 * event to a TransitionListener method: 26 to b, 27 to e, 28 to d and any other kind to a. onError
 * hands the exception to PassthroughShaderProgram for kind 3 and to
 * SeparableConvolutionShaderProgram otherwise, while release forwards the fence whatever the kind.
 * Each static helper builds a message from its arguments and always throws.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;

import com.typesafe.config.ConfigException;

import io.netty.channel.ChannelException;

import java.io.FileNotFoundException;

public final class ShaderCallbackAdapter implements  GlShaderProgram.ErrorListener, HardwareBufferFrame.ReleaseCallback, Parser2 {
    /**
     * One value chooses the branch in both process and onError.
     */
    public final int kind;

    public ShaderCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void process(TransitionListener transitionListener, Transition2 transition) {
        switch (this.kind) {
            default: {
                transitionListener.a();
                break;
            }
            case 26: {
                transitionListener.b(transition);
                break;
            }
            case 27: {
                transitionListener.e(transition);
                break;
            }
            case 28: {
                transitionListener.d(transition);
            }
        }
    }

    @Override
    public final void onError(VideoFrameProcessingException exception) {
        switch (this.kind) {
            default: {
                SeparableConvolutionShaderProgram.b(exception);
                break;
            }
            case 3: {
                PassthroughShaderProgram.b(exception);
            }
        }
    }

    @Override
    public final void release(SyncFenceCompat fence) {
        // kind is ignored here; every instance forwards the fence the same way.
        SurfaceHolderHardwareBufferFrameQueue.d(fence);
    }

    /**
     * With 2 and x the message reads: Source subfield 2 is present but null: x.
     */
    public static void throwSubfieldNull(int i, Object o) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + o);
    }

    /**
     * The message is s with i appended, e.g. s "index " and i 4 give "index 4".
     */
    public static void throwWithIndex(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }

    /**
     * Joins in the order o, o2, i, o3, which is not the parameter order; e.g. a, 5, b, c give
     * ab5c.
     */
    public static void throwIllegalArgumentWithValues(Object o, int i, Object o2, Object o3) {
        throw new IllegalArgumentException("" + o + o2 + i + o3);
    }

    /**
     * Same order as the int variant: o, o2, then l, then o3.
     */
    public static void throwIllegalArgumentWithLong(Object o, Object o2, long l, Object o3) {
        throw new IllegalArgumentException("" + o + o2 + l + o3);
    }

    /**
     * Throws an Error, not an exception, with s followed by o.
     */
    public static void throwError(Object o, String s) {
        throw new Error(new StringBuilder(s).append(o).toString());
    }

    /**
     * Throws ConfigException.BugOrBroken with s as the message.
     */
    public static void throwBugOrBroken(String s) {
        throw new ConfigException.BugOrBroken(s);
    }

    /**
     * The int c is appended as a char, so 58 adds a colon; the order is s, o, o2, i, then c.
     */
    public static void throwIllegalArgumentWithChar(String s, Object o, Object o2, int i, int c) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).append(i).append((char) c).toString());
    }

    /**
     * BugOrBroken message made of s followed by o, o2 and o3.
     */
    public static void throwBugOrBrokenMessage(String s, Object o, Object o2, Object o3) {
        throw new ConfigException.BugOrBroken(new StringBuilder(s).append(o).append(o2).append(o3).toString());
    }

    /**
     * Keeps throwable as the cause; the message is s, o, then o2.
     */
    public static void throwIllegalArgumentWithCause(String s, Object o, Object o2, Throwable throwable) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).toString(), throwable);
    }

    public static void throwIllegalArgumentCause(String s, Object o, Throwable throwable) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).toString(), throwable);
    }

    /**
     * Appends i, the text for colorspace: and o to the caller's builder, so the builder passed in
     * is changed before the throw.
     */
    public static void throwColorspaceMismatch(StringBuilder sB, int i, Object o) {
        sB.append(i);
        sB.append(" for colorspace: ");
        sB.append(o);
        throw new IllegalArgumentException(sB.toString());
    }

    /**
     * Adds a comma and o to the given builder before throwing.
     */
    public static void throwIllegalStateAppended(StringBuilder sB, Object o) {
        sB.append(", ");
        sB.append(o);
        throw new IllegalStateException(sB.toString().toString());
    }

    /**
     * Wraps throwable in Netty's ChannelException.
     */
    public static void throwChannelException(Throwable throwable) {
        throw new ChannelException(throwable);
    }

    /**
     * Same message as throwWithIndex: s followed by i.
     */
    public static void throwIllegalStateWithIndex(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString().toString());
    }

    /**
     * Same Error and message shape as throwError.
     */
    public static void throwErrorWithObject(Object o, String s) {
        throw new Error(new StringBuilder(s).append(o).toString());
    }

    /**
     * The only helper that declares a checked exception, so callers must handle
     * FileNotFoundException.
     */
    public static void throwFileNotFound(Object o, String s) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(s).append(o).toString());
    }

    /**
     * BugOrBroken message made of s followed by o.
     */
    public static void throwBugOrBrokenWithObject(Object o, String s) {
        throw new ConfigException.BugOrBroken(new StringBuilder(s).append(o).toString());
    }
}
