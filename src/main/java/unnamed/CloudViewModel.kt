package unnamed

import com.obrodex.android.cloud.model.AuthenticationModel

class CloudViewModel: ClassBase(){

    lateinit var entries: ArrayList<Any?>
    lateinit var cloudModel: AuthenticationModel
    lateinit var loginState: ShadowStateFlow<*>
    lateinit var events: ShadowStateFlow<*>
    lateinit var cloudUrl: String
    lateinit var inputState: kotlinx.coroutines.flow.b0<Any?>
    lateinit var input: ShadowStateFlow<*>
    lateinit var errorVisible: kotlinx.coroutines.flow.b0<Any?>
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
