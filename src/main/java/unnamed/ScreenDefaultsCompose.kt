package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme

/** The colour scheme of the app's screens: the Material 3 dark scheme with its default colours. */
fun defaultColorScheme(): ColorScheme = darkColorScheme()
