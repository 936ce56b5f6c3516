/*
 * Wraps an Android AudioDeviceInfo by handing it unchanged to the AudioDeviceDescriptor
 * superclass.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDevice extends AudioDeviceDescriptor {
    public AudioDevice(AudioDeviceInfo audioDeviceInfo) {
        super(audioDeviceInfo);
    }
}
