package com.obrodex.android.blackmagiccam.ui

import android.content.Context

import com.google.gson.Gson

// Store the currently live endpoint
internal suspend fun MainActivityViewModel.stop(context: Context) {
    // serialise the Endpoint object to a JSON string
    val json =
        Gson().toJson(liveStreamManager.endPointManager.selectedEndpoint)

    // A null endpoint is still saved, as Gson writes it as the text null.
    val sharedPreferences =
        context.getSharedPreferences("endpoint_settings", Context.MODE_PRIVATE)
    with (sharedPreferences.edit()) {
        putString("selected_endpoint", json)
        // apply writes asynchronously, so saving does not block this coroutine.
        apply()
    }

    if (liveStreamManager.endPointManager.selectedEndpoint != null &&
        liveStreamManager.endPointManager.autoClaimEnabled
    ) {
        // disconnect live stream client
        liveStreamManager.disconnect()
    }
}
