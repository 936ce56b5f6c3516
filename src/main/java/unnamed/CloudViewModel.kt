/*
 * Keeps UI state for an authentication model in lateinit flows; dismissError hides the error flag
 * and then forwards any non-empty typed text to the model.
 */
package unnamed

import com.obrodex.android.cloud.model.AuthenticationModel
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CloudViewModel: ViewModel(){

    lateinit var entries: ArrayList<Any?>
    lateinit var cloudModel: AuthenticationModel
    lateinit var loginState: StateFlow<*>
    lateinit var events: StateFlow<*>
    lateinit var cloudUrl: String
    lateinit var inputState: MutableStateFlow<Any?>
    lateinit var input: StateFlow<*>
    lateinit var errorVisible: MutableStateFlow<Any?>
    lateinit var errorVisibleState: StateFlow<*>

    fun setErrorVisible(visible: Boolean) {
        CommonUtils.emitBoolean(visible, errorVisible, null)
    }

    fun dismissError() {
        errorVisible.value = false

        // Pass on any text that was entered
        if ((inputState.value as TextFieldValue).text.isNotEmpty()) {
            cloudModel.handleInput((inputState.value as TextFieldValue).text)
        }
    }
}
