package unnamed;

import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One audio capture of a recording session. AudioCaptureTask builds the capture and, when the
 * config plays the input back, the monitor player on the session's handler thread, calls onStart,
 * then reads while running is set and hands each AudioPacket to onFrame. state holds the sample
 * processing values and the ring of reusable buffers. volume and preferredDevice are the monitor
 * settings the recorder controller changes.
 */
public final class AudioSession {
    public AudioConfig config;
    public AudioCapture audioCapture;
    public AudioTrackWriter audioPlayer;
    public boolean isPlaying;
    public float volume;
    public AudioDeviceInfo preferredDevice;
    public float gain;
    public int bufferSize;
    public ModelState state;
    public Function0 onStart;
    public Function1 onFrame;
    public volatile boolean started;
    public volatile boolean running;
    public Handler handler;
    public HandlerThread handlerThread;

    /**
     * Ends the read loop, then stops the capture, releases the monitor track and quits the thread
     * on the session's own handler (TaskRunnable2 kind 7, as the recorder's stop command posts).
     */
    public void release() {
        this.running = false;
        this.handler.post(new TaskRunnable2(this, 7));
    }
}
