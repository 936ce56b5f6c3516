/*
 * Wraps an Android AudioDeviceInfo and hands it unchanged to AudioDeviceDescriptor.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceHandle extends AudioDeviceDescriptor {
    public AudioDeviceHandle (AudioDeviceInfo info) {
        super(info);
    }
}
