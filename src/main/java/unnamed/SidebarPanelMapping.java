/*
 * Table from SidebarPanel ordinals to case numbers: Sort gives 1, Upload 2, Sync 3, and any other
 * panel 0.
 */
package unnamed;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;

public abstract class SidebarPanelMapping {
    public static final int[] $SwitchMap$com$obrodex$android$media$ui$media$MediaScreenViewModel$SidebarPanel;

    static {
        int[] mapping = new int[MediaScreenViewModel.SidebarPanel.values().length];
        try {
            // Each entry is set in its own try, so a missing enum constant, which raises
            // NoSuchFieldError, only leaves that slot at 0.
            mapping[MediaScreenViewModel.SidebarPanel.Sort.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaScreenViewModel.SidebarPanel.Upload.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaScreenViewModel.SidebarPanel.Sync.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$media$ui$media$MediaScreenViewModel$SidebarPanel = mapping;
    }
}
