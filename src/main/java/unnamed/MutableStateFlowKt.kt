package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.flow.MutableStateFlow

/** Modifier and state-flow helpers that the Java code calls. */
object MutableStateFlowKt {
    /** Calls [handler] with the element's coordinates each time its global position changes. */
    @JvmStatic
    fun withHandler(modifier: Modifier, handler: Function1<LayoutCoordinates, Any?>): Modifier =
        modifier.onGloballyPositioned { handler.invoke(it) }

    @JvmStatic
    fun onPositioned(modifier: Modifier, handler: Function1<LayoutCoordinates, Any?>): Modifier =
        modifier.onGloballyPositioned { handler.invoke(it) }

    @JvmStatic
    fun onPlaced(modifier: Modifier, handler: Function1<LayoutCoordinates, Any?>): Modifier =
        modifier.onPlaced { handler.invoke(it) }

    /** Calls [handler] with the element's new size (an IntSize) each time it changes. */
    @JvmStatic
    fun onSizeChanged(modifier: Modifier, handler: Function1<Any?, Any?>): Modifier =
        modifier.onSizeChanged { handler.invoke(it) }

    @JvmStatic
    fun aspectRatio(ratio: Float, modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    @JvmStatic
    fun g(ratio: Float, modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
