/*
 * Callbacks that a settings screen reports to: item and category selection, opening a sub-panel,
 * value changes and dismissal. The sub-panel and value callbacks also receive a CoroutineScope.
 */
package unnamed;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import kotlinx.coroutines.CoroutineScope;

public interface SettingsListener {
   void onItemSelected(String id);

   void onCategorySelected(BaseSettingsCategory category);

   void onSubPanelOpened(SettingsSubPanel panel, String id, CoroutineScope scope);

   void onValueChanged(String id, String t2Panel, String key, CoroutineScope scope);

   void onDismiss();

}
