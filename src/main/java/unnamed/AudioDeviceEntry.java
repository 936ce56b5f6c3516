/*
 * Passes an Android AudioDeviceInfo unchanged to the AudioDeviceDescriptor constructor.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceEntry extends AudioDeviceDescriptor {
   public AudioDeviceEntry(AudioDeviceInfo info) {
      super(info);
   }
}
