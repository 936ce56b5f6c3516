package com.obrodex.android.remote.jni;

import java.nio.ByteBuffer;

/**
 * Every method here is native, so a call throws UnsatisfiedLinkError unless the library that
 * provides these bindings has been loaded first. The class is final, so none of these methods can
 * be overridden in Java.
 */
public final class NativeLiveStreamClient {

    /**
     * @param url server url
     * @param userName server credential
     * @param password server credential
     * @param videoCodecName codec name
     */
    public final native long initialize(
            String url,
            String userName,
            String password,
            int frameSizeWidth,
            int frameSizeHeight,
            String videoCodecName,
            int averageVideoFrameRate,
            int videoBitRate,
            int audioChannels
    );

    /**
     * @param url server url
     * @param userName server credential
     * @param password server credential
     * @param videoCodecName codec name
     */
    public final native long updateConfig(
            String url,
            String userName,
            String password,
            int frameSizeWidth,
            int frameSizeHeight,
            String videoCodecName,
            int averageVideoFrameRate,
            int videoBitRate,
            int audioChannels,
            long genFrameTimeStamp
    );

    /**
     * Like updateConfig and the push and query calls, this takes a genFrameTimeStamp argument.
     * Only initialize and nativeInit are called without one.
     */
    public final native boolean disconnect(long genFrameTimeStamp);

    /**
     * @param buffer video frame bytes
     * @param length frame length
     * @return true if the video frame was pushed successfully, false otherwise
     */
    public final native boolean pushVideoBuffer(
            ByteBuffer buffer,
            int length,
            long pts,
            long dts,
            long genFrameTimeStamp
    );

    /**
     * @param buffer audio frame bytes
     * @param length frame length
     * @return true if the audio frame was pushed successfully, false otherwise
     */
    public final native boolean pushAudioBuffer(
            ByteBuffer buffer,
            int length,
            long pts,
            long dts,
            long audioDuration,
            long genFrameTimeStamp
    );

    /**
     * Push a frame with silent data
     */
    public final native boolean pushAudioBufferWithSilent(
            int length,
            long pts,
            long audioDuration,
            long genFrameTimeStamp
    );

    /**
     * Returns how many bytes have been processed since the last query.
     */
    public final native long totalBytesSinceLastQuery(long genFrameTimeStamp);

    /**
     * Unlike initialize, this takes no stream settings and returns no value.
     */
    public final native void nativeInit();
}
