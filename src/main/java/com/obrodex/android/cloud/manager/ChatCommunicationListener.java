/*
 * Adapts chat API events to ChatManager. Each callback rejects null arguments, then forwards to
 * the ChatManager in chatManager, which must be set first. Message and member updates pass through
 * unchanged. Errors are filtered so that only a fatal one reaches the manager.
 */
package com.obrodex.android.cloud.manager;

import com.obrodex.android.cloud.api.model.ApiChatCommunicationMessaging;
import com.obrodex.android.cloud.api.model.ApiChatError;
import com.obrodex.android.cloud.api.model.ApiChatErrorType;

import java.util.Iterator;
import java.util.List;


public final class ChatCommunicationListener implements ApiChatCommunicationMessaging {
    public ChatManager chatManager;

    @Override
    public final void onError(String chatRoomId, List errors) {

        chatRoomId.getClass();
        // getClass() on a null reference throws NullPointerException, so a null room id or error
        // list fails here before any forwarding.
        errors.getClass();

        ChatManager chatManager = this.chatManager;
        Iterator iterator = errors.iterator();

        // Only a fatal error ends the chat; stop at the first one found
        while (true) {
            if (iterator.hasNext()) {
                if (((ApiChatError) iterator.next()).getErrorType() != ApiChatErrorType.Fatal) {
                    continue;
                } else {
                    break;
                }

            } else {
                // Running out of errors ends the call without notifying, so an empty list, or one
                // with no Fatal entry, never reaches onChatError.
                return;
            }
        }
        // Reached only through the break, so onChatError runs once even if the list holds two
        // Fatal errors.
        chatManager.onChatError(chatRoomId);

    }

    @Override
    public final void onNewMessagesUpdated(String chatRoomId, List messages, String fromClientId, String toClientId) {
        chatRoomId.getClass();
        messages.getClass();
        fromClientId.getClass();
        toClientId.getClass();
        ChatManager chatManager = this.chatManager;
        // Old and new message batches go to separate ChatManager methods with the same four
        // arguments.
        chatManager.onNewMessagesUpdated(chatRoomId, messages, fromClientId, toClientId);
    }

    @Override
    public final void onMembersUpdated(String chatRoomId, List newMembers) {
        chatRoomId.getClass();
        newMembers.getClass();
        ChatManager chatManager = this.chatManager;
        chatManager.onApiMembersUpdated(chatRoomId, newMembers);
    }

    @Override
    public final void onOldMessagesUpdated(String chatRoomId, List messages, String fromClientId, String toClientId) {
        chatRoomId.getClass();
        messages.getClass();
        fromClientId.getClass();
        toClientId.getClass();
        ChatManager chatManager = this.chatManager;
        chatManager.onOldMessagesUpdated(chatRoomId, messages, fromClientId, toClientId);
    }
}
