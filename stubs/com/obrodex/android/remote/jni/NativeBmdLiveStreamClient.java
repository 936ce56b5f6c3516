// Stand-in for the native side of the BMD live-stream client (libdavstream, JNI class
// com.obrodex.android.remote.jni.NativeBmdLiveStreamClient), which cannot be built here. It counts
// the bytes it is handed so the app's bitrate statistics run; it reaches no streaming server, so
// the tally stays at its first state and nothing leaves this machine.
package com.obrodex.android.remote.jni;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeBmdLiveStreamClient {
    private final AtomicLong totalBytes = new AtomicLong(0);
    private volatile boolean connected = true;

    public long totalBytesSinceLastQuery(long genFrameTimeStamp) {
        return totalBytes.get();
    }

    public boolean pushVideoBuffer(ByteBuffer buffer, boolean isKeyframe, int length, long pts, long duration,
            long genFrameTimeStamp) {
        if (!connected) return false;
        totalBytes.addAndGet(length);
        return true;
    }

    public boolean pushAudioBuffer(ByteBuffer buffer, int length, long pts, long duration, long genFrameTimeStamp) {
        if (!connected) return false;
        totalBytes.addAndGet(length);
        return true;
    }

    public long tallyState(long genFrameTimeStamp) {
        return 0L;
    }

    public boolean disconnect(long genFrameTimeStamp) {
        connected = false;
        return true;
    }
}
