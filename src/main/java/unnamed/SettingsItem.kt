package unnamed

import com.obrodex.android.utils.CategoryLogger

/**
 * Holds state only. All three fields must be set before they are read, or lateinit access throws.
 */
class SettingsItem : ContextAction() {
    lateinit var context: CategoryLogger
    lateinit var state: FlowValue
    lateinit var title: String
}
