@file:JvmName("CompositionLocals")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The media track the media screen meters; a screen above must provide it. */
@JvmField
val LocalTrack: ProvidableCompositionLocal<Track> = staticCompositionLocalOf { error("CompositionLocal LocalTrack not present") }
