package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The live values of the session that a stream handler reads on each frame: the image flips and
 * orientation, stealth mode, the aspect ratio (a Size), record-run timecode, the audio sample rate
 * and whether audio is present, whether the session records or records a timelapse, and whether
 * the capture frame rate (not the project rate) drives the timecode. Each is read when invoked.
 */
public final class CaptureSettings {
    public Function0 hFlip;
    public Function0 vFlip;
    public Function0 orientation;
    public Function0 stealthMode;
    public Function0 aspectRatio;
    public Function0 recordRun;
    public Function0 audioSampleRate;
    public Function0 audioPresent;
    public Function0 isRecording;
    public Function0 isTimelapse;
    public Function0 useCaptureFps;
}
