@file:JvmName("ProgressIndicator")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The spinner a slot shows in place of its content while that loads (the media screen's top bar). */
@Composable
fun progressIndicator(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
