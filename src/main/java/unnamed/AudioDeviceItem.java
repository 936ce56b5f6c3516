/*
 * Wraps an Android AudioDeviceInfo by handing it to AudioDeviceDescriptor.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceItem extends AudioDeviceDescriptor {
    public AudioDeviceItem(AudioDeviceInfo audioDeviceInfo) {
        super(audioDeviceInfo);
    }
}
