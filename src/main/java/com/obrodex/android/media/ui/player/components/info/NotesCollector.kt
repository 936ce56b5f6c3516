/*
 * Emits the TextFieldState stored under clipId from each map, or a new default TextFieldState when
 * clipId has no entry.
 */
package com.obrodex.android.media.ui.player.components.info

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TextFieldState

class NotesCollector(
    private val clipId: String,
    private val downstream: FlowCollector<TextFieldState?>
) : FlowCollector<Map<String, TextFieldState>> {
    override suspend fun emit(value: Map<String, TextFieldState>) {
        downstream.emit(value[clipId] ?: TextFieldState())
    }
}
