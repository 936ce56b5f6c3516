package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.obrodex.android.camera.ui.CameraScreenViewModel
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State

/**
 * The pointer handler of the draggable container (PermissionStatusUtils, [DEFAULT]): it takes no
 * parameter and consumes every pointer change that reaches the container, so a touch on the
 * container does not reach the content below it.
 */
class ModifierPointerHandler private constructor() : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }

    companion object {
        @JvmField val DEFAULT = ModifierPointerHandler()
    }
}
