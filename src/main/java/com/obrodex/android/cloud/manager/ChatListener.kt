package com.obrodex.android.cloud.manager

import unnamed.ChatNotesInfo
import unnamed.ChatRoomInfo
import unnamed.CloudChatMessage

/**
 * Listener of CloudManager for chat rooms, messages, members, notes and unread counts. Every
 * method has an empty default, so a listener implements only what it needs.
 */
interface ChatListener {
    fun onRoomChanged(roomId: String) {}

    fun onChatNotesUpdated(notes: ChatNotesInfo) {}

    fun onChatRoomUpdated(room: ChatRoomInfo, messages: List<CloudChatMessage>, refresh: Boolean) {}

    fun onChatRoomRemoved(room: ChatRoomInfo?) {}

    fun onChatMessagesLoaded(room: ChatRoomInfo?, messages: List<CloudChatMessage>) {}

    fun onChatMembersUpdated(room: ChatRoomInfo?, members: List<*>?) {}

    fun onUnreadCountChanged(count: Int) {}
}
