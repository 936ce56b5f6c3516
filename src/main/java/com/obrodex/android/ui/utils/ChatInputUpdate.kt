package com.obrodex.android.ui.utils

/** The text of an input field and where its cursor is; the default is an empty field. */
data class ChatInputUpdate(
    val text: String = "",
    val cursor: Int = 0,
)
