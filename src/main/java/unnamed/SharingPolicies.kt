package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** The SharingStarted policies the models' stateIn calls use. */
object SharingPolicies {
    /** Sharing starts with the scope and never stops. */
    @JvmField
    val immediate: SharingStarted = SharingStarted.Eagerly

    /** Sharing runs while there are subscribers; the last value is kept for the next one. */
    @JvmStatic
    fun standard(): SharingStarted = SharingStarted.WhileSubscribed()

    /** The same policy as [standard], under the name the Java view models use. */
    @JvmStatic
    fun defaultPolicy(): SharingStarted = standard()
}
