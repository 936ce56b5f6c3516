package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.control.hwcam.ParseError

import java.lang.reflect.Type

import unnamed.p33
import unnamed.v23
import unnamed.w23
import unnamed.z23

/**
 * Builds HwWsData from one message object. The property path string decides which HwCamProperty
 * subtype its value is read into.
 */
class HwWsDataDeserializer : w23<HwWsData> {
    private fun propertyDeserializer(
        context: v23,
        property: String,
        element: z23
    ): HwCamProperty {
        // Exact paths are tried first, so a fixed path never reaches the pattern checks below.
        // Paths are compared whole, so "/lens/iris" and "/lens/iris/description" map to different
        // types.
        return when (property) {
            "/cloud/projects/active" -> {
                context.m(element, CloudProject::class.java)
            }

            "/slates/lastClip" -> {
                context.m(element, SlateLastClip::class.java)
            }

            "/slates/takeAutoIncrement" -> {
                context.m(element, SlateTakeAutoIncrement::class.java)
            }

            "/slates/nextClip" -> {
                context.m(element, SlateNextClip::class.java)
            }

            "/media/active" -> {
                context.m(element, ActiveMedia::class.java)
            }

            "/media/workingset" -> {
                context.m(element, Media::class.java)
            }

            "/media/slots" -> {
                context.m(element, MediaSlotsInfo::class.java)
            }

            "/camera/motionSensor/euler" -> {
                context.m(element, MotionSensorEuler::class.java)
            }

            "/camera/timingReferenceLock" -> {
                context.m(element, TimingReferenceLock::class.java)
            }

            "/camera/power" -> {
                context.m(element, PowerInfo::class.java)
            }

            "/camera/power/displayMode" -> {
                context.m(element, PowerInfoDisplayMode::class.java)
            }

            "/lens/iris/description" -> {
                context.m(element, IrisInfo::class.java)
            }

            "/lens/iris" -> {
                context.m(element, Iris::class.java)
            }

            "/lens/zoom" -> {
                context.m(element, Zoom::class.java)
            }

            "/lens/zoom/description" -> {
                context.m(element, ZoomInfo::class.java)
            }

            "/lens/focus" -> {
                context.m(element, Focus::class.java)
            }

            "/lens/focus/description" -> {
                context.m(element, FocusInfo::class.java)
            }

            "/lens/cameras/active" -> {
                context.m(element, ActiveLensCamera::class.java)
            }

            "/lens/cameras/auto" -> {
                context.m(element, AutoLensCameraMode::class.java)
            }

            "/lens/cameras" -> {
                context.m(element, LensCameras::class.java)
            }

            "/video/whiteBalance" -> {
                context.m(element, WhiteBalance::class.java)
            }

            "/video/whiteBalance/description" -> {
                context.m(element, WhiteBalanceInfo::class.java)
            }

            "/video/whiteBalanceTint" -> {
                context.m(element, Tint::class.java)
            }

            "/video/whiteBalanceTint/description" -> {
                context.m(element, TintInfo::class.java)
            }

            "/video/ndFilter" -> {
                context.m(element, NdFilter::class.java)
            }

            "/video/ndFilter/displayMode" -> {
                context.m(element, NdFilterDisplayMode::class.java)
            }

            "/video/shutter" -> {
                context.m(element, Shutter::class.java)
            }

            "/video/supportedShutters" -> {
                context.m(element, ShutterInfo::class.java)
            }

            "/video/iso" -> {
                context.m(element, Iso::class.java)
            }

            "/video/supportedISOs" -> {
                context.m(element, IsoInfo::class.java)
            }

            "/video/autoExposure" -> {
                context.m(element, AutoExposure::class.java)
            }

            "/transports/0/record" -> {
                context.m(element, Recording::class.java)
            }

            "/transports/0/prerecord/auto" -> {
                context.m(element, PreRecordAuto::class.java)
            }

            "/transports/0/prerecord" -> {
                context.m(element, PreRecord::class.java)
            }

            "/transports/0/prerecord/maxDuration" -> {
                context.m(element, PreRecordMaxDuration::class.java)
            }

            "/transports/0/timecode" -> {
                context.m(element, TimeCode::class.java)
            }

            "/transports/0/timecode/source" -> {
                context.m(element, TimeCodeSource::class.java)
            }

            "/livestreams/0" -> {
                context.m(element, LivestreamStatus::class.java)
            }

            "/livestreams/0/available" -> {
                context.m(element, LivestreamInfo::class.java)
            }

            "/system/format" -> {
                context.m(element, Format::class.java)
            }

            "/access/status" -> {
                context.m(element, AccessInfo::class.java)
            }

            "/presets/active" -> {
                context.m(element, Preset::class.java)
            }

            "/presets" -> {
                context.m(element, PresetInfo::class.java)
            }

            else -> {
                // The patterns here use find, not a whole-string match, so a path that merely
                // contains a pattern also matches. With the greedy \S+,
                // "/immersive/display/a/b/eye" gives the display name "a/b".
                val eyeResult = Regex(ImmersiveEye.apiPath).find(property)
                if (eyeResult != null) {
                    val eye = context.m<ImmersiveEye>(element, ImmersiveEye::class.java)
                    // The display name is only in the path, so it is copied onto the object after
                    // the body is read.
                    eye.displayName = eyeResult.groupValues[1]
                    return eye
                } else {
                    // This must be tested before the "/input" pattern below. Otherwise find would
                    // match "/audio/channel/2/input" inside "/audio/channel/2/input/description",
                    // and the value would be read as the wrong type.
                    val api = "/audio/channel/(\\d+)/input/description"
                    val descriptionResult = Regex(api).find(property)
                    if (descriptionResult != null) {
                        // Falls back to the API representation when the direct form cannot be parsed
                        val description: AudioChannelDescription = try {
                            context.m<AudioChannelDescription>(element, AudioChannelDescription::class.java)
                        } catch (_: Exception) {
                            // If this second read also throws, the exception propagates out of
                            // deserialize.
                            context.m<AudioChannelDescriptionApi>(element, AudioChannelDescriptionApi::class.java)
                                .toAudioChannelDescription()
                        }
                        // The channel number comes from the path, not the body. A digit run too
                        // long for Int, such as 99999999999, makes toInt throw
                        // NumberFormatException.
                        description.channel = descriptionResult.groupValues[1].toInt()
                        return description
                    }

                    val levelResult = Regex("/audio/channel/(\\d+)/level").find(property)
                    if (levelResult != null) {
                        val level = context.m<AudioChannelLevel>(element, AudioChannelLevel::class.java)
                        level.channel = levelResult.groupValues[1].toInt()
                        return level
                    }

                    val supportedInputsResult =
                        Regex("/audio/channel/(\\d+)/supportedInputs").find(property)
                    if (supportedInputsResult != null) {
                        // The body for this path is a bare array. It is read as Array, wrapped,
                        // and then tagged with the channel from the path.
                        val supportedInputsArray = context.m<Array<AudioChannelSupportedInputs.Input>>(
                            element,
                            Array<AudioChannelSupportedInputs.Input>::class.java
                        )
                        val supportedInputs =
                            AudioChannelSupportedInputs(supportedInputsArray.asList())
                        supportedInputs.channel = supportedInputsResult.groupValues[1].toInt()
                        return supportedInputs
                    }

                    val availableResult =
                        Regex("/audio/channel/(\\d+)/available").find(property)
                    availableResult?.let {
                        val channelAvailable = context.m<AudioChannelAvailable>(element, AudioChannelAvailable::class.java)
                        channelAvailable.channel = it.groupValues[1].toInt()
                        return channelAvailable
                    }

                    val inputResult =
                        Regex("/audio/channel/(\\d+)/input").find(property)
                    inputResult?.let {
                        val input = context.m<AudioChannelInput>(element, AudioChannelInput::class.java)
                        input.channel = it.groupValues[1].toInt()
                        return input
                    }

                    val phantomPowerResult =
                        Regex("/audio/channel/(\\d+)/phantomPower").find(property)
                    phantomPowerResult?.let {
                        val phantomPower = context.m<AudioChannelPhantomPower>(element, AudioChannelPhantomPower::class.java)
                        phantomPower.channel = it.groupValues[1].toInt()
                        return phantomPower
                    }

                    val paddingResult =
                        Regex("/audio/channel/(\\d+)/padding").find(property)
                    paddingResult?.let {
                        val padding = context.m<AudioChannelPadding>(element, AudioChannelPadding::class.java)
                        padding.channel = it.groupValues[1].toInt()
                        return padding
                    }

                    val lowCutFilterResult =
                        Regex("/audio/channel/(\\d+)/lowCutFilter").find(property)
                    lowCutFilterResult?.let {
                        val lowCutFilter = context.m<AudioChannelLowCutFilter>(element, AudioChannelLowCutFilter::class.java)
                        lowCutFilter.channel = it.groupValues[1].toInt()
                        return lowCutFilter
                    }

                    // Any unrecognised path ends here. Nothing in this class catches it, so one
                    // unknown key inside "values" fails the whole message.
                    throw ParseError("invalid data")
                }
            }
        }
    }

