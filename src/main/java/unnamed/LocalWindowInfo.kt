package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The window size class, sides and fold state the screens lay themselves out for; the main
 * screen provides it from the window metrics. (ScreenDefaults.loadingSpec,
 * ScreenDefaults.LocalWindowInfo and LocalWindowInfoKt.getLocalWindowInfo() in Java are this local.)
 */
val LocalWindowInfo: ProvidableCompositionLocal<WindowSizeInfo> =
    staticCompositionLocalOf { error("LocalWindowInfo is not provided") }
