/*
 * Converts MessageData values to and from JSON objects with exactly one key. The key names the
 * message kind, and its value carries the payload. write picks the key from the MessageData
 * subtype, and read dispatches on that key to rebuild the matching subtype, so both methods must
 * keep the same key strings and payload shapes. Preview payloads go through a separate default
 * Gson instance, while responses and camera properties are handled token by token. Unknown keys,
 * unknown enum codes or an empty object make read throw JsonParseException.
 */
package com.obrodex.android.utils.entity.wear

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Objects

class MessageDataAdapter : TypeAdapter<MessageData>() {
    /**
     * Each branch writes one name and its value inside the object opened here, and the endObject
     * after the when closes it. Action and AppScenePhase write the numeric value that read later
     * matches against the enum entries.
     */
    override fun write(out: JsonWriter, value: MessageData) {
        out.beginObject()
        when (value) {
            is MessageData.Action -> out.name("action").value(value.value.value)
            is MessageData.LensSelection -> out.name("lensSelection").value(value.value)
            is MessageData.AppScenePhase -> out.name("appScenePhase").value(value.value.value)
            is MessageData.Preview -> out.name("previewData").apply {
                // A new default Gson serializes the PreviewData straight into the same writer
                // right after the name, so the preview becomes the nested value of previewData.
                Gson().toJson(value.value, PreviewData::class.java, out)
            }

            is MessageData.Response -> out.name("response").apply {
                // Success is the bare string "success", while Failure is a nested object
                // {"failure": message}. read tells them apart only by whether the value is a
                // string.
                when (value.value) {
                    is ResponseMessageType.Success -> out.value("success")
                    is ResponseMessageType.Failure -> out.beginObject().name("failure")
                        .value((value.value as ResponseMessageType.Failure).message)
                        .endObject()
                }
            }

            is MessageData.CameraProperty -> out.name("cameraProperty").beginObject()
                .name("propertyType").value(value.propertyType.value).name("value").run {
                    // The value shape follows the CameraPropertyValue subtype. Float fields are
                    // widened to Double, so a zoom of 1.5f is written as 1.5 and read back with
                    // nextDouble().toFloat(). White balance and CameraEft become nested objects,
                    // and the rest are plain numbers, strings or booleans. read picks the shape
                    // from propertyType instead, so the subtype and the property type must agree.
                    when (value.value) {
                        is CameraPropertyValue.CameraZoom -> value((value.value as CameraPropertyValue.CameraZoom).value.toDouble())
                        is CameraPropertyValue.CameraFocus -> value((value.value as CameraPropertyValue.CameraFocus).value.toDouble())
                        is CameraPropertyValue.CameraIso -> value((value.value as CameraPropertyValue.CameraIso).value)
                        is CameraPropertyValue.CameraShutter -> value((value.value as CameraPropertyValue.CameraShutter).value)
                        is CameraPropertyValue.CameraWhiteBalance -> beginObject().name("temp")
                            .value((value.value as CameraPropertyValue.CameraWhiteBalance).temp)
                            .name("tint")
                            .value((value.value as CameraPropertyValue.CameraWhiteBalance).tint)
                            .endObject()

                        is CameraPropertyValue.CameraEft -> beginObject().name("isOn")
                            .value((value.value as CameraPropertyValue.CameraEft).isOn)
                            .name("value")
                            .value((value.value as CameraPropertyValue.CameraEft).value.toDouble())
                            .endObject()

                        is CameraPropertyValue.CameraEftState -> value((value.value as CameraPropertyValue.CameraEftState).isOn)
                        is CameraPropertyValue.CameraExposure -> value((value.value as CameraPropertyValue.CameraExposure).value.toDouble())
                        is CameraPropertyValue.CameraFps -> value((value.value as CameraPropertyValue.CameraFps).value.toDouble())
                        is CameraPropertyValue.CameraOffspeed -> value((value.value as CameraPropertyValue.CameraOffspeed).value.toDouble())
                        is CameraPropertyValue.CameraTimelapse -> value((value.value as CameraPropertyValue.CameraTimelapse).value)
                        is CameraPropertyValue.CameraLut -> value((value.value as CameraPropertyValue.CameraLut).mode.value)
                    }
                }.endObject()
        }
        out.endObject()
    }

