package com.obrodex.android.blackmagiccam.ui.wear

import android.graphics.Bitmap
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.wear.MessageData
import com.obrodex.android.utils.entity.wear.PreviewData
import com.obrodex.android.utils.entity.wear.PreviewProperties
import com.obrodex.android.utils.entity.wear.WatchSessionMessage
import com.obrodex.android.utils.entity.wear.WatchTimecode
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Calendar
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AudioMeterModel
import unnamed.CameraSettingsBase
import unnamed.CameraSettingsState2
import unnamed.Channel2
import unnamed.StateHolder6
import unnamed.WearMessageClient
import unnamed.toTimecode

class WearManager {
    private lateinit var recorderModel: StateHolder6
    private lateinit var settingsManager: CameraSettingsState2
    private lateinit var audioMeterModel: AudioMeterModel
    private lateinit var cameraModel: CameraSettingsBase

    private lateinit var frameFlow: MutableSharedFlow<ByteBuffer?>
    private val frameBuffer         = ByteArrayOutputStream()
    private var frameBitmap: Bitmap? = null

    private var syncCount        = 0
    private var appActive        = false
    private var frameSizeKnown   = false
    private var responseCount    = 0
    private var contextReady     = false
    private var lastResponseTime = 0L

    private lateinit var deviceStateProvider: Provider<RemoteModel>

    lateinit var channelClient: WearMessageClient
    lateinit var messageClient: WearMessageClient

