package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Receives sync results: list changes, loaded entry versions, or an error.
 */
public interface SyncCallback {
    void onListsUpdated(
            List addedItems,
            List removedItems,
            List updatedItems,
            boolean hasPartialUpdate);

    void onEntriesLoaded(Map versionMap, boolean fullList);

    void onError(ProjectInfo errorInfo);
}
