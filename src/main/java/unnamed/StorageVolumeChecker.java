/*
 * Tracks the folder chosen for saving in a state flow, with flags for whether it is the default
 * path and whether its storage volume is mounted. selectPath and its alias setFilesLocation check
 * the volume and publish the new path. useDefaultPath and its two aliases restore the default and
 * clear both volume flags.
 */
package unnamed;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.obrodex.android.utils.FileUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StorageVolumeChecker {

    /**
     * The initial value and the path that useDefaultPath restores are the same literal and must
     * stay in sync.
     */
    public MutableStateFlow selectedPath = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("DCIM/Acme Video");

    public boolean isDefaultPath;
    public boolean isMounted;
    /** An external volume is chosen and mounted (false on the default, internal path). */
    public boolean isAvailable;

    /**
     * A volume matches when the lowercased path contains its lowercased media store volume name;
     * for example, path /storage/ab12-cd34/DCIM matches the name ab12-cd34. A volume without that
     * name is compared as the text "null".
     */
    public static boolean isVolumeMounted(Context context, String str) {
        Object obj;
        List<StorageVolume> recentStorageVolumes = context.getSystemService(StorageManager.class).getRecentStorageVolumes();
        ArrayList arrayList = new ArrayList(recentStorageVolumes.size());
        Iterator<StorageVolume> it = recentStorageVolumes.iterator();
        while (it.hasNext()) {
            StorageVolume storageVolume = it.next();
            String lowerCase = str.toLowerCase(Locale.getDefault());
            String mediaStoreVolumeName = storageVolume.getMediaStoreVolumeName();
            String volumeName = null;
            if (mediaStoreVolumeName != null) {
                volumeName = mediaStoreVolumeName.toLowerCase(Locale.getDefault());
            }
            if (StringsKt.contains(lowerCase, String.valueOf(volumeName), false)) {
                arrayList.add(storageVolume);
            }
        }
        obj = null;
        Iterator it2 = arrayList.iterator();
        // Repeats the same test on the matches, so the result is the first matching volume in the
        // order getRecentStorageVolumes returns.
        while (it2.hasNext()) {
            Object next = it2.next();
            StorageVolume storageVolume2 = (StorageVolume) next;
            String lowerCase2 = str.toLowerCase(Locale.getDefault());
            String mediaStoreVolumeName2 = storageVolume2.getMediaStoreVolumeName();
            String volumeName2 = null;
            if (mediaStoreVolumeName2 != null) {
                volumeName2 = mediaStoreVolumeName2.toLowerCase(Locale.getDefault());
            }
            if (StringsKt.contains(lowerCase2, String.valueOf(volumeName2), false)) {
                obj = next;
                break;
            }
        }
        StorageVolume storageVolume3 = (StorageVolume) obj;
        if (storageVolume3 != null) {
            // Only the "mounted" state counts, and no matching volume also gives false.
            return Intrinsics.areEqual(storageVolume3.getState(), "mounted");
        }
        return false;
    }

    public final boolean hasEmptyPath() {
        return FileUtils.isEmptyPath((String) this.selectedPath.getValue());
    }

    public final void selectPath(Context context, String str) {
        this.isDefaultPath = false;
        // Here isAvailable simply mirrors the mount check.
        this.isMounted = isVolumeMounted(context, str);
        this.isAvailable = this.isMounted;
        MutableStateFlow flow = this.selectedPath;
        Object value;
        do {
            // The loop exits only once compareAndSet succeeds, so the call returns only after str
            // has been stored.
            value = flow.getValue();
        } while (!flow.compareAndSet(value, str));
    }

    public final void useDefaultPath() {
        this.isDefaultPath = true;
        // The default path counts as neither mounted nor available.
        this.isMounted = false;
        this.isAvailable = false;
        MutableStateFlow flow = this.selectedPath;
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, "DCIM/Acme Video"));
    }

    /** Goes back to the default path (the internal storage folder). */
    public final void resetToDefault() {
        useDefaultPath();
    }

    /** Same as resetToDefault, under the name the save-location collectors use. */
    public final void setDefaultLocation() {
        useDefaultPath();
    }

    /** Records the chosen save folder and whether its volume is mounted. */
    public final void setFilesLocation(Context context, String path) {
        selectPath(context, path);
    }
}
