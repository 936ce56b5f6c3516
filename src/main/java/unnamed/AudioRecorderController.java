/*
 * Forwards live monitor settings to the audio session of the current recorder. Both methods act
 * only when recorderState is a MediaCodecSession with a non-null audioSession whose config has
 * monitorEnabled; otherwise they do nothing. While the session is playing, the change goes
 * straight to its AudioTrackWriter, and a missing writer then raises an uninitialized-property
 * exception.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import com.obrodex.android.recorder.BaseRecorder;
import com.obrodex.android.recorder.MediaCodecSession;
import kotlin.jvm.internal.Intrinsics;

public final class AudioRecorderController {
    public boolean isAttached;
    public BaseRecorder recorderState;

    // adjust live volume
    public void setVolume(final float volume) {
        final BaseRecorder recorderState = this.recorderState;
        if (recorderState instanceof MediaCodecSession) {
            final AudioSession audioSession = ((MediaCodecSession)recorderState).audioSession;
            // The volume is stored on the session whether or not it is playing; only a playing
            // session also has it pushed to its writer.
            if (audioSession != null && audioSession.config.monitorEnabled) {
                audioSession.volume = volume;
                if (audioSession.isPlaying) {
                    final AudioTrackWriter audioTrackWriter = audioSession.audioPlayer;
                    if (audioTrackWriter != null) {
                        audioTrackWriter.setVolume2(volume);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                        throw null;
                    }
                }
            }
        }
    }

    // route playback to the given device, or remember it until playback starts
    public void setAudioDevice(AudioDeviceInfo device) {
        BaseRecorder recorderState = this.recorderState;
        if (recorderState instanceof MediaCodecSession) {
            AudioSession audioSession = ((MediaCodecSession)recorderState).audioSession;
            if (audioSession != null) {
                if (!audioSession.config.monitorEnabled) {
                    return;
                }
                // Unlike setVolume, this branch does not store the device on the session while
                // playing; preferredDevice is written only when the session is not playing.
                if (audioSession.isPlaying) {
                    AudioTrackWriter audioTrackWriter = audioSession.audioPlayer;
                    if (audioTrackWriter != null) {
                        audioTrackWriter.setPreferredDevice2(device);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                        throw null;
                    }
                } else {
                    audioSession.preferredDevice = device;
                }
            }
        }

    }
}
