package unnamed

import androidx.compose.runtime.DisposableEffectScope

/** The scope of a DisposableEffect block, as the Kotlin UI helpers name it. */
typealias EffectScope = DisposableEffectScope
