package com.obrodex.android.rest

/**
 * The properties that clients can subscribe to over the event websocket, each with the REST route
 * that serves its value. Routes of AUDIO properties hold "{channelIndex}" and those of MONITORING
 * and IMMERSIVE properties "{displayName}", filled in by [fullAudioRoute] and
 * [fullMonitoringRoute].
 */
enum class EventProperty(val route: String, val type: EventType) {
    ACCESS_INFO("/access/status", EventType.STATIC),
    CAMERA_POWER("/camera/power", EventType.STATIC),
    CAMERA_POWER_DISPLAY_MODE("/camera/power/displayMode", EventType.STATIC),
    TRANSPORT_MODE("/transports/0", EventType.STATIC),
    TRANSPORT_STOP("/transports/0/stop", EventType.STATIC),
    TRANSPORT_PLAY("/transports/0/play", EventType.STATIC),
    PLAYBACK_STATUS("/transports/0/playback", EventType.STATIC),
    RECORD_STATUS("/transports/0/record", EventType.STATIC),
    TIMECODE("/transports/0/timecode", EventType.STATIC),
    TIMECODE_SOURCE("/transports/0/timecode/source", EventType.STATIC),
    TRANSPORT_CLIP_INDEX("/transports/0/clipIndex", EventType.STATIC),
    PROXY_RECORDING("/transports/0/proxyRecording", EventType.STATIC),
    LIVESTREAM_STATUS("/livestreams/0", EventType.STATIC),
    LIVESTREAM_AVAILABLE("/livestreams/0/available", EventType.STATIC),
    LENS_IRIS("/lens/iris", EventType.STATIC),
    LENS_IRIS_DESCRIPTION("/lens/iris/description", EventType.STATIC),
    LENS_FOCUS("/lens/focus", EventType.STATIC),
    LENS_FOCUS_DESCRIPTION("/lens/focus/description", EventType.STATIC),
    LENS_FOCUS_AUTO_FOCUS("/lens/focus/autoFocus", EventType.STATIC),
    LENS_ZOOM("/lens/zoom", EventType.STATIC),
    LENS_ZOOM_DESCRIPTION("/lens/zoom/description", EventType.STATIC),
    LENS_OIS("/lens/opticalImageStabilization", EventType.STATIC),
    LENS_CAMERAS("/lens/cameras", EventType.STATIC),
    LENS_CAMERAS_ACTIVE("/lens/cameras/active", EventType.STATIC),
    LENS_CAMERAS_AUTO("/lens/cameras/auto", EventType.STATIC),
    MEDIA_WORKINGSET("/media/workingset", EventType.STATIC),
    MEDIA_ACTIVE("/media/active", EventType.STATIC),
    MONITORING_FOCUS_ASSIST("/monitoring/focusAssist", EventType.STATIC),
    MONITORING_FRAME_GRIDS("/monitoring/frameGrids", EventType.STATIC),
    MONITORING_FRAME_GUIDE_RATIO("/monitoring/frameGuideRatio", EventType.STATIC),
    MONITORING_SAFE_AREA_PERCENT("/monitoring/safeAreaPercent", EventType.STATIC),
    MONITORING_ZEBRA("/monitoring/zebra", EventType.STATIC),
    PRESETS("/presets", EventType.STATIC),
    ACTIVE_PRESET("/presets/active", EventType.STATIC),
    SLATES_NEXT_CLIP("/slates/nextClip", EventType.STATIC),
    SYSTEM("/system", EventType.STATIC),
    SYSTEM_AUDIO_CODEC("/system/audioCodec", EventType.STATIC),
    SYSTEM_CODEC_FORMAT("/system/codecFormat", EventType.STATIC),
    SYSTEM_FORMAT("/system/format", EventType.STATIC),
    SYSTEM_SUPPORTED_FORMATS("/system/supportedFormats", EventType.STATIC),
    SYSTEM_VIDEO_FORMAT("/system/videoFormat", EventType.STATIC),
    VIDEO_AUTO_EXPOSURE("/video/autoExposure", EventType.STATIC),
    VIDEO_DETAIL_SHARPENING("/video/detailSharpening", EventType.STATIC),
    VIDEO_FLICKER_FREE_SHUTTERS("/video/flickerFreeShutters", EventType.STATIC),
    VIDEO_ISO("/video/iso", EventType.STATIC),
    VIDEO_SUPPORTED_ISOS("/video/supportedISOs", EventType.STATIC),
    VIDEO_SHUTTER("/video/shutter", EventType.STATIC),
    VIDEO_SHUTTER_MEASUREMENT("/video/shutter/measurement", EventType.STATIC),
    VIDEO_SUPPORTED_SHUTTERS("/video/supportedShutters", EventType.STATIC),
    VIDEO_WHITE_BALANCE("/video/whiteBalance", EventType.STATIC),
    VIDEO_WHITE_BALANCE_DESCRIPTION("/video/whiteBalance/description", EventType.STATIC),
    VIDEO_WHITE_BALANCE_TINT("/video/whiteBalanceTint", EventType.STATIC),
    VIDEO_WHITE_BALANCE_TINT_DESCRIPTION("/video/whiteBalanceTint/description", EventType.STATIC),
    CAMERA_AUDIO_CHANNEL_INPUT("/audio/channel/{channelIndex}/input", EventType.AUDIO),
    CAMERA_AUDIO_CHANNEL_INPUT_DESCRIPTION("/audio/channel/{channelIndex}/input/description", EventType.AUDIO),
    CAMERA_AUDIO_CHANNEL_INPUTS("/audio/channel/{channelIndex}/supportedInputs", EventType.AUDIO),
    CAMERA_AUDIO_CHANNEL_LEVEL("/audio/channel/{channelIndex}/level", EventType.AUDIO),
    CAMERA_AUDIO_CHANNEL_AVAILABLE("/audio/channel/{channelIndex}/available", EventType.AUDIO),
    CLEAN_FEED("/monitoring/{displayName}/cleanFeed", EventType.MONITORING),
    DISPLAY_LUT("/monitoring/{displayName}/displayLUT", EventType.MONITORING),
    ZEBRA("/monitoring/{displayName}/zebra", EventType.MONITORING),
    FOCUS_ASSIST("/monitoring/{displayName}/focusAssist", EventType.MONITORING),
    FRAME_GUIDE("/monitoring/{displayName}/frameGuide", EventType.MONITORING),
    FRAME_GRIDS("/monitoring/{displayName}/frameGrids", EventType.MONITORING),
    SAFE_AREA("/monitoring/{displayName}/safeArea", EventType.MONITORING),
    FALSE_COLOR("/monitoring/{displayName}/falseColor", EventType.MONITORING),
    IMMERSIVE_EYE("/immersive/display/{displayName}/eye", EventType.IMMERSIVE),
    ;