    private suspend fun sendFrames(
        outputStream: OutputStream,
        onError: (Throwable) -> Unit,
        channel: Channel2,
    ) {
        lastResponseTime = System.currentTimeMillis()
        val stream       = DataOutputStream(outputStream.buffered())
        try {
            // When appActive is false nothing is collected, so the finally block closes the stream
            // and releases the channel straight away.
            if (appActive) frameFlow.collect { byteBuffer ->
                if (byteBuffer == null) return@collect
                // Drop the frame while too many frames are outstanding
                if (syncCount - responseCount > 4) {
                    // A dropped frame does not advance syncCount, so each drop narrows the gap by
                    // one. For example, syncCount 10 and responseCount 5 give a gap of 5; after
                    // the drop the gap is 4 and the next frame is sent.
                    responseCount++
                    return@collect
                }
                // Resynchronise when nothing has been heard for two seconds
                if (System.currentTimeMillis() - lastResponseTime > 2000) {
                    // This sets the gap to exactly 4 so the next frame passes the drop check. The
                    // frame that triggered the resync is skipped and not counted.
                    responseCount    = syncCount - 4
                    stream.flush()
                    lastResponseTime = System.currentTimeMillis()
                    return@collect
                }

                // copyPixelsFromBuffer reads from the buffer's current position, so the position
                // is reset to the start first.
                byteBuffer.rewind()
                frameBitmap?.also { bitmap ->
                    bitmap.copyPixelsFromBuffer(byteBuffer)
                    frameBuffer.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, frameBuffer)
                    val content = frameBuffer.toByteArray()
                    // The length prefix tells the reader where the JPEG bytes end and the fixed
                    // fields begin.
                    stream.writeInt(frameBuffer.size())
                    stream.write(content)

                    val progress     = recorderModel.progress.value
                    val recordRun    = settingsManager.frameRate.value == TimeCode.RECORD_RUN
                    val recording    = progress.recordState.isRecording()
                    val lensName     = settingsManager.lensName.value
                    val streamName   = settingsManager.iris.value
                    val focusPos     = if (streamName) {
                        settingsManager.gain.value.roundToInt()
                    } else settingsManager.focusPosition.value.roundToInt()

                    val frameCount   = progress.frameCount
                    val count        = if (lensName) progress.sampleCount else frameCount

                    // Use the recorder's timecode if present, else derive one from the frame count or the time of day
                    val timecode = progress.timecode?.toWatchTimecode() ?: when {
                        // The count is clamped so that the first frame maps to frame 0 instead of
                        // -1.
                        lensName  -> toTimecode(focusPos, if (frameCount > 0L) frameCount - 1L else 0L).toWatchTimecode()
                        recordRun -> toTimecode(focusPos, if (count > 0L) count - 1L else 0L).toWatchTimecode()
                        else      -> {
                            // This gives the frame within the current second. For example, count
                            // 130 at focusPos 25 gives frame 5.
                            val frames = if (recording) (count % focusPos).toInt() else 0
                            val now    = System.currentTimeMillis()
                            WatchTimecode(
                                Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.HOUR_OF_DAY),
                                Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.MINUTE),
                                Calendar.getInstance().apply { timeInMillis = now }.get(Calendar.SECOND),
                                frames
                            )
                        }
                    }

                    audioMeterModel.readings.value.map {
                        it.dbLevel.toInt()
                    }.let {
                        val properties = PreviewProperties(
                            width            = bitmap.width,
                            height           = bitmap.height,
                            aspectRatio      = cameraModel.aspectRatio,
                            isVerticalMode   = remoteSession.appState.videoMode.value == AppState.VideoMode.VERTICAL,
                            anamorphicFactor =
                                if (remoteSession.appState.videoMode.value == AppState.VideoMode.HORIZONTAL)
                                    settingsManager.shutterSpeed.value.factor
                                else 1f
                        )
                        MessageData.Preview(
                            data = PreviewData(
                                preview          = bitmap,
                                timecode         = timecode,
                                audioDbLevels    = it,
                                properties       = properties
                            )
                        ).value
                    }.apply {
                        // The reader depends on this field order: four timecode ints, the level
                        // count, the levels, then the properties.
                        stream.writeInt(this.timecode.hours)
                        stream.writeInt(this.timecode.minutes)
                        stream.writeInt(this.timecode.seconds)
                        stream.writeInt(this.timecode.frames)
                        stream.writeInt(audioDbLevels.size)
                        audioDbLevels.forEach {
                            stream.writeInt(it)
                        }
                        properties.apply {
                            stream.writeInt(width)
                            stream.writeInt(height)
                            stream.writeBoolean(isVFlip)
                            stream.writeBoolean(isHFlip)
                            stream.writeInt(orientation)
                            stream.writeFloat(aspectRatio)
                            stream.writeBoolean(isVerticalMode)
                            stream.writeFloat(anamorphicFactor)
                        }
                    }
                    // Data otherwise stays in the buffered stream. A flush happens at syncCount 0,
                    // 10, 20 and so on, or once after frameSizeKnown is set.
                    if (syncCount % 10 == 0 || frameSizeKnown) {
                        frameSizeKnown = false
                        stream.flush()
                    }
                }
                // This is also counted when frameBitmap is null and nothing was written.
                syncCount++
            }
        } catch (e: IOException) {
            onError.invoke(e)
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e)
        } finally {
            // This runs on error and on cancellation too, so the output is always closed and the
            // channel handed back.
            outputStream.flush()
            outputStream.close()
            channelClient.channel(channel)
        }
    }

    private suspend fun sendMessage(msg: WatchSessionMessage) {

        // With no node available the message is dropped without any error.
        val nodeId = awaitNodeId() ?: return

        messageClient
            .sendMessage(
                nodeId = nodeId,
                messagePath = "/app_msg",
                messageBody = msg.toJson().toByteArray(charset = Charsets.UTF_8)
            )
            .addOnSuccessListener { }
            .addOnFailureListener { it.printStackTrace() }
    }

    internal suspend fun startObserving() {
        val state = deviceStateProvider.get()
        state
            .linkedSourceFlow
            .collect {
                // contextReady is cleared on every emission, before the state is handled.
                contextReady = false

            // This passes the state fetched once before collecting, not the value just emitted.
            onDeviceStateChanged(state)
        }
    }
}
