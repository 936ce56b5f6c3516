/*
 * Wraps the native chat commands around one handle: each method passes a command name and string
 * arguments to BmdDavCloudClientLib.call, or to query, whose JSON result Gson turns into member
 * info. startChatComm keeps the listener before it starts the connection.
 */
package com.obrodex.android.cloud.api.jni

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.android.cloud.api.model.ApiChatCommunicationMessaging
import com.obrodex.android.cloud.api.model.ApiMemberInfo

/**
 * JNI glue of the native chat client: one chat room connection at a time, whose updates arrive
 * through the registered ApiChatCommunicationMessaging listener.
 */
class NativeChatClient(val handle: Long) {
    /**
     * Only startChatComm sets this. It stays set after closeChatRoom or deleteChatRoom, and is
     * null until the first start.
     */
    var listener: ApiChatCommunicationMessaging? = null
        private set

    /**
     * Uses the handle argument, not this client's own handle.
     */
    fun initChatRoom(handle: Long, token: String, roomId: String): Boolean =
        BmdDavCloudClientLib.call(handle, token, "init_chat_room", roomId)

    fun startChatComm(token: String, roomId: String, userId: String, endpoint: String, listener: ApiChatCommunicationMessaging): Boolean {
        this.listener = listener
        return BmdDavCloudClientLib.call(handle, token, "start_chat_comm", roomId, userId, endpoint)
    }

    /**
     * Unlike the two calls above, these take no token from the caller and pass an empty one.
     */
    fun closeChatRoom(roomId: String): Boolean = BmdDavCloudClientLib.call(handle, "", "close_chat_room", roomId)

    fun deleteChatRoom(roomId: String): Boolean = BmdDavCloudClientLib.call(handle, "", "delete_chat_room", roomId)

    fun downloadChatMemberInfo(roomId: String): List<ApiMemberInfo>? =
        BmdDavCloudClientLib.query(handle, "", "chat_members", roomId)?.let {
            Gson().fromJson<List<ApiMemberInfo>>(it, object : TypeToken<List<ApiMemberInfo>>() {}.type)
        }

    fun loadOldChatMessages(roomId: String): Boolean = BmdDavCloudClientLib.call(handle, "", "load_old_messages", roomId)

    fun sendChatMessage(roomId: String, msgAppId: String, content: String): Boolean =
        BmdDavCloudClientLib.call(handle, "", "send_message", roomId, msgAppId, content)
}
