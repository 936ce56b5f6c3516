package com.obrodex.android.remote.preview

import android.view.Surface

/**
 * Where a remote preview's decoded frames are drawn: a surface of its own (the selected camera's
 * view) or the [RemotePreviewOutput] that the unselected previews share, with the flip, rotation
 * and stealth mode the controller's view applies. [onTargetChanged] gets the new surface (null:
 * the preview's attached holder, or no view).
 */
class RemotePreviewRenderer(private val onTargetChanged: (Surface?) -> Unit) {
    var surface: Surface? = null
        private set
    var output: RemotePreviewOutput? = null
        private set
    var vFlip: Boolean = false
        private set
    var hFlip: Boolean = false
        private set
    var rotation: Int = 0
        private set
    var stealthMode: Boolean = false
        private set

    fun setSurface(surface: Surface?) {
        this.surface = surface
        output = null
        onTargetChanged(surface)
    }

    fun setOutput(output: RemotePreviewOutput) {
        this.output = output
        surface = null
        onTargetChanged(output.surface)
    }

    fun setTransform(vFlip: Boolean, hFlip: Boolean, rotation: Int, stealthMode: Boolean) {
        this.vFlip = vFlip
        this.hFlip = hFlip
        this.rotation = rotation
        this.stealthMode = stealthMode
    }
}

/** The output the unselected previews share; without a surface each draws to its own holder. */
class RemotePreviewOutput {
    @Volatile
    var surface: Surface? = null
}
