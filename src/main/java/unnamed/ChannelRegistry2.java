/*
 * Holds one static map, cache, which is created empty when the class is first initialized; nothing
 * in this class adds entries to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ChannelRegistry2 {

    public static final HashMap cache;

    static {
        new HashSet<Object>(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet<Object>(Arrays.asList(new String[]{"native", "unity"}));
        cache = new HashMap();
        CommonUtils.concatMixedInts("UID: [", "]  PID: [", "] ", android.os.Process.myUid(), android.os.Process.myPid())
                .concat("PlayCoreVersion");
    }
}
