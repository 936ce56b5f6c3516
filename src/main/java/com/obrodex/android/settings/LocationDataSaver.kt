package com.obrodex.android.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.obrodex.android.media.manager.MediaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps the device location: while the save-location setting is on, the last known location is
 * stored in the media manager, whose sort by location reads it (the recording's metadata takes its own,
 * VideoSession.requestLocation).
 */
class LocationDataSaver(
    private val context: Context,
    private val scope: CoroutineScope,
    private val settingsManager: SettingsManager,
    private val mediaManager: MediaManager,
) {
    /** The location provider last read; empty while none was. */
    var observedId: String = ""
    /** Set when the observation was stopped from outside. */
    var observeCancelled = false
    var observeJob: Job? = null

    /** Starts following the save-location setting; a running observation is kept. */
    fun start() {
        if (observeJob?.isActive == true) return
        observeCancelled = false
        observeJob = scope.launch {
            settingsManager.saveLocationData.collectLatest { enabled ->
                if (enabled) saveLocation()
            }
        }
    }

    /** Stores the last known location, when a location permission is held and a provider has one. */
    fun saveLocation() {
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return
        val manager = context.getSystemService(LocationManager::class.java) ?: return
        for (provider in manager.getProviders(true)) {
            val location = try {
                manager.getLastKnownLocation(provider)
            } catch (_: SecurityException) {
                null
            } ?: continue
            observedId = provider
            mediaManager.lastLocation = location
            return
        }
    }
}
