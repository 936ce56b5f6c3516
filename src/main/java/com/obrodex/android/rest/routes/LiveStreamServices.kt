package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.LiveStreamService
import unnamed.ConfigEntry
import unnamed.ProfileEntry
import unnamed.ProfileSet
import unnamed.ServerConfig
import unnamed.Service
import unnamed.toLiveStreamService

/** The live-stream services the settings store (the built-in presets and the imported ones). */
internal fun LiveStreamModel.storedServices(): List<LiveStreamService> =
    settings.liveStreamServices.value.map { it.toLiveStreamService() }

/** The live-stream service selected in the settings. */
internal fun LiveStreamModel.activeService(): LiveStreamService =
    settings.selectedLiveStreamService.value

/**
 * Whether the custom-platform list leaves the service out: the built-in presets (enabled) are no
 * custom platforms; imported services are the disabled ones, as deleteCustomService reads them.
 */
internal val LiveStreamService.isHidden: Boolean get() = enabled

/**
 * The custom platform [filename] as streaming services (servers and profiles from the stored
 * rows' JSON columns): the disabled services of that name, as deleteCustomService finds them;
 * null when there is none.
 */
internal fun LiveStreamModel.servicesJson(filename: String): List<Service>? =
    storedServices().filter { !it.enabled && it.name == filename }
        .map { it.toService() }
        .takeIf { it.isNotEmpty() }

private fun LiveStreamService.toService(): Service = Service(
    name,
    streamKey,
    secondaryKey,
    ArrayList(servers.map { server -> ServerConfig().also { it.name = server.name; it.url = server.url } }),
    ProfileSet(defaultProfileName, profiles.map { profile ->
        ProfileEntry(
            profile.name,
            profile.availableConfigs.map { ConfigEntry(it.resolution, it.fps, it.videoBitsPerSecond, it.audioBitsPerSecond ?: 0L, it.codec) },
            profile.lowLatency,
        )
    }),
    null,
)

/**
 * Makes [platform] (a service's display name, as the active-platform route reports it) the
 * selected service with the given key, passphrase and quality; false when the platform or the
 * quality is unknown.
 */
internal suspend fun LiveStreamModel.addCustomService(platform: String, key: String, passphrase: String?, quality: String): Boolean {
    val service = storedServices().find { it.getDisplayName() == platform } ?: return false
    val qualityEnum = LiveStreamQuality.entries.firstOrNull { it.name == quality } ?: return false
    val id = service.getDisplayName()
    settings.selectServiceAndQuality(id, service.defaultServer, key, qualityEnum)
    passphrase?.let { settings.setLiveStreamPassphrase(it, id) }
    // The selected service is found by its row's name (LiveStreamDao.findStreamByName), as the
    // live-stream panel selects it; the per-service values above are stored under the row's id.
    settings.setLiveStreamService(service.name)
    return true
}
