package com.obrodex.android.media.module;

import y0.g_2;

/**
 * Adds no members of its own, so all behavior comes from g_2.
 */
public final class GlideModule extends g_2 {

}