    /** The route of an AUDIO property for one channel, e.g. "/audio/channel/1/level". */
    fun fullAudioRoute(channelIndex: Int): String =
        route.replace("{channelIndex}", channelIndex.toString())

    /** The route of a MONITORING or IMMERSIVE property for one display, e.g. "/monitoring/LCD/zebra". */
    fun fullMonitoringRoute(displayName: String): String =
        route.replace("{displayName}", displayName)

    /** The route of an IMMERSIVE property for one display, e.g. "/immersive/display/left/eye". */
    fun fullImmersiveRoute(displayName: String): String =
        route.replace("{displayName}", displayName)

    /**
     * The route with its one parameter (channel index or display name) filled in, e.g.
     * "/monitoring/LCD/zebra"; with no parameter, or for a route without one, the route as it is.
     */
    fun fullRoute(parameter: String?): String =
        if (parameter == null) route
        else route.replace("{channelIndex}", parameter).replace("{displayName}", parameter)

    /** The channel index that [uri] (a route of this AUDIO property) holds, e.g. "1". */
    fun getAudioChannel(uri: String): String? = parameterOf(uri, "{channelIndex}")

    /** The display name that [uri] (a route of this MONITORING property) holds, e.g. "LCD". */
    fun getMonitoringDisplay(uri: String): String? = parameterOf(uri, "{displayName}")

    /** The display name that [uri] (a route of this IMMERSIVE property) holds. */
    fun getImmersiveDisplay(uri: String): String? = parameterOf(uri, "{displayName}")

    /** The path segment of [uri] that stands where [placeholder] stands in [route]. */
    private fun parameterOf(uri: String, placeholder: String): String? {
        val index = route.split("/").indexOf(placeholder)
        if (index < 0) return null
        return uri.split("/").getOrNull(index)
    }

    companion object {
        /** The properties whose route is fixed. */
        @JvmStatic
        fun baseProperties(): List<EventProperty> = entries.filter { it.type == EventType.STATIC }

        /** The properties that take no channel index or monitoring display. */
        @JvmStatic
        fun allProperties(): List<EventProperty> =
            entries.filter { it.type != EventType.AUDIO && it.type != EventType.MONITORING }

        @JvmStatic
        fun audioProperties(): List<EventProperty> = entries.filter { it.type == EventType.AUDIO }

        @JvmStatic
        fun monitoringProperties(): List<EventProperty> = entries.filter { it.type == EventType.MONITORING }
    }
}
