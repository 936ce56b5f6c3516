/*
 * Registers with Glide a loader that produces Bitmaps from MediaFrame models, using a factory
 * given the app context.
 */
package com.obrodex.android.media.module

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import unnamed.MediaFrame
import unnamed.MediaFrameLoaderFactory

class MediaFrameGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append places this loader after any already registered for MediaFrame.
        registry.append(
            MediaFrame::class.java,
            Bitmap::class.java,
            MediaFrameLoaderFactory().apply {
                this.context = context
            }
        )
    }
}
