/*
 * Abstract base that combines ConnectionCallback with Android's ServiceConnection and adds no
 * members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ConnectionCallback, ServiceConnection {

}
