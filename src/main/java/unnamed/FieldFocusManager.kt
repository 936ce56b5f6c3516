package unnamed

import com.obrodex.android.camera.ui.component.SlateTextFieldType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Which text field of the slate holds the focus; null while none does. */
class FieldFocusManager {
    private val focused = MutableStateFlow<SlateTextFieldType?>(null)

    val focusedField: StateFlow<SlateTextFieldType?> = focused.asStateFlow()

    fun setFocusedField(type: SlateTextFieldType?) {
        focused.value = type
    }

    fun clearFocusedField() {
        focused.value = null
    }
}
