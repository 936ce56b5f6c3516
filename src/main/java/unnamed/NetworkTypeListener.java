/*
 * Maps telephony display-info changes to a status on owner. Override network types 3, 4 and 5 give
 * 10, and all others give 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public ListenerRegistry3 owner;

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telDisplayInfo) {
        int networkOverrideType = telDisplayInfo.getOverrideNetworkType();
        int status = 10;
        if (!(networkOverrideType == 3 || networkOverrideType == 4 || networkOverrideType == 5)) {
            status = 5;
        }
        // owner has no constructor assignment and must be set before any callback arrives.
        this.owner.setStatus(status);
    }
}
