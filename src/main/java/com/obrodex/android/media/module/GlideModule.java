package com.obrodex.android.media.module;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds no members of its own, so all behavior comes from AppGlideModule.
 */
public final class GlideModule extends AppGlideModule {

}
