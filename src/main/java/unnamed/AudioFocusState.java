/*
 * Value holder for an audio focus setup: a gain, a listener, a callback, a handler, a
 * pause-when-ducked flag and a built request. Equality and hashing cover every field except the
 * request.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusState {
    public AudioFocusListener focusListener;
    public int focusGain;
    public boolean pauseWhenDucked;

    public FocusCallback focusCallback;

    public Handler handler;

    public AudioFocusRequest focusRequest;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusState)) {
            return false;
        }
        AudioFocusState audioFocusState = (AudioFocusState) obj;
        // The listener is compared by identity while the handler and callback use Objects.equals,
        // so two states with equal but distinct listeners are unequal.
        if (this.focusGain != audioFocusState.focusGain || this.pauseWhenDucked != audioFocusState.pauseWhenDucked || this.focusListener != audioFocusState.focusListener || !Objects.equals(this.handler, audioFocusState.handler) || !Objects.equals(this.focusCallback, audioFocusState.focusCallback)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same five fields that equals compares and leaves focusRequest out, so equal
        // states get equal hashes.
        return Objects.hash(Integer.valueOf(this.focusGain), this.focusListener, this.handler, this.focusCallback, Boolean.valueOf(this.pauseWhenDucked));
    }
}
