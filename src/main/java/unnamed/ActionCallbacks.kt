package unnamed

import kotlin.jvm.functions.Function0

/** A text-entry action: the starting [text], the edit handler and the primary-button handler. */
class ActionCallbacks {
    @JvmField
    var text: String = ""

    @JvmField
    var onTextEdited: UnaryFunction? = null

    @JvmField
    var onPrimaryButtonClicked: Function0<*>? = null
}
