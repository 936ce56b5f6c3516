/*
 * Defines the JSON signaling protocol for remote control: a sealed set of Message payloads (hello,
 * bye, connection request and response, ICE candidate, SDP offer and answer), each wrapped in a
 * WireMessage that carries a matching type tag. WireMessageSerializer writes a WireMessage as
 * {"type": ..., "data": {...}} by branching on the runtime class of the payload.
 * WireMessageDeserializer reads the "type" string, picks a MessageType and rebuilds the matching
 * Message from the fields under "data". The rest is shared vocabulary for the peers: listener
 * interfaces for Android NSD and JmDNS discovery, registration and resolution, disconnect reasons,
 * handshake states, ProtoError with its description strings, and version and timing constants.
 */
package com.obrodex.android.remote.signaling

import android.net.nsd.NsdServiceInfo
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import javax.jmdns.ServiceInfo
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.Objects

/**
 * Serves only as a namespace: it has no instance state, just nested types and companion constants.
 */
class RemoteControlSignaling {

    enum class WebSocketMessage {
        ON_START,
        ON_OPEN,
        ON_CLOSE,
        ON_ERROR,
        ADDRESS_ALREADY_IN_USE,
        FAILED_TO_CONNECT,
        TIME_OUT,
        ON_BINARY_DATA
    }

    /**
     * Every string that ProtoError.errorDescription returns ("ProtocolError", "InvalidPassword",
     * "Timeout", "InternalError", "RemoteCameraIsAlreadyBeingControlled") is also the name of an
     * entry here, so such a description can be matched against these names.
     */
    enum class DisconnectReason {
        UnableToConnectError,
        UnableToConnectPassword,
        LostConnectionError,
        LostConnectionErrorSome,
        LostConnectionErrorAll,
        LostConnectionIntentional,
        WebSocketClosed,
        WebSocketError,
        AddressAlreadyInUse,
        FailedToConnect,
        WsTimeout,
        DisconnectedBeforeDataChannelOpened,
        FailedToInitializePipeline,
        ProtocolError,
        InvalidPassword,
        Timeout,
        InternalError,
        RemoteCameraIsAlreadyBeingControlled,
        Stopped,
        ByeMessage,
        DisconnectFromSubordinate,
        DisconnectSubordinateInBackground,
        DisconnectControllerInBackground,
        DisconnectFromController,
        DidCloseDataChannel,
        FailedToDeserializeSubordinateMessages,
        PipelineSendFailed,
        DataChannelOpenedButNoControllerInfoIsAvailable,
        FailedToDeserializeControllerMessages,
        ParticipantUndiscovered,
        LostHeartbeat,
        FailedToGetInitialValues,
        AccessRejected,
        HeartbeatFailed,
        RequestSetUnsupported
    }

    /**
     * Both properties are var so that init can swap the payload and its tag together. The
     * serializer ignores type and reads the class of data instead, so a tag that disagrees with
     * data does not reach the wire.
     */
    data class WireMessage(
        @SerializedName("type") var type: MessageType,
        @SerializedName("data") var data: Message,
    ) {
        /**
         * Derives the tag from the runtime class of the payload, so type and data cannot disagree
         * after this call. A new Message subclass needs a branch here, in the serializer and in
         * the deserializer.
         */
        fun init(message: Message) {
            when (message) {
                is Message.HelloRequest -> {
                    type = MessageType.hello_request
                }

                is Message.HelloResponse -> {
                    type = MessageType.hello_response
                }

                is Message.ByeMessage -> {
                    type = MessageType.bye_message
                }

                is Message.ConnectionRequest -> {
                    type = MessageType.conn_request
                }

                is Message.ConnectionResponse -> {
                    type = MessageType.conn_response
                }

                is Message.IceCandidate -> {
                    type = MessageType.ice_candidate
                }

                is Message.SdpOffer -> {
                    type = MessageType.sdp_offer
                }

                is Message.SdpAnswer -> {
                    type = MessageType.sdp_answer
                }
            }

            // The payload is stored after its tag has been chosen, which keeps the pair consistent
            // once the call returns.
            data = message
        }

        /**
         * The entries mirror the two top-level JSON keys that the serializer writes and the
         * deserializer reads.
         */
        enum class CodingKeys {
            type,
            data
        }

        /**
         * The entry names are the exact wire strings, so for example conn_request.name is
         * "conn_request". The deserializer still maps the strings explicitly instead of calling
         * valueOf.
         */
        @Suppress("enumEntryName")
        enum class MessageType {
            hello_request,
            hello_response,
            bye_message,
            conn_request,
            conn_response,
            ice_candidate,
            sdp_offer,
            sdp_answer
        }
    }

