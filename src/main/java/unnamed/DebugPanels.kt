/*
 * Renders a debug settings column from SettingsViewModel. The selected cloud environment comes
 * from the view model's cloudEnvironment flow, collected as Compose state, so the radio marks
 * follow each emission. Choosing an entry launches setCloudEnvironment in the view model's scope
 * instead of calling it directly.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.utils.AppState.CloudEnvironment
import kotlinx.coroutines.launch

/** The DEBUG settings panel: reset the "What's new" seen state, and the cloud environment to talk to. */
object DebugPanels {
    @JvmStatic
    @Composable
    fun debugPanel(modifier: Modifier?) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this
        // panel shares state with other users in that owner.
        val viewModel = viewModel<SettingsViewModel>()
        val environment by viewModel.cloudEnvironment.collectAsState()
        // A null modifier falls back to the empty Modifier.
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            OutlinedButton(onClick = { viewModel.resetWhatsNew() }, modifier = Modifier.fillMaxWidth()) {
                Text("Reset What's new seen state")
            }
            Text(
                stringResource(R.string.settings_sub_panel_debug_cloud_environment),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
            )
            // One row per enum entry, in declaration order. The trailing Unit makes choose return
            // Unit rather than the launched Job, matching onClick's type.
            CloudEnvironment.entries.forEach { entry ->
                val choose = { viewModel.viewModelScope.launch { viewModel.setCloudEnvironment(entry) }; Unit }
                // The row and its radio button share choose, so tapping the label also selects the
                // entry.
                Row(Modifier.fillMaxWidth().selectable(entry == environment, onClick = choose).padding(vertical = 4.dp)) {
                    RadioButton(selected = entry == environment, onClick = choose)
                    Text(entry.name, modifier = Modifier.padding(start = 8.dp, top = 12.dp))
                }
            }
        }
    }
}
