package com.obrodex.android.ui.components

/** How strongly a message is styled: a passive hint, information, or an aggressive warning. */
enum class MessageStyleMode {
    PASSIVE,
    INFORMATIVE,
    AGGRESSIVE,
}
