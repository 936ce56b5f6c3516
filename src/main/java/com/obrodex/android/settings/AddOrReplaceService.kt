package com.obrodex.android.settings

import android.content.Context
import androidx.room.util.performSuspending
import com.google.gson.Gson
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.LiveStreamService
import unnamed.LiveStream
import unnamed.LiveStreamDao
import unnamed.Service

/**
 * Stores [service], read from a streaming XML file, as a LiveStream row: servers and profiles go
 * to the JSON columns that toLiveStreamService reads back, an SRT server address makes an SRT
 * service and any other an RTMP one. An [imported] service is no built-in one. A row of the same
 * name and type is replaced. Returns the stored row (its id is the service's display name).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SettingsManager.addOrReplaceService(service: Service, context: Context, imported: Boolean): LiveStream {
    val type = if (service.servers.firstOrNull()?.url?.startsWith("srt://") == true) {
        LiveStreamService.Type.SRT
    } else {
        LiveStreamService.Type.RTMP
    }
    val profiles = service.profiles.profiles.map { profile ->
        LiveStreamService.Profile(
            profile.name,
            profile.lowLatency,
            profile.configs.map { LiveStreamService.Profile.Config(it.resolution, it.fps, it.bitrate, it.audioBitrate, it.codec) },
        )
    }
    val row = LiveStream(
        service.name, service.key ?: "", service.passphrase ?: "", Gson().toJson(service.servers),
        service.servers.firstOrNull()?.name ?: "", LiveStreamQuality.DEFAULT, type, !imported,
        servicesFlow.value.size, -1, Gson().toJson(profiles), service.profiles.defaultProfileName,
        service.name + " " + type.name,
    )
    repository.liveStreamDao.insertOrReplace(row)
    return row
}

/** Writes [row] to the LiveStream table, replacing the row of the same name and type. */
suspend fun LiveStreamDao.insertOrReplace(row: LiveStream) {
    performSuspending(database, false, true) { connection ->
        connection.prepare(
            "INSERT OR REPLACE INTO LiveStream (name, streamKey, passphrase, serversJson, serverName, quality, type, " +
                "builtIn, position, maxBitrateMbps, profilesJson, profile, id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        ).use { statement ->
            statement.bindText(1, row.name)
            statement.bindText(2, row.streamKey)
            statement.bindText(3, row.passphrase)
            statement.bindText(4, row.serversJson)
            statement.bindText(5, row.serverName)
            statement.bindLong(6, row.quality.presetValue.toLong())
            statement.bindText(7, row.type.name)
            statement.bindLong(8, if (row.builtIn) 1L else 0L)
            statement.bindLong(9, row.position.toLong())
            statement.bindLong(10, row.maxBitrateMbps.toLong())
            row.profilesJson?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
            row.profile?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
            statement.bindText(13, row.id)
            statement.step()
        }
    }
}
