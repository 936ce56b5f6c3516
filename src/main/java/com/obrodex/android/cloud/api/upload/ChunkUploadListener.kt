package com.obrodex.android.cloud.api.upload

/** Told by the chunk uploads of a CloudUpload when a chunk failed or is stored. */
interface ChunkUploadListener {
    fun markChunkFailed(chunkNo: Int, statusCode: Int, statusMessage: String)

    fun onChunkUploaded(chunkNo: Int, offset: Long, endOffset: Long, total: Long)
}

/** The running request of one chunk, so a pause or cancel can stop it. */
class ChunkTaskState(@JvmField var call: okhttp3.Call? = null)
