/*
 * Declares one accessor returning a com.google.android.gms Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusResult2 {
    Status getStatus();
}
