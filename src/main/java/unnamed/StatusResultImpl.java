/*
 * Holds a Status and a ChannelImpl; getStatus returns the stored Status as is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultImpl implements StatusResult2 {

    public Status statusResult;

    public ChannelImpl channelImpl;

    @Override
    public final Status getStatus() {
        return statusResult;
    }
}
