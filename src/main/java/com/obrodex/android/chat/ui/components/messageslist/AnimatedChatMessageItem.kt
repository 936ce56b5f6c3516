package com.obrodex.android.chat.ui.components.messageslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import model.MessageItem
import animation.AnimatedOffset

/**
 * An animated item content used to render individual messages within a chat list.
 *
 * It is invoked within a `LazyItemScope` for each item index, applying the
 * current animation offset to the rendered message.
 *
 * @param items A list of all messages in the chat.
 * @param animatedOffset A state object holding the current animation offset for smooth transitions.
 */
private class AnimatedChatMessageItem(
    private val items: List<MessageListEntry>,
    private val animatedOffset: State<AnimatedOffset>
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * Renders an individual chat message at the specified [index].
     *
     * This function retrieves the message from [items] and renders it using the
     * `MessageBubble` composable. It applies the animation offset from [animatedOffset].
     *
     * @param scope The scope of the lazy list item.
     * @param index The position of the message in the list, which must hold a [MessageItem].
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException when the entry at this index is not a MessageItem, so only
        // message entries may use this content.
        val message = items[index] as MessageItem
        // Branch order matters: pinned with actions gets presets, pinned without actions gets an
        // empty ActionPanelState, and an unpinned message with no actions gets null.
        val actionState = when {
            message.isPinned && message.hasActions ->
                PresetsActionState(
                    getData(
                        messageId = message.id
                    )
                )

            message.isPinned -> ActionPanelState()
            !message.isPinned && message.hasActions ->
                FunctionButtonsFlowMapper(
                    getData(
                        messageId = message.id
                    )
                )

            else -> null
        }
        // Edit time and label are passed only for edited messages. Reading animatedOffset.value
        // here recomposes the bubble whenever the offset changes.
        MessageBubble(
            sender = message.sender.id,
            text = message.text,
            isRead = message.isRead,
            null,
            actionPanelState = actionState,
            isEdited = if (message.isEdited) message.editedAt else null,
            editedLabel = if (message.isEdited) message.editedLabel else null,
            timeOffset = animatedOffset.value.offset
        )
    }
}
