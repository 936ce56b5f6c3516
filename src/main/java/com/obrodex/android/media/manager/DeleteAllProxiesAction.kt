package com.obrodex.android.media.manager

import com.obrodex.android.library.repository.copy
import unnamed.ErrorResult

/**
 * Action class for handling the deletion of all proxy media.
 * This is a single-use class that encapsulates the logic for a single `deleteAllProxies` call.
 */
internal class DeleteAllProxiesAction(
    private val proxyManager: ProxyManager, // Dependency
    private val nonRemovedClips: ArrayList<Pair<String, String>>, // Dependency
) {
    suspend fun run() {
        // Get a list of all media with proxies
        val mediaWithProxies = proxyManager.repository.getAllProxies()

        // Entries without a proxyUri are skipped. A failed delete leaves the proxy link in place,
        // and only a successful delete unlinks it.
        mediaWithProxies.forEach { mediaWithProxy ->
            mediaWithProxy.proxyUri?.let { proxyUri ->
                // Delete the proxy file and update nonRemovedClips.
                val success = proxyManager.utilities.deleteFile(proxyManager.context, proxyUri)

                // If the file was not deleted, keep a record of the mediaId and the file name
                if (success is ErrorResult) {
                    // The pair is (mediaId, proxyUri) and is added to the caller's list.
                    nonRemovedClips.add(Pair(mediaWithProxy.mediaId, proxyUri))
                } else {
                    // Remove the link between the media and the proxy
                    proxyManager.repository.addMedia(mediaWithProxy.copy(proxyUri = null))
                }
            }
        }
    }
}
