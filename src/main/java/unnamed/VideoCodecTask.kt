/*
 * A Runnable whose kind picks one of four jobs: passing a pending future to its owner (0),
 * delivering an activity result for a request code (1), turning an IntentSender failure into a
 * result with code 0 (2), and, for any other kind, building and starting a video encoder for one
 * recorder stream. The encoder path turns the stream config into a MediaFormat, claims a
 * persistent input surface from the recorder's pool under its lock, and starts a codec wired to a
 * StreamCodecCallback. It maps start failures to specific RecorderException types, then stores an
 * encoder at streamIndex and opens that stream's signal. index, owner and payload must be set
 * before run.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.ConditionVariable
import android.view.Surface
import com.obrodex.android.recorder.RecorderEngine
import com.obrodex.android.recorder.entity.RecorderException
import com.obrodex.android.recorder.entity.VideoColorStandard
import com.obrodex.android.recorder.entity.VideoColorTransfer
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.StreamType
import java.lang.invoke.VarHandle
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

class VideoCodecTask(val kind: Int) : Runnable {
  /**
   * This is a request code in kinds 1 and 2 and a stream index in the encoder path.
   */
  var index: Int = 0
  var owner: Any? = null
  var payload: Any? = null

  override fun run() {
    when (kind) {
      0 -> {
        (owner as com.google.common.util.concurrent.d).v(index, payload as PendingFuture)
      }

      1 -> {
        val registry: ResultRegistry = owner as ComponentResultRegistry
        val requestCode = index
        val result = (payload as ImmediateResult).value()
        // A request code with no key mapped is dropped silently.
        val key = registry.requestCodeToKey[requestCode] as String?
        if (key != null) {
          val entry = registry.keyToCallback[key] as CallbackEntry?
          if (entry?.callback == null) {
            registry.pendingResults.remove(key)
            registry.parsedResults[key] = result
          } else {
            val callback = entry.callback!!
            if (registry.launchedKeys.remove(key)) {
              callback.onResult(result)
            }
          }
        }
      }

      2 -> {
        val registry: ResultRegistry = owner as ComponentResultRegistry
        val requestCode = index
        val exception = payload as IntentSender.SendIntentException
        // Result code 0 with an Intent that carries the exception under the INTENT_SENDER_REQUEST
        // action is sent through the registry's normal dispatch for this request code.
        registry.dispatchResult(
            requestCode,
            0,
            Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception),
        )
      }

      else -> {
        val recorder = owner as RecorderEngine
        val streamIndex = index
        // Holds one ConditionVariable per stream; the one at streamIndex is opened only after the
        // encoder is registered.
        val openSignals = payload as Array<ConditionVariable>
        val config = recorder.config
        val codecGate = recorder.codecGate
        val stream = config.videoStreams[streamIndex] as VideoStreamConfig
        val streamType = stream.streamType
        val frameRate = stream.frameRate
        val timeLapse = stream.timeLapse
        val keyFrameInterval = stream.keyFrameInterval
        val colorSpaceTag = stream.colorSpaceTag
        val codecFormat = stream.codecFormat
        val colorProfile = stream.colorProfile
        val mime = CodecUtils.mimeTypeFor(codecFormat, colorProfile)
        val width = stream.width
        val height = stream.height
        val format = MediaFormat.createVideoFormat(mime, width, height)
        format.setString("mime", mime)
        format.setInteger("color-format", 2130708361)
        val useColorSpaceTag = stream.useColorSpaceTag
        val standard: VideoColorStandard
        // With useColorSpaceTag, the tag picks the standard (REC709 gives BT709, REC2020 gives
        // BT2020) and the transfer is derived from tag, codec format and profile. Any other tag
        // reaches noMatch and run returns before a surface or codec is touched. Without the flag
        // both values come straight from the stream config.
        if (useColorSpaceTag) {
          standard =
              when (colorSpaceTag) {
                ColorSpaceTag.REC709 -> VideoColorStandard.BT709
                ColorSpaceTag.REC2020 -> VideoColorStandard.BT2020
                else -> {
                  WhenBranches.noMatch()
                  return
                }
              }
        } else {
          standard = stream.colorStandard
        }
        val transfer: VideoColorTransfer
        if (useColorSpaceTag) {
          transfer = CodecUtils.colorTransferFor(colorSpaceTag, codecFormat, stream.profile)
        } else {
          transfer = stream.colorTransfer
        }
        // A DEFAULT standard or transfer leaves the corresponding keys unset.
        if (standard != VideoColorStandard.DEFAULT) {
          format.setInteger("color-standard", standard.standard)
        }
        // On Qualcomm devices, 8-bit streams get the vendor colorspace-conversion key whatever the
        // standard and transfer are.
        if (DeviceInfo.isQualcomm() && stream.bitDepth == 8) {
          format.setInteger("vendor.qti-ext-enc-colorspace-conversion.enable", 1)
        }
        if (transfer != VideoColorTransfer.DEFAULT) {
          format.setInteger("color-range", 2)
          // For the vendor log profile on Qualcomm without a tag, the transfer keys are written as
          // 0 together with a vendor flag instead of transfer.standard.
          if (DeviceInfo.isQualcomm() && colorProfile == ColorSpaceProfile.BT2020_VENDOR_LOG && !useColorSpaceTag) {
            format.setInteger("vendor.qti-ext-enc-client-set-color-transfer-enable.value", 1)
            format.setInteger("color-transfer", 0)
            format.setInteger("color-transfer-request", 0)
          } else {
            format.setInteger("color-transfer", transfer.standard)
            format.setInteger("color-transfer-request", transfer.standard)
          }
          // Without a tag, HLG and log profiles enable hlg-editing only when supported, HDR10,
          // HDR10+ and Dolby Vision always enable hdr-editing, and SDR profiles add nothing. Any
          // other profile returns from run before a surface is claimed.
          if (!useColorSpaceTag) {
            when (colorProfile) {
              ColorSpaceProfile.REC709,
              ColorSpaceProfile.SRGB,
              ColorSpaceProfile.P3D65,
              ColorSpaceProfile.P3D60 -> {}

              ColorSpaceProfile.BT2020_HLG10,
              ColorSpaceProfile.BT2020_LOG,
              ColorSpaceProfile.BT2020_VENDOR_LOG -> {
                if (ComposeComponent.isHlgEditingSupported()) {
                  format.setFeatureEnabled("hlg-editing", true)
                }
              }

              ColorSpaceProfile.BT2020_HDR10,
              ColorSpaceProfile.BT2020_HDR10_PLUS,
              ColorSpaceProfile.BT2020_DOLBY_VISION -> {
                format.setFeatureEnabled("hdr-editing", true)
              }

              else -> {
                WhenBranches.noMatch()
                return
              }
            }
          }
        }
        format.setInteger("bitrate", stream.bitrate)
        format.setInteger("max-width", width)
        val profile = stream.profile
        // A profile of -1 leaves both profile and level unset.
        if (profile != -1) {
          format.setInteger("profile", profile)
          format.setInteger("level", stream.level)
        }
        format.setInteger("max-height", height)
        format.setInteger("priority", 0)
        format.setInteger("max-input-size", 0)
        // keyFrameInterval feeds both i-frame-interval and intra-refresh-period.
        format.setFloat("i-frame-interval", keyFrameInterval)
        format.setFloat("intra-refresh-period", keyFrameInterval)
        if (timeLapse) {
          // capture-rate is the reciprocal of captureInterval, so an interval of 0.5 gives 2.0.
          format.setFloat("capture-rate", 1.0F / stream.captureInterval)
        }
        format.setFloat("frame-rate", frameRate)
        format.setInteger("stride", width)
        format.setInteger("slice-height", height)
        // Live streams skip the B-frame and temporal-layer settings that come from the encoder
        // defaults.
        if (streamType != StreamType.LIVE_STREAM) {
          val builder = FormatBuilder()
          builder.sampleMimeType = MimeTypes.toSampleMimeType(mime)
          builder.frameRate = frameRate
          builder.width = width
          builder.height = height
          val settings = EncoderDefaults.settingsFor(builder.build())
          val maxBFrames = settings.maxBFrames
          if (maxBFrames > 0 && !timeLapse) {
            format.setInteger("max-bframes", maxBFrames)
          }
          val layerCount = settings.layerCount
          val bLayerCount = settings.bLayerCount
          // A layerCount of -1 leaves ts-schema unset, and 0 or any other non-positive value
          // writes none. For example, layerCount 3 with bLayerCount 1 gives prefixed(3,
          // "android.generic.") followed by +1.
          if (layerCount != -1) {
            var schema: String
            if (layerCount > 0) {
              schema = StringHelpers.prefixed(layerCount, "android.generic.")
              if (bLayerCount > 0) {
                schema = "$schema+$bLayerCount"
              }
            } else {
              schema = "none"
            }
            format.setString("ts-schema", schema)
          }
        }
        // offsetUs is -1 when the capture and output rates match. Otherwise it is one output frame
        // in microseconds, truncated; at 25 fps that is 40000.
        val offsetUs =
            if (stream.captureFrameRate == frameRate) {
              -1L
            } else {
              (1.0F / frameRate * 1000000.0F).toLong()
            }
        // The Ref starts at -1 and is shared with the callback as ptsOffset, so the callback's
        // updates persist across its calls.
        val ref = Ref.LongRef()
        ref.element = -1L
        val frameDurationUs = MathHelpers.roundToLong(1.0F / frameRate * 1000000.0F)
        val callback = StreamCodecCallback()
        callback.recorder = recorder
        callback.streamIndex = streamIndex
        callback.stream = stream
        callback.ptsOffset = ref
        callback.offsetUs = offsetUs
        callback.frameDurationUs = frameDurationUs
        callback.openSignals = openSignals
        // The fence orders the callback's field writes before the later stores that hand the
        // callback to the codec.
        VarHandle.storeStoreFence()
        val pool = recorder.surfacePool
        val surfaces = pool.surfaces
        val lock: ReentrantLock = pool.lock
        // The pool lock is held while the surface for this stream type is checked, replaced if
        // needed and marked in use, and it is released in finally even if creation throws.
        lock.lock()
        val surface: Surface?
        try {
          // A pooled surface is kept unless it holds a surface that is no longer valid.
          val existing = surfaces[streamType] as PooledSurface?
          var reuseExisting = false
          if (existing != null) {
            val current = existing.surface
            if (current == null || current.isValid) {
              reuseExisting = true
            }
          }
          if (!reuseExisting) {
            val old = surfaces[streamType] as PooledSurface?
            if (old != null) {
              // An invalid old surface is released before a fresh persistent surface takes its
              // slot with inUse false.
              old.surface?.release()
            }
            val created = MediaCodec.createPersistentInputSurface()
            val fresh = PooledSurface()
            fresh.surface = created
            fresh.inUse = false
            VarHandle.storeStoreFence()
            surfaces[streamType] = fresh
          }
          val pooled = surfaces[streamType] as PooledSurface
          // Wait briefly for a previous user of the surface to let go of it.
          var attempts = 0
          // The wait is at most 5 times 100 ms; after that the surface is claimed even if still
          // marked in use.
          while (pooled.inUse && attempts < 5) {
            attempts++
            pool.released.await(100L, TimeUnit.MILLISECONDS)
          }
          pooled.inUse = true
          surface = pooled.surface
        } finally {
          lock.unlock()
        }
        var failedCodec: MediaCodecWrapper? = null
        val codec: VideoCodecWrapper
        try {
          // A null encoderName throws inside the try, so it takes the same failure path as a codec
          // that fails to start.
          val encoderName = stream.encoderName!!
          codec = VideoCodecWrapper(format, encoderName, callback)
          codec.inputSurface = surface
          VarHandle.storeStoreFence()
          // failedCodec is set only after construction succeeds, so the catch releases a codec
          // only when one exists.
          failedCodec = codec
          codec.start()
        } catch (error: Exception) {
          error.printStackTrace()
          // The recorder is aborted and the codec released before the cause is classified. Checks
          // run in the order bit depth, frame rate, height, bitrate, and the first match decides
          // the exception, so an HEVC profile 2 stream at 60 fps throws BitDepthException. Every
          // failure throws here, so neither codecGate nor the stream's signal is opened.
          recorder.abort()
          failedCodec?.release()
          val message = "VideoCodec failed. Format: $format"
          val codecProfile = CodecUtils.profileOf(format)
          val mimeType = format.getString("mime")
          // Profiles that need more than 8 bits per sample point to a bit depth problem.
          if (mimeType != null) {
            val bitDepthIssue =
                when (mimeType) {
                  "video/av01" -> codecProfile != 1
                  "video/hevc" -> codecProfile == 2 || codecProfile == 4096 || codecProfile == 8192
                  "video/apv" -> true
                  "video/avc" -> codecProfile == 16 || codecProfile == 32
                  else -> false
                }
            if (bitDepthIssue) {
              throw RecorderException.BitDepthException(message, error)
            }
          }
          var fps = 0.0F
          // The frame rate may be stored as a float or an integer, so the float read comes first
          // and the int read only if that left 0; runCatching absorbs the type mismatch
          // MediaFormat throws.
          runCatching { fps = format.getFloat("frame-rate", 0.0F) }
          if (fps <= 0.0F) {
            runCatching { fps = format.getInteger("frame-rate", 0).toFloat() }
          }
          // 60 fps gives FpsException, while 30 fps falls through to the next check.
          if (fps > 30.0F) {
            throw RecorderException.FpsException(message, error)
          }
          // A max height of 2160 or more gives ResolutionException, a bitrate of 30,000,000 or
          // more gives BitrateException, and anything else gives OtherException.
          var maxHeight = 0
          runCatching { maxHeight = format.getInteger("max-height", 0) }
          if (maxHeight >= 2160) {
            throw RecorderException.ResolutionException(message, error)
          }
          var bitrate = 0
          runCatching { bitrate = format.getInteger("bitrate", 0) }
          if (bitrate >= 30000000) {
            throw RecorderException.BitrateException(message, error)
          }
          throw RecorderException.OtherException(message, error)
        }
        // Only one task at a time passes this point: block waits until the gate is open, close
        // shuts it again for the others, and open after registration lets the next task in.
        synchronized(codecGate) {
          codecGate.block()
          codecGate.close()
        }
        val encoders = recorder.encoders
        val encoder: AudioEncoder
        // Streams that write a container get a VideoStream with muxer track names, with one audio
        // track name per track of the first audio config and none when there is no audio config.
        if (stream.writesContainer) {
          val audio = CollectionHelpers.firstOrNull(recorder.config.audioStreams) as AudioConfig?
          val videoStream = VideoStream(stream, audio, codec, surface!!, true)
          encoder = videoStream
          videoStream.muxerEnabled = true
          val trackCount = if (audio != null) audio.trackCount else 0
          val trackNames = Array(trackCount) { track -> StringHelpers.prefixed(track, "audio-track-") }
          videoStream.audioTrackNames = trackNames
          videoStream.videoTrackName = "video-track"
          videoStream.timecodeTrackName = "timecode-track"
          videoStream.trackIndices = HashMap()
          videoStream.startTimeUs = -1L
          videoStream.timecodeTrackIndex = -1
          // isProxy reads streamType from the encoder just created, which carries this stream's
          // config.
          videoStream.isProxy = encoder.streamType == StreamType.PROXY
          VarHandle.storeStoreFence()
        } else {
          val audio: AudioConfig?
          if (recorder.audioEnabled) {
            val firstAudio = CollectionHelpers.first(recorder.config.audioStreams) as AudioConfig
            audio = if (firstAudio.requiresAacConversion) AudioConfig.copyWith(firstAudio, AudioFormat.AAC, 16381) else firstAudio
          } else {
            audio = null
          }
          encoder = AudioEncoder(stream, audio, codec, surface, false)
        }
        // The encoder is stored before codecGate reopens and before this stream's signal opens, so
        // anything waiting on openSignals finds it in encoders.
        encoders[streamIndex] = encoder
        codecGate.open()
        openSignals[streamIndex].open()
      }
    }
  }
}
