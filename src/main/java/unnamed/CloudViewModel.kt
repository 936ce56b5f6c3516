package unnamed

import com.obrodex.android.cloud.model.AuthenticationModel
import kotlinx.coroutines.flow.MutableStateFlow

class CloudViewModel: ClassBase(){

    lateinit var entries: ArrayList<Any?>
    lateinit var cloudModel: AuthenticationModel
    lateinit var loginState: ShadowStateFlow<*>
    lateinit var events: ShadowStateFlow<*>
    lateinit var cloudUrl: String
    lateinit var inputState: MutableStateFlow<Any?>
    lateinit var input: ShadowStateFlow<*>
    lateinit var errorVisible: MutableStateFlow<Any?>
    lateinit var errorVisibleState: ShadowStateFlow<*>

    fun setErrorVisible(visible: Boolean) {
        CommonUtils.emitBoolean(visible, errorVisible, null)
    }

    fun dismissError() {
        // The error is hidden before the input goes to the model. Empty input is not forwarded.
        errorVisible.m(null, false)

        // Pass on any text that was entered
        if ((inputState.value as TextInputValue).text.isNotEmpty()) {
            cloudModel.handleInput((inputState.value as TextInputValue).text)
        }
    }
}
