/*
 * Feeds the settings' chunk source flow into a ChunkSourceCollector bound to this model.
 */
package com.obrodex.android.camera.model

import unnamed.ChunkSourceCollector

internal suspend fun RemoteModel.collectChunkSource() {
    settings.chunkSource.delegate.collect(ChunkSourceCollector(this@collectChunkSource))
}
