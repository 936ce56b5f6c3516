package com.obrodex.android.chat.ui.components.messageslist

/**
 * Provides a default [contentType] for list items that don't specify one.
 *
 * Always returns `null`, signaling that no special content types are defined for the items.
 */
private val NoContentType: (Any?) -> Nothing? = { null }
