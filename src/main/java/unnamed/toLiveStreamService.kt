@file:JvmName("LiveStreamRows")

package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.android.utils.entity.LiveStreamService

/**
 * The streaming service that a stored LiveStream row describes: its servers and profiles are
 * read from the row's JSON columns (a missing or empty column gives an empty list), SRT rows give
 * an SRT service with the passphrase as second key, all other rows an RTMP service. Built-in
 * rows are the enabled services; imported (custom) rows are disabled.
 */
fun LiveStream.toLiveStreamService(): LiveStreamService {
    val gson = Gson()
    val servers: List<QualityOption> = serversJson.takeIf { it.isNotBlank() }
        ?.let { gson.fromJson<List<QualityOption>>(it, object : TypeToken<List<QualityOption>>() {}.type) }
        ?: emptyList()
    val profiles: List<LiveStreamService.Profile> = profilesJson?.takeIf { it.isNotBlank() }
        ?.let { gson.fromJson<List<LiveStreamService.Profile>>(it, object : TypeToken<List<LiveStreamService.Profile>>() {}.type) }
        ?: emptyList()
    return if (type == LiveStreamService.Type.SRT) {
        SrtStreamConfig(name, streamKey, passphrase, servers, serverName, quality, maxBitrateMbps, builtIn, profiles, profile)
    } else {
        DefaultLiveStreamConfig(name, streamKey, servers, serverName, quality, maxBitrateMbps, builtIn, profiles, profile)
    }
}