    class WireMessageDeserializer : JsonDeserializer<WireMessage?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext?
        ): WireMessage? {
            if (json is JsonObject) {
                val gson = Gson()
                // If the "type" key is absent, get returns null and getAsString throws before the
                // fallback below is reached. Only a present but unrecognised string falls back to
                // hello_request.
                val jsonObject = json.get("type")
                val type = jsonObject.getAsString()
                // The "data" key must hold a JSON object for every type, even one with no fields,
                // because getAsJsonObject throws on any other element.
                val data = json.get("data").getAsJsonObject()
                // Unknown or missing types fall back to hello_request
                val messageType: WireMessage.MessageType =
                    when (type) {
                        "hello_request" -> WireMessage.MessageType.hello_request
                        "hello_response" -> WireMessage.MessageType.hello_response
                        "bye_message" -> WireMessage.MessageType.bye_message
                        "conn_request" -> WireMessage.MessageType.conn_request
                        "conn_response" -> WireMessage.MessageType.conn_response
                        "ice_candidate" -> WireMessage.MessageType.ice_candidate
                        "sdp_offer" -> WireMessage.MessageType.sdp_offer
                        "sdp_answer" -> WireMessage.MessageType.sdp_answer
                        else -> WireMessage.MessageType.hello_request
                    }

                // Each branch reads only the keys its own payload uses. Extra keys under "data"
                // are ignored.
                val message: Message =
                    when (messageType) {
                        WireMessage.MessageType.hello_request -> {
                            // Gson returns null for an absent key. controller_info and status are
                            // declared nullable, so a hello without them still decodes.
                            val nonce: String = gson.fromJson(
                                data.get("nonce"),
                                TypeToken.get(String::class.java)
                            )
                            val info: ParticipantInfo = gson.fromJson(
                                data.get("info"),
                                TypeToken.get(ParticipantInfo::class.java)
                            )
                            val controllerInfo: ParticipantInfo? = gson.fromJson(
                                data.get("controller_info"),
                                TypeToken.get(ParticipantInfo::class.java)
                            )
                            val status: Message.Hello.Status? = gson.fromJson(
                                data.get("status"),
                                TypeToken.get(Message.Hello.Status::class.java)
                            )
                            val hello = Message.Hello(
                                nonce, info, controllerInfo, status
                            )
                            Message.HelloRequest(hello)
                        }

                        // Decodes exactly like hello_request. Only the wrapper class differs,
                        // which tells the receiver which side of the exchange sent it.
                        WireMessage.MessageType.hello_response -> {
                            val nonce: String = gson.fromJson(
                                data.get("nonce"),
                                TypeToken.get(String::class.java)
                            )
                            val info: ParticipantInfo = gson.fromJson(
                                data.get("info"),
                                TypeToken.get(ParticipantInfo::class.java)
                            )
                            val controllerInfo: ParticipantInfo? = gson.fromJson(
                                data.get("controller_info"),
                                TypeToken.get(ParticipantInfo::class.java)
                            )
                            val status: Message.Hello.Status? = gson.fromJson(
                                data.get("status"),
                                TypeToken.get(Message.Hello.Status::class.java)
                            )
                            val hello = Message.Hello(
                                nonce, info, controllerInfo, status
                            )

                            Message.HelloResponse(hello)
                        }

                        WireMessage.MessageType.bye_message -> {
                            // An absent "reason" key decodes to null, which gives a Bye with no
                            // reason, the same as its default.
                            val reason: Message.Bye.Reason? = gson.fromJson(
                                data.get("reason"),
                                TypeToken.get(Message.Bye.Reason::class.java)
                            )
                            val bye = Message.Bye(reason)
                            Message.ByeMessage(bye)
                        }

                        WireMessage.MessageType.conn_request -> {
                            // The wire key is "password", but the value is kept as passwordHash.
                            // The serializer writes it back under the same "password" key.
                            val password = Objects.requireNonNull(
                                data.get("password").getAsString()
                            )
                            val connRequest = Message.ConnRequest(password)
                            Message.ConnectionRequest(connRequest)
                        }

                        WireMessage.MessageType.conn_response -> {
                            // The status string must be one of the ConnResponse.Status entry
                            // names, for example "auth_error", because Gson maps enums by name.
                            val status: Message.ConnResponse.Status = gson.fromJson(
                                data.get("status"),
                                TypeToken.get(Message.ConnResponse.Status::class.java)
                            )
                            val response = Message.ConnResponse(status)
                            Message.ConnectionResponse(response)
                        }

                        WireMessage.MessageType.ice_candidate -> {
                            // ice_candidate, sdp_offer and sdp_answer share the shape {"value":
                            // string}. The three branches differ only in the wrapper they build.
                            val sdp = Message.IceSdp(
                                Objects.requireNonNull(
                                    data.get("value").getAsString()
                                )
                            )
                            Message.IceCandidate(sdp)
                        }

                        WireMessage.MessageType.sdp_offer -> {
                            val sdp = Message.IceSdp(
                                Objects.requireNonNull(
                                    data.get("value").getAsString()
                                )
                            )
                            Message.SdpOffer(sdp)
                        }

                        WireMessage.MessageType.sdp_answer -> {
                            val sdp = Message.IceSdp(
                                Objects.requireNonNull(
                                    data.get("value").getAsString()
                                )
                            )
                            Message.SdpAnswer(sdp)
                        }
                    }

                // The tag comes from messageType, not from the raw string. An unrecognised type
                // such as "ping" is therefore tagged hello_request and decoded from hello fields.
                return WireMessage(messageType, message)
            }
            // Any non-object element, such as an array or a primitive, yields null instead of an
            // exception.
            return null
        }
    }

    /**
     * Always returns a JSON object. A null source gives an empty {}, and any other source gives
     * {"type": ..., "data": {...}}.
     */
    class WireMessageSerializer : JsonSerializer<WireMessage?> {
        override fun serialize(
            src: WireMessage?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            val jsonAnchor = JsonObject()
            val jsonData = JsonObject()

            if (src != null) {
                when (src.data) {
                    is Message.HelloRequest -> {
                        jsonAnchor.add("type", JsonPrimitive("hello_request"))

                        // Writes info field by field with snake_case keys. Only info and nonce are
                        // written, so a receiver using the deserializer above reads
                        // controller_info and status as null.
                        val data = src.data as Message.HelloRequest
                        val info: ParticipantInfo = data.data.info
                        val infoJson = JsonObject()
                        // The UUID goes out in its string form through toString.
                        infoJson.add("uuid", JsonPrimitive(info.uuid.toString()))
                        infoJson.add("model_name", JsonPrimitive(info.modelName))
                        infoJson.add("device_name", JsonPrimitive(info.name))
                        infoJson.add("slate_name", JsonPrimitive(info.slateName))
                        infoJson.add("proto_major", JsonPrimitive(info.protoVersionMajor))
                        infoJson.add("proto_minor", JsonPrimitive(info.protoVersionMinor))
                        jsonData.add("info", infoJson)
                        jsonData.addProperty("nonce", data.data.nonce)
                    }

                    is Message.HelloResponse -> {
                        jsonAnchor.add("type", JsonPrimitive("hello_response"))

                        // Encodes exactly like the hello request. Only the "type" string differs.
                        val data = src.data as Message.HelloResponse
                        val info: ParticipantInfo = data.data.info
                        val infoJson = JsonObject()
                        infoJson.add("uuid", JsonPrimitive(info.uuid.toString()))
                        infoJson.add("model_name", JsonPrimitive(info.modelName))
                        infoJson.add("device_name", JsonPrimitive(info.name))
                        infoJson.add("slate_name", JsonPrimitive(info.slateName))
                        infoJson.add("proto_major", JsonPrimitive(info.protoVersionMajor))
                        infoJson.add("proto_minor", JsonPrimitive(info.protoVersionMinor))
                        jsonData.add("info", infoJson)
                        jsonData.addProperty("nonce", data.data.nonce)
                    }

                    is Message.ConnectionRequest -> {
                        jsonAnchor.add("type", JsonPrimitive("conn_request"))

                        val data = src.data as Message.ConnectionRequest
                        // The stored hash goes out under the key "password", which is the key the
                        // deserializer reads.
                        jsonData.addProperty("password", data.connRequest.passwordHash)
                    }

                    is Message.ConnectionResponse -> {
                        jsonAnchor.add("type", JsonPrimitive("conn_response"))

                        val data = src.data as Message.ConnectionResponse
                        // The enum name is the wire value. For example, Status.busy is written as
                        // "busy".
                        jsonData.addProperty("status", data.connResponse.status.name)
                    }

                    is Message.ByeMessage -> {
                        jsonAnchor.add("type", JsonPrimitive("bye_message"))

                        val data = src.data as Message.ByeMessage
                        val reason = data.bye.reason
                        // A null reason is stored as JSON null, which the deserializer turns back
                        // into a Bye with no reason.
                        jsonData.addProperty("reason", reason?.name)
                    }

                    is Message.SdpOffer -> {
                        jsonAnchor.add("type", JsonPrimitive("sdp_offer"))

                        val data = src.data as Message.SdpOffer
                        // SDP and ICE strings are copied verbatim into "value", with no parsing or
                        // escaping beyond what JSON itself requires.
                        jsonData.addProperty("value", data.offer.value)
                    }

                    is Message.SdpAnswer -> {
                        jsonAnchor.add("type", JsonPrimitive("sdp_answer"))

                        val data = src.data as Message.SdpAnswer
                        jsonData.addProperty("value", data.answer.value)
                    }

                    is Message.IceCandidate -> {
                        jsonAnchor.add("type", JsonPrimitive("ice_candidate"))

                        val data = src.data as Message.IceCandidate
                        jsonData.addProperty("value", data.candidate.value)
                    }
                }

                // "data" is attached only when a source was given, so a null source produces no
                // "data" key at all.
                jsonAnchor.add("data", jsonData)
            }

            return jsonAnchor
        }
    }

    /**
     * Discovery events come from Android NSD. Start and stop outcomes are keyed by the service
     * name, and failures carry an integer error code.
     */
    interface NsdServiceDiscoveryListener {
        fun onServiceFound(service: NsdServiceInfo)
        fun onServiceLost(service: NsdServiceInfo)
        fun onDiscoveryStarted(serviceName: String)
        fun onDiscoveryStopped(serviceName: String)
        fun onDiscoveryStartedFailed(serviceName: String, error: Int)
        fun onDiscoveryStoppedFailed(serviceName: String, error: Int)
    }

    /**
     * Registration outcomes for a service advertised through Android NSD. Failures carry an
     * integer error code.
     */
    interface NsdServiceRegistrationListener {
        fun onServiceRegistered(serviceInfo: NsdServiceInfo)
        fun onServiceUnregistered(serviceInfo: NsdServiceInfo)
        fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int)
        fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int)
    }

    /**
     * Resolved and updated services are delivered as BmdServiceInfo. A failed resolve still hands
     * back the original NsdServiceInfo with an error code.
     */
    interface NsdServiceResolverListener {
        fun onServiceResolved(bmdServiceInfo: BmdServiceInfo)
        fun onServiceUpdated(bmdServiceInfo: BmdServiceInfo)
        fun onServiceLost()
        fun onServiceResolvedFailed(nsdServiceInfo: NsdServiceInfo, error: Int)
        fun onServiceInfoCallbackUnregistered()
    }

    /**
     * JmDNS discovery of hardware peers reports a resolved peer as an HwSubordinate but a lost one
     * as a raw ServiceInfo.
     */
    interface JmdnsHwServiceDiscoveryListener {
        fun onServiceResolved(subordinate: HwSubordinate)

        fun onServiceLost(service: ServiceInfo)
    }

    /**
     * The JmDNS counterpart of the NSD discovery listener. Failures arrive as message strings
     * instead of integer codes, and resolution is reported through the same interface.
     */
    interface JmdnsServiceDiscoveryListener {
        fun onServiceFound(service: ServiceInfo, type: String, name: String)
        fun onServiceResolved(bmdServiceInfo: BmdServiceInfo)
        fun onServiceLost(service: ServiceInfo)
        fun onDiscoveryStarted(serviceName: String)
        fun onDiscoveryStopped(serviceName: String)
        fun onDiscoveryStartedFailed(message: String)
        fun onDiscoveryStoppedFailed(message: String)
    }

    /**
     * The JmDNS counterpart of the NSD registration listener, again with string messages in place
     * of error codes.
     */
    interface JmdnsServiceRegistrationListener {
        fun onServiceRegistered(serviceInfo: ServiceInfo)
        fun onServiceUnregistered(serviceInfo: ServiceInfo)
        fun onRegistrationFailed(serviceInfo: ServiceInfo, message: String)
        fun onUnregistrationFailed(serviceInfo: ServiceInfo, message: String)
    }

    /**
     * The entries name the handshake steps in the order they are declared. Nothing in this file
     * moves between them.
     */
    enum class ProtoState {
        noMessages,
        helloRequestSent,
        helloResponseSent,
        connRequestSent,
        authorized
    }

    /**
     * These are compile-time constants, so they are inlined wherever they are used.
     */
    companion object {
        const val PROTO_VERSION_MAJOR = 5
        const val PROTO_VERSION_MINOR = 0
        const val NONCE_LENGTH = 32
        const val AUTH_TIME_OUT_SECS = 15
    }

    /**
     * The constructor parameters are not declared as properties, so the message or details cannot
     * be read back. errorDescription and error depend only on which subclass an instance is.
     */
    sealed class ProtoError {
        class UnexpectedMessage(message: Message) : ProtoError()

        class InvalidValue(message: Message, details: String) : ProtoError()

        class AuthError : ProtoError()

        class AuthTimeout : ProtoError()

        class InternalError(details: String) : ProtoError()

        class SubordinateIsBusy : ProtoError()

        /**
         * Two protocol faults share a description: UnexpectedMessage and InvalidValue both give
         * "ProtocolError". The when has no else branch, so a new subclass needs its own case here.
         */
        fun errorDescription(): String =
            when (this) {
                is UnexpectedMessage -> "ProtocolError"
                is InvalidValue -> "ProtocolError"
                is AuthError -> "InvalidPassword"
                is AuthTimeout -> "Timeout"
                is InternalError -> "InternalError"
                is SubordinateIsBusy -> "RemoteCameraIsAlreadyBeingControlled"
            }

        /**
         * Builds a new Error on every access, with the description as its message. For example,
         * AuthTimeout().error.message is "Timeout".
         */
        val error: Error get() =
            when (this) {
                is UnexpectedMessage,
                is InvalidValue,
                is AuthError,
                is AuthTimeout,
                is InternalError,
                is SubordinateIsBusy -> Error(errorDescription())
            }
    }

    /**
     * Only the eight wrapper classes extend Message, one for each MessageType entry. Hello, Bye,
     * ConnRequest, ConnResponse and IceSdp are plain payload holders inside them.
     */
    sealed class Message {
        data class Hello(
            @SerializedName("nonce") val nonce: String,
            @SerializedName("info") val info: ParticipantInfo,
            @SerializedName("controller_info") val controller_info: ParticipantInfo?,
            @SerializedName("status") val status: Status?
        ) {
            /**
             * Gson decodes these from the entry names, so the wire values are "ready" and "busy".
             */
            enum class Status {
                ready,
                busy
            }
        }

        data class HelloRequest(val data: Hello) : Message()

        data class HelloResponse(val data: Hello) : Message()

        /**
         * The reason defaults to null, which is also the result when a bye arrives without one.
         */
        data class Bye(val reason: Reason? = null) {
            enum class Reason {
                app_suspended
            }
        }

        data class ByeMessage(val bye: Bye) : Message()

        data class ConnRequest(val passwordHash: String)

        data class ConnResponse(val status: Status) {
            /**
             * The entry names are the wire strings in both directions: the serializer writes name,
             * and the deserializer maps the string back by name.
             */
            enum class Status {
                authorized,
                auth_error,
                busy
            }
        }

        data class ConnectionRequest(val connRequest: ConnRequest) : Message()

        data class ConnectionResponse(val connResponse: ConnResponse) : Message()

        data class IceCandidate(val candidate: IceSdp) : Message()

        /**
         * One holder is shared by candidates, offers and answers, because all three carry a single
         * opaque string.
         */
        data class IceSdp(val value: String)

        data class SdpOffer(val offer: IceSdp) : Message()

        data class SdpAnswer(val answer: IceSdp) : Message()
    }
}
