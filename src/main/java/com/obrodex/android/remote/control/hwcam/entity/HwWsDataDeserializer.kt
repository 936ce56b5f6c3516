/*
 * Turns the camera's websocket JSON messages into HwWsData objects through Gson. deserialize reads
 * the optional status fields, then passes the single property/value pair and every entry of the
 * values object to propertyDeserializer, which picks the HwCamProperty subclass from the property
 * path. Fixed paths are matched as exact strings. Paths that embed a display name or an audio
 * channel number fall through to regexes, and the captured segment is written into the parsed
 * object because the JSON body does not carry it. A path that nothing matches throws ParseError,
 * which leaves deserialize and fails the whole message.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.control.hwcam.ParseError

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * Holds no state, so one instance can be shared by every Gson parse.
 */
class HwWsDataDeserializer : JsonDeserializer<HwWsData> {
    /**
     * Chooses the target class from the path alone and lets the context deserialize the element,
     * so adapters registered on the same Gson apply to the nested value. Literal cases need an
     * exact match: "/lens/iris" and "/lens/iris/description" give different classes, and
     * "/transports/1/record" misses every literal case and reaches the regex fallbacks.
     */
    private fun propertyDeserializer(
        context: JsonDeserializationContext,
        property: String,
        element: JsonElement
    ): HwCamProperty {
        return when (property) {
            "/cloud/projects/active" -> {
                // The literal cases are distinct strings, so their order does not matter; only the
                // regex checks in the else branch depend on order.
                context.deserialize(element, CloudProject::class.java)
            }

            "/slates/lastClip" -> {
                context.deserialize(element, SlateLastClip::class.java)
            }

            "/slates/takeAutoIncrement" -> {
                context.deserialize(element, SlateTakeAutoIncrement::class.java)
            }

            "/slates/nextClip" -> {
                context.deserialize(element, SlateNextClip::class.java)
            }

            "/media/active" -> {
                context.deserialize(element, ActiveMedia::class.java)
            }

            "/media/workingset" -> {
                context.deserialize(element, Media::class.java)
            }

            "/media/slots" -> {
                context.deserialize(element, MediaSlotsInfo::class.java)
            }

            "/camera/motionSensor/euler" -> {
                context.deserialize(element, MotionSensorEuler::class.java)
            }

            "/camera/timingReferenceLock" -> {
                context.deserialize(element, TimingReferenceLock::class.java)
            }

            "/camera/power" -> {
                context.deserialize(element, PowerInfo::class.java)
            }

            "/camera/power/displayMode" -> {
                context.deserialize(element, PowerInfoDisplayMode::class.java)
            }

            "/lens/iris/description" -> {
                context.deserialize(element, IrisInfo::class.java)
            }

            "/lens/iris" -> {
                context.deserialize(element, Iris::class.java)
            }

            "/lens/zoom" -> {
                context.deserialize(element, Zoom::class.java)
            }

            "/lens/zoom/description" -> {
                context.deserialize(element, ZoomInfo::class.java)
            }

            "/lens/focus" -> {
                context.deserialize(element, Focus::class.java)
            }

            "/lens/focus/description" -> {
                context.deserialize(element, FocusInfo::class.java)
            }

            "/lens/cameras/active" -> {
                context.deserialize(element, ActiveLensCamera::class.java)
            }

            "/lens/cameras/auto" -> {
                context.deserialize(element, AutoLensCameraMode::class.java)
            }

            "/lens/cameras" -> {
                context.deserialize(element, LensCameras::class.java)
            }

            "/video/whiteBalance" -> {
                context.deserialize(element, WhiteBalance::class.java)
            }

            "/video/whiteBalance/description" -> {
                context.deserialize(element, WhiteBalanceInfo::class.java)
            }

            "/video/whiteBalanceTint" -> {
                context.deserialize(element, Tint::class.java)
            }

            "/video/whiteBalanceTint/description" -> {
                context.deserialize(element, TintInfo::class.java)
            }

            "/video/ndFilter" -> {
                context.deserialize(element, NdFilter::class.java)
            }

            "/video/ndFilter/displayMode" -> {
                context.deserialize(element, NdFilterDisplayMode::class.java)
            }

            "/video/shutter" -> {
                context.deserialize(element, Shutter::class.java)
            }

            "/video/supportedShutters" -> {
                context.deserialize(element, ShutterInfo::class.java)
            }

            "/video/iso" -> {
                context.deserialize(element, Iso::class.java)
            }

            "/video/supportedISOs" -> {
                context.deserialize(element, IsoInfo::class.java)
            }

            "/video/autoExposure" -> {
                context.deserialize(element, AutoExposure::class.java)
            }

            "/transports/0/record" -> {
                context.deserialize(element, Recording::class.java)
            }

            "/transports/0/prerecord/auto" -> {
                context.deserialize(element, PreRecordAuto::class.java)
            }

            "/transports/0/prerecord" -> {
                context.deserialize(element, PreRecord::class.java)
            }

            "/transports/0/prerecord/maxDuration" -> {
                context.deserialize(element, PreRecordMaxDuration::class.java)
            }

            "/transports/0/timecode" -> {
                context.deserialize(element, TimeCode::class.java)
            }

            "/transports/0/timecode/source" -> {
                context.deserialize(element, TimeCodeSource::class.java)
            }

            "/livestreams/0" -> {
                context.deserialize(element, LivestreamStatus::class.java)
            }

            "/livestreams/0/available" -> {
                context.deserialize(element, LivestreamInfo::class.java)
            }

            "/system/format" -> {
                context.deserialize(element, Format::class.java)
            }

            "/access/status" -> {
                context.deserialize(element, AccessInfo::class.java)
            }

            "/presets/active" -> {
                context.deserialize(element, Preset::class.java)
            }

            "/presets" -> {
                context.deserialize(element, PresetInfo::class.java)
            }

            else -> {
                // find is unanchored and \S+ is greedy, so "/immersive/display/Main/eye" captures
                // "Main" while "/immersive/display/a/b/eye" captures "a/b". The regex is compiled
                // again on each call.
                val eyeResult = Regex(ImmersiveEye.apiPath).find(property)
                if (eyeResult != null) {
                    val eye = context.deserialize<ImmersiveEye>(element, ImmersiveEye::class.java)
                    // The JSON value holds only the eye, so the display name comes from the path;
                    // requestSet later rebuilds its URL from it.
                    eye.displayName = eyeResult.groupValues[1]
                    return eye
                } else {
                    // Tested before the "/input" pattern below, because that unanchored pattern
                    // would also find a match in "/audio/channel/2/input/description" and return
                    // the wrong type.
                    val api = "/audio/channel/(\\d+)/input/description"
                    val descriptionResult = Regex(api).find(property)
                    if (descriptionResult != null) {
                        // Falls back to the API representation when the direct form cannot be parsed
                        val description: AudioChannelDescription = try {
                            context.deserialize<AudioChannelDescription>(element, AudioChannelDescription::class.java)
                        } catch (_: Exception) {
                            context.deserialize<AudioChannelDescriptionApi>(element, AudioChannelDescriptionApi::class.java)
                                .toAudioChannelDescription()
                        }
                        // The captured digits give the channel, so
                        // "/audio/channel/3/input/description" yields channel 3; toInt throws
                        // NumberFormatException when the digits exceed the Int range.
                        description.channel = descriptionResult.groupValues[1].toInt()
                        return description
                    }

                    // Each audio pattern below follows the same steps: deserialize the body, then
                    // set channel from the number captured in the path.
                    val levelResult = Regex("/audio/channel/(\\d+)/level").find(property)
                    if (levelResult != null) {
                        val level = context.deserialize<AudioChannelLevel>(element, AudioChannelLevel::class.java)
                        level.channel = levelResult.groupValues[1].toInt()
                        return level
                    }

                    val supportedInputsResult =
                        Regex("/audio/channel/(\\d+)/supportedInputs").find(property)
                    if (supportedInputsResult != null) {
                        // The supportedInputs body is read as a JSON array of Input rather than an
                        // object, then wrapped in a list-backed AudioChannelSupportedInputs.
                        val supportedInputsArray = context.deserialize<Array<AudioChannelSupportedInputs.Input>>(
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
                        val channelAvailable = context.deserialize<AudioChannelAvailable>(element, AudioChannelAvailable::class.java)
                        channelAvailable.channel = it.groupValues[1].toInt()
                        return channelAvailable
                    }

                    // Because find is unanchored, this also matches longer paths such as
                    // "/audio/channel/1/inputGain"; only the description path is kept out, by
                    // being tested first.
                    val inputResult =
                        Regex("/audio/channel/(\\d+)/input").find(property)
                    inputResult?.let {
                        val input = context.deserialize<AudioChannelInput>(element, AudioChannelInput::class.java)
                        input.channel = it.groupValues[1].toInt()
                        return input
                    }

                    val phantomPowerResult =
                        Regex("/audio/channel/(\\d+)/phantomPower").find(property)
                    phantomPowerResult?.let {
                        val phantomPower = context.deserialize<AudioChannelPhantomPower>(element, AudioChannelPhantomPower::class.java)
                        phantomPower.channel = it.groupValues[1].toInt()
                        return phantomPower
                    }

                    val paddingResult =
                        Regex("/audio/channel/(\\d+)/padding").find(property)
                    paddingResult?.let {
                        val padding = context.deserialize<AudioChannelPadding>(element, AudioChannelPadding::class.java)
                        padding.channel = it.groupValues[1].toInt()
                        return padding
                    }

                    val lowCutFilterResult =
                        Regex("/audio/channel/(\\d+)/lowCutFilter").find(property)
                    lowCutFilterResult?.let {
                        val lowCutFilter = context.deserialize<AudioChannelLowCutFilter>(element, AudioChannelLowCutFilter::class.java)
                        lowCutFilter.channel = it.groupValues[1].toInt()
                        return lowCutFilter
                    }

                    // Reached for any path that no literal case or pattern accepts. Nothing in
                    // deserialize catches it, so one unknown key inside values fails the whole
                    // message even when its other entries parse.
                    throw ParseError("invalid data")
                }
            }
        }
    }

    /**
     * Every top-level field is optional: a missing key gives null rather than an error. property,
     * value and values are read independently, so a message can carry a single update, a batch,
     * both or neither.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): HwWsData {
        // asJsonObject throws IllegalStateException when the message root is not a JSON object,
        // for example a bare array.
        val jsonObject = json.asJsonObject

        // These fields are skipped only when absent; a JSON null in them is not treated as
        // missing, since asBoolean or asString on JsonNull throws UnsupportedOperationException.
        val success = jsonObject.get("success")?.asBoolean
        val action = jsonObject.get("action")?.asString
        val errorMessage = jsonObject.get("errorMessage")?.asString

        val property = jsonObject.get("property")?.asString
        val hwCamProperty = if (property != null) {
            val value = jsonObject.get("value")
            // A missing value, or a JsonNull one, yields a null property while the path is still
            // reported. Callers can then see which path arrived without data.
            if (value === null || value is JsonNull) {
                null
            } else {
                // Dispatches on the path named by property, so the returned object and the
                // reported path agree.
                propertyDeserializer(context, property, value)
            }
        } else {
            null
        }

        // Every key of "values" is kept. Entries whose value is JsonNull map to null instead of being
        // dropped. When there is no "values" field, the map itself is null.
        val values =
            jsonObject
                .get("values")
                ?.asJsonObject
                ?.entrySet()
                ?.associate { (property, value) ->
                    property to if (value is JsonNull) {
                        null
                    } else {
                        // Each key of values is itself a property path, so batch entries go
                        // through the same dispatch as a single update.
                        propertyDeserializer(context, property, value)
                    }
                }

        // Nothing is checked across fields here: success false with a value, or an error message
        // with success true, is passed on as received.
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
