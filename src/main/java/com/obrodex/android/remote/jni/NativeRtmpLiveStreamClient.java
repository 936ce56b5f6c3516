/*
 * Declares Java entry points into a native live-stream client; every method is native, so all
 * behavior lives outside Java and the class itself keeps no state. The long returned by initialize
 * and updateConfig matches the long parameter that disconnect, updateConfig and
 * totalBytesSinceLastQuery take.
 */
package com.obrodex.android.remote.jni;

import java.nio.ByteBuffer;

public final class NativeRtmpLiveStreamClient {
    public native void nativeInit();

    public native boolean disconnect(long streamId);

    public native long initialize(
            String streamId,
            String username,
            String password,
            int videoHeight,
            int videoWidth,
            String frameRate,
            int videoKilobitRate,
            int audioKilobitRate,
            int audioChannels
    );

    /**
     * Takes the same settings as initialize plus the current long id, and returns a new long.
     */
    public native long updateConfig(
            String streamId,
            String username,
            String password,
            int videoHeight,
            int videoWidth,
            String frameRate,
            int videoKilobitRate,
            int audioKilobitRate,
            int audioChannels,
            long currentStreamingId
    );

    public native boolean pushVideoBuffer(
            ByteBuffer buffer,
            int length,
            long presentationTimeUs,
            long sampleTimeUs,
            long flags
    );

    public native boolean pushAudioBuffer(
            ByteBuffer buffer,
            int length,
            long presentationTimeUs,
            long sampleTimeUs,
            long encodingMicros,
            long flags
    );

    /**
     * Unlike pushAudioBuffer, this passes no ByteBuffer or flags, only a length and timing values.
     */
    public native boolean pushAudioBufferWithSilent(
            int length,
            long presentationTimeUs,
            long sampleTimeUs,
            long encodingMicros
    );

    public native long totalBytesSinceLastQuery(long streamId);
}
