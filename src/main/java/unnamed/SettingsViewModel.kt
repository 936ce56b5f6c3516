package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.settings.SettingsDefaults
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.StateFlow

/**
 * The DEBUG settings panel's view model (graph case 19; the debug actions name it DebugPanelViewModel):
 * switches the cloud environment and resets the "What's new" seen state.
 */
class SettingsViewModel(
    @JvmField val settings: SettingsModel,
    @JvmField val defaults: SettingsDefaults,
    @JvmField val repository: DeviceSupportChecker,
    @JvmField val cloudAccount: AuthenticationModel,
) : ViewModel() {

    /** The cloud environment that logins and uploads go to. */
    val cloudEnvironment: StateFlow<AppState.CloudEnvironment> get() = repository.cloudEnvironment

    /**
     * Signs out first while still on the old environment, then has the cloud client rebuilt on its
     * next use (it reads the environment only then), so no session or chat carries over.
     */
    suspend fun setCloudEnvironment(env: AppState.CloudEnvironment) {
        if (repository.isLoggedIn.value) {
            cloudAccount.logoutAction()
        }
        cloudAccount.manager.api.also { client ->
            client.reinitRequired = true
            client.chatClient = null
        }
        repository.cloudEnvironment.value = env
    }

    /**
     * Forgets the version whose "What's new" was seen (MainActivityViewModel's last_seen_version),
     * so the sheet shows again at the next start.
     */
    fun resetWhatsNew() {
        val context = repository.context
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit {
            remove("last_seen_version")
        }
    }
}
