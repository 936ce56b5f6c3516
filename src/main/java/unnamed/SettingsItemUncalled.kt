package unnamed

import com.obrodex.android.utils.CategoryLogger

// The fields of SettingsItem that nothing reads, moved here as they were (out of the build).
class SettingsItemUncalled : ContextAction() {
    lateinit var context: CategoryLogger
    lateinit var state: FlowValue
    lateinit var title: String
}