    override fun deserialize(
        json: z23,
        typeOfT: Type,
        context: v23
    ): HwWsData {
        // success, action and errorMessage are each optional. A field absent from the object
        // becomes null rather than causing a failure.
        val jsonObject = json.b()

        val success = jsonObject.g("success")?.a()
        val action = jsonObject.g("action")?.d()
        val errorMessage = jsonObject.g("errorMessage")?.d()

        val property = jsonObject.g("property")?.d()
        val hwCamProperty = if (property != null) {
            val value = jsonObject.g("value")
            // A missing value, or one of type p33, yields a null property while the path is still
            // reported. Callers can then see which path arrived without data.
            if (value === null || value is p33) {
                null
            } else {
                propertyDeserializer(context, property, value)
            }
        } else {
            null
        }

        // Every key of "values" is kept. Entries whose value is p33 map to null instead of being
        // dropped. When there is no "values" field, the map itself is null.
        val values =
            jsonObject
                .g("values")
                ?.b()
                ?.c
                ?.entries
                ?.associate { (property, value) ->
                    property to if (value is p33) {
                        null
                    } else {
                        propertyDeserializer(context, property, value)
                    }
                }

        return HwWsData(
            action = action,
            success = success,
            errorMessage = errorMessage,
            property = property,
            value = hwCamProperty,
            values = values
        )
    }
}
