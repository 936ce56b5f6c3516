/*
 * Wraps an optional Android AudioDeviceInfo for display. The constructor derives a display name
 * from the device's product name. toString builds a multi-line dump of the device's identity,
 * direction, channel data, profiles and descriptors. Subclasses share the final device field and
 * the mutable displayName.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class AudioDeviceDescriptor {
    public final AudioDeviceInfo device;
    public CharSequence displayName;

    /**
     * A null device or a null product name both leave displayName as "Unknown"; the device itself
     * may remain null.
     */
    public AudioDeviceDescriptor(AudioDeviceInfo device) {
        this.device = device;
        CharSequence productName = device == null ? null : device.getProductName();
        this.displayName = productName == null ? "Unknown" : productName;
    }

    @Override
    public final String toString() {
        String details;
        AudioDeviceInfo device = this.device;
        // Without a device the result is the fixed text "Unknown details" rather than a dump.
        if(device != null) {
            StringBuilder builder = new StringBuilder("ID: ");
            builder.append(device.getId());
            builder.append("\n");
            builder.append("Name: " + this.device.getProductName() + "\n");
            builder.append("Type: " + this.device.getType() + "\n");
            builder.append("Address: " + this.device.getAddress() + "\n");
            builder.append("Source?: " + this.device.isSource() + "\n");
            builder.append("Sink?: " + this.device.isSink() + "\n");
            int[] channelCounts = this.device.getChannelCounts();
            // Joins use ", " with limit -1, so every element is printed and the "..." truncation
            // text never appears.
            builder.append("ChannelCounts: " + ArraysKt.joinToString(channelCounts, ", ", "", "", -1, "...", null) + "\n");
            int[] channelMasks = this.device.getChannelMasks();
            builder.append("ChannelMasks: " + ArraysKt.joinToString(channelMasks, ", ", "", "", -1, "...", null) + "\n");
            int[] channelIndexMasks = this.device.getChannelIndexMasks();
            // Only index masks get a transform; each renders as hex, so a mask of 3 prints as
            // "0x3".
            builder.append("ChannelIndexMasks: " + ArraysKt.joinToString(channelIndexMasks, ", ", "", "", -1, "...", mask -> "0x" + Integer.toHexString(mask)) + "\n");
            List profiles = this.device.getAudioProfiles();
            // Profiles and descriptors print through each element's own toString.
            builder.append("Profiles: " + kotlin.collections.CollectionsKt.joinToString(profiles, ", ", "", "", -1, "...", null) + "\n");
            List descriptors = this.device.getAudioDescriptors();
            builder.append("Descriptors: " + kotlin.collections.CollectionsKt.joinToString(descriptors, ", ", "", "", -1, "...", null) + "\n");
            details = builder.toString();
        }
        else {
            details = "Unknown details";
        }
        return details;
    }
}
