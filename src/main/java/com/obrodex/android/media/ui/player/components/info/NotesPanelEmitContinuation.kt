@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.media.ui.player.components.info

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for the collector's emit in the flow mapped by NotesPanel
internal class NotesPanelEmitContinuation(
    private val outer: NotesPanelCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    
    internal var result: Any? = null
    internal var label: Int = 0
    internal var spilledValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept as the Result wrapper so emit can read it when it resumes.
        this.result = result
        // Sign bit tells emit that it is resumed with this continuation
        this.label = this.label or Integer.MIN_VALUE
        // Passes null for the value because emit resumes from the state held in this continuation,
        // not from the argument.
        return outer.emit(null, this)
    }
}
