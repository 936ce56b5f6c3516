/*
 * Starts a live-stream session for the manager and connects it to a streaming endpoint. The steps
 * run in order: load GStreamer once, create or reuse the session, get a token, initialize the
 * native client, request endpoint details, then connect natively. Each step that fails logs an
 * error, sets the failed state and stops the run. The session must be disconnected to start. It
 * moves to connecting, then to connected or failed, and its native handle links the initialize and
 * connect calls.
 */
package com.obrodex.android.remote.livestream

import bmd.cam_app_control.v5.MainMessages

import codec.videoCodecToString

import com.obrodex.android.remote.control.model.PreviewAudioFormat
import com.obrodex.android.utils.Logger

import java.net.URL

import org.freedesktop.gstreamer.GStreamer
import org.slf4j.helpers.f_2

internal suspend fun BmdLiveStreamManager.startStreamingSessionBody() {
    // The flag is cleared before init runs, so the libraries load at most once per manager, even
    // when later steps fail.
    if (needsGStreamerInit) {
        logger.info("Loading GStreamer libraries.")
        needsGStreamerInit = false
        f_2.A()
        GStreamer.init(context)
    }

    // An existing session is reused. A new one gets this manager as its manager.
    if (session == null) {
        session = LiveStreamSession(logger).apply {
            manager = this@startStreamingSessionBody
        }
        logger.info("New session initialized.")
    }

    // The local copy gives the checks below one value that stays non-null after the null test.
    val session = this.session
    if (session == null) {
        logger.error("Failed to initialize session")
        updateState(state = LiveStreamSessionState.failed)
        return
    }

    // takeIf turns an empty token into null, so an empty token and a missing token fail the same
    // way.
    val sessionToken =
        tokenProvider.fetchToken(7200).takeIf { it.isNotEmpty() }
    if (sessionToken == null) {
        logger.error("Invalid token")
        updateState(state = LiveStreamSessionState.failed)
        return
    }

    logger.info("Token is valid.")
    // A reused session that is not disconnected, for example one still connecting, fails here
    // instead of starting again.
    if (session.state != LiveStreamSessionState.disconnected) {
        logger.error("Failed to initialize session")
        updateState(state = LiveStreamSessionState.failed)
        return
    }

    session.nativeClient.nativeInit()
    session.position = 0
    session.updateState(state = LiveStreamSessionState.connecting)
    val video_codec = MainMessages.VideoCodec.VIDEO_CODEC_H264
    val audio_format = PreviewAudioFormat.S16LE
    val streamFormat = session.streamFormat
    // With audioChannels 0 and frameRate 30, this logs "Live stream with no  audio at 30fps."
    session.logger.debug(
        buildString {
            append("Live stream with")
            if (streamFormat.audioChannels <= 0) {
                append(" no ")
            }
            append(" audio at ")
            append(streamFormat.frameRate)
            append("fps.")
        }
    )
    val codec = videoCodecToString(video_codec)
    val format = audio_format.audioFormatToString()
    session.handle = session.nativeClient.initialize(
        profile = "",
        fingerprint = "",
        videoCodec = codec,
        frameRate = 25,
        preview_generator_type = 1,
        audioFormat = format,
        2,
        2,
        48000
    )
    // A zero handle means the native initialize failed, and nothing below can use the session.
    if (session.handle == 0L) {
        logger.error("Failed to initialize session")
        updateState(state = LiveStreamSessionState.failed)
        return
    }

    logger.info("Connecting to end point.")
    // When this fails, the failed state is set on the session itself rather than through the
    // manager's updateState.
    val connectionDetails = endPointManager.requestConnection(endPointManager.router)
    if (connectionDetails == null) {
        logger.error("Couldn't connect to endpoint.")
        session.updateState(state = LiveStreamSessionState.failed)
        return
    }

    val hostport = connectionDetails.hostport
    val streamKey = connectionDetails.streamKey
    val passphrase = connectionDetails.passphrase
    val connectionId = connectionDetails.connectionId
    val handle: Long = session.handle
    val sessionLogger: Logger = session.logger
    if (handle == 0L) {
        sessionLogger.warn("Cannot start streaming, null pointer;", false)
        session.updateState(state = LiveStreamSessionState.failed)
    } else {
        session.cancelled = false
        // The scheme only lets URL split the response into host and port.
        val connectionUrl = URL("http://" + hostport)
        // For hostport "host:9000", host is "host" and port is 9000. When hostport has no port,
        // URL reports -1.
        val hostname: String = connectionUrl.host
        val port = connectionUrl.port
        // An empty host, as with hostport ":9000", means the endpoint reply can't be used.
        if (hostname.isEmpty()) {
            sessionLogger.warn("Connect response has an error: " + hostport, false)
            session.updateState(state = LiveStreamSessionState.failed)
        } else {
            // The endpoint credentials go to the native client with the session handle. The
            // boolean it returns picks connected or failed.
            val connect: Boolean = session.nativeClient.connect(
                hostname, port, streamKey, connectionId, passphrase, session.handle
            )
            if (connect) {
                session.updateState(state = LiveStreamSessionState.connected)
            } else {
                sessionLogger.warn("Client couldn't connect.", false)
                session.updateState(state = LiveStreamSessionState.failed)
            }
        }
    }

    // Logged on every path that gets past the endpoint request, including those that end in
    // failed.
    logger.info("Session started")
}
