/*
 * Checks runtime permissions against two lists: hasAllPermissions needs every entry of
 * allOfPermissions granted, and hasAnyPermission needs at least one entry of anyOfPermissions
 * granted. Both scan their list through isPermissionGranted and stop at the first entry that
 * decides the answer.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionChecker {

    public List allOfPermissions;
    public List anyOfPermissions;
    public List requiredPermissions;
    public PermissionRequest primaryRequest;
    public PermissionRequest secondaryRequest;
    public ArrayList pendingCallbacks;
    public ArrayList pendingRequests;

    public static boolean isPermissionGranted(Context context, String permission) {
        // Calling getClass on each argument throws NullPointerException when that argument is
        // null.
        context.getClass();
        permission.getClass();

        // Only a status of 0 counts as granted; any other value returns false.
        if (SharedUtils.checkPermissionGranted(context, permission) == 0) {
            return true;
        }
        return false;
    }

    public final boolean hasAllPermissions(Context context) {
        context.getClass();

        // Scans for the first permission that is not granted; missing ends as that name, or null
        // when every entry passes.
        Iterator iterator = allOfPermissions.iterator();
        String missing;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!isPermissionGranted(context, (String) element)) {
                    missing = (String) element;
                    break;
                }
                continue;
            }

            missing = null;
            break;
        }

        String element = missing;
        boolean result;
        // True only when no denied entry was found, so an empty list returns true.
        result = element == null ? true : false;
        return result;
    }

    public final boolean hasAnyPermission(Context context) {
        context.getClass();

        // Stops at the first granted permission and keeps its name; null means that no entry in
        // the list was granted.
        Iterator iterator = anyOfPermissions.iterator();
        String missing;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (isPermissionGranted(context, (String) element)) {
                    missing = (String) element;
                    break;
                }
                continue;
            }

            missing = null;
            break;
        }

        String element = missing;
        boolean result;
        // An empty list returns false, because no entry can be granted.
        result = element != null ? true : false;
        return result;
    }
}
