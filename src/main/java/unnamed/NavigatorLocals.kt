package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local that hands the main screen's navigator down to the screens. */
object NavigatorLocals {
    @JvmField
    val LOCAL_NAVIGATOR: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    @JvmField
    val navigator = Local(LOCAL_NAVIGATOR)

    class Local(@JvmField val local: ProvidableCompositionLocal<Any?>) {
        fun provide(value: Any?): ProvidedValue<Any?> = local.provides(value)
    }
}
