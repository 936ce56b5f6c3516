package com.obrodex.android.media.manager

import android.content.Context
import android.net.Uri
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.library.utils.MediaUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the count and total size of the proxy files in the library, and deletes them all.
 */
class ProxyManager(
    val context: Context,
    val scope: CoroutineScope,
    val repository: MediaRepository,
    val utilities: MediaUtils,
) {

    private val _mediaFlow = MutableStateFlow(Pair(0, 0L))

    /** (number of proxies, their total size in bytes) */
    val mediaFlow: StateFlow<Pair<Int, Long>> = _mediaFlow.asStateFlow()

    init {
        scope.launch { refresh() }
    }

    /** Recounts the proxies and their size. */
    suspend fun refresh() {
        val proxies = repository.getAllProxies().mapNotNull { it.proxyUri }
        _mediaFlow.value = Pair(proxies.size, proxies.sumOf { sizeOf(it) })
    }

    /**
     * Deletes every proxy file and unlinks it from its clip. Returns the (mediaId, proxyUri)
     * pairs whose file could not be deleted.
     */
    suspend fun deleteAllProxies(): List<Pair<String, String>> {
        val nonRemovedClips = ArrayList<Pair<String, String>>()
        DeleteAllProxiesAction(this, nonRemovedClips).run()
        refresh()
        return nonRemovedClips
    }

    private fun sizeOf(path: String): Long {
        val uri = Uri.parse(path)
        return runCatching {
            if (uri.scheme == null || uri.scheme == "file") {
                File(uri.path ?: path).length()
            } else {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                    if (it.length >= 0L) it.length else it.parcelFileDescriptor.statSize.coerceAtLeast(0L)
                } ?: 0L
            }
        }.getOrDefault(0L)
    }
}