    /**
     * Reads the opening brace, one key and its payload, then expects the closing brace. Because
     * endObject is called right after the payload, an object with a second key makes JsonReader
     * throw.
     */
    override fun read(`in`: JsonReader): MessageData {
        `in`.beginObject()
        // An object with no key, {}, is rejected here before any name is read.
        if (!`in`.hasNext())
            throw JsonParseException("Empty MessageData object")

        val n = `in`.nextName()
        return when (n) {
            "action" -> {
                val item = `in`.nextInt()
                // An unknown number fails with JsonParseException.
                val actionMessageType = ActionMessageType.entries.firstOrNull { it.value == item }
                    ?: throw JsonParseException("Unknown ActionMessageType")

                return MessageData.Action(actionMessageType).apply {
                    `in`.endObject()
                }
            }

            "previewData" -> {
                // A fresh default Gson parses the payload, mirroring write, and leaves the reader
                // at the outer closing brace.
                val previewData = Gson().fromJson<PreviewData>(`in`, PreviewData::class.java)
                return MessageData.Preview(previewData).apply {
                    `in`.endObject()
                }
            }

            "appScenePhase" -> {
                val item = `in`.nextInt()
                val appScenePhaseMessageType =
                    AppScenePhaseMessageType.entries.firstOrNull { it.value == item }
                        ?: throw JsonParseException("Unknown AppScenePhaseMessageType")

                MessageData.AppScenePhase(appScenePhaseMessageType).apply {
                    `in`.endObject()
                }
            }

            "lensSelection" -> MessageData.LensSelection(`in`.nextInt()).apply {
                // The lens selection Int is taken as is, with no range check, and this call closes
                // the outer object.
                `in`.endObject()
            }

            "response" -> {
                // Any string value counts as Success and its content is discarded, so "ok" reads
                // the same as "success".
                return if (`in`.peek() == JsonToken.STRING) {
                    `in`.nextString()
                    MessageData.Response(ResponseMessageType.Success).apply {
                        `in`.endObject()
                    }
                } else {
                    // For Failure, the inner key name is read but not checked, and the string
                    // after it becomes the message. The first endObject closes the inner object
                    // and the second closes the outer one.
                    `in`.beginObject()
                    `in`.nextName()
                    ResponseMessageType.Failure(Objects.requireNonNull(`in`.nextString())).also {
                        `in`.endObject()
                    }.run {
                        MessageData.Response(this)
                    }.apply {
                        `in`.endObject()
                    }
                }
            }

            "cameraProperty" -> {
                // {"propertyType": <int>, "value": <property value>}
                `in`.beginObject()
                // Inner names are skipped without checking, so propertyType must come before
                // value, which is the order write emits.
                `in`.nextName()
                val propertyType = CameraPropertyType.fromValue(`in`.nextInt())
                    ?: throw JsonParseException("Unknown CameraPropertyType")
                `in`.nextName()
                // propertyType alone decides the payload shape. Because this when has no else
                // branch, it covers every CameraPropertyType entry.
                val value = when (propertyType) {
                    CameraPropertyType.ZOOM -> CameraPropertyValue.CameraZoom(`in`.nextDouble().toFloat())
                    CameraPropertyType.FOCUS -> CameraPropertyValue.CameraFocus(`in`.nextDouble().toFloat())
                    CameraPropertyType.ISO -> CameraPropertyValue.CameraIso(`in`.nextInt())
                    CameraPropertyType.SHUTTER -> CameraPropertyValue.CameraShutter(Objects.requireNonNull(`in`.nextString()))
                    CameraPropertyType.LIGHT,
                    CameraPropertyType.FOCUS_ASSIST,
                    CameraPropertyType.GUIDES,
                    CameraPropertyType.SAFE_AREA,
                    CameraPropertyType.ZEBRA -> {
                        // These five types expect {isOn, value} in that order. For example,
                        // {"isOn": true, "value": 0.5} gives CameraEft(true, 0.5f).
                        `in`.beginObject()
                        `in`.nextName()
                        val isOn = `in`.nextBoolean()
                        `in`.nextName()
                        val v = `in`.nextDouble().toFloat()
                        `in`.endObject()
                        CameraPropertyValue.CameraEft(isOn, v)
                    }

                    // These false color and grid types are a bare boolean.
                    CameraPropertyType.FALSE_COLOR,
                    CameraPropertyType.GRIDS_DOT,
                    CameraPropertyType.GRIDS_CROSS_HAIRS,
                    CameraPropertyType.GRIDS_LEVEL,
                    CameraPropertyType.GRIDS_THIRDS,
                    CameraPropertyType.GRIDS -> CameraPropertyValue.CameraEftState(`in`.nextBoolean())

                    // An Int that LutMode.fromValue does not map yields null, which becomes a
                    // JsonParseException.
                    CameraPropertyType.LUT -> LutMode.fromValue(`in`.nextInt())?.run {
                        CameraPropertyValue.CameraLut(this)
                    } ?: throw JsonParseException("Unknown LutMode")

                    CameraPropertyType.EXPOSURE -> CameraPropertyValue.CameraExposure(`in`.nextDouble().toFloat())
                    CameraPropertyType.FPS -> CameraPropertyValue.CameraFps(`in`.nextDouble().toFloat())
                    CameraPropertyType.OFFSPEED -> CameraPropertyValue.CameraOffspeed(`in`.nextDouble().toFloat())
                    CameraPropertyType.TIMELAPSE -> CameraPropertyValue.CameraTimelapse(`in`.nextInt())
                    // White balance expects temp and then tint, both Ints.
                    CameraPropertyType.WHITE_BALANCE -> {
                        `in`.beginObject()
                        `in`.nextName()
                        val temp = `in`.nextInt()
                        `in`.nextName()
                        val tint = `in`.nextInt()
                        `in`.endObject()
                        CameraPropertyValue.CameraWhiteBalance(temp, tint)
                    }
                }
                // This closes the cameraProperty object first, and the also block then closes the
                // outer message object.
                `in`.endObject()
                return MessageData.CameraProperty(propertyType, value).also {
                    `in`.endObject()
                }
            }

            else -> throw JsonParseException("Unknown MessageData key: $n")
        }
    }
}
