package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Compose focus requester, as the Kotlin UI helpers name it. */
typealias FocusHandle = FocusRequester
