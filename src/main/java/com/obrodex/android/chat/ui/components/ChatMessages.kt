/*
 * Lays out the chat message list at the top of the surrounding Box, then a full-size focus target
 * and a fading dim layer, both driven by isKeyboardOn. Because Box draws later children on top,
 * both layers lie over the list. The list's view model comes from Hilt, and the list reads its
 * repository from that view model. When the keyboard is on, focus moves to the full-size box and
 * the dim layer fades in. When it turns off, the layer fades out and focus is left as it is.
 */
package com.obrodex.android.chat.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesList
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel

@Composable
fun BoxScope.ChatMessages(
    isKeyboardOn: Boolean,
) {

    // hiltViewModel supplies the list's view model from the nearest view model store owner, so
    // recomposing here does not create a new one.
    val messagesListViewModel = hiltViewModel<ChatMessagesListViewModel>()
    val repository = messagesListViewModel.repository

    ChatMessagesList(
        repository = repository,
        viewModel = messagesListViewModel,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = 5.dp)
    )

    val focusRequester = remember { FocusRequester() }

    // Restarts whenever isKeyboardOn changes, but only a change to true requests focus.
    LaunchedEffect(isKeyboardOn) {
        if (isKeyboardOn) focusRequester.requestFocus()
    }

    Box(
        Modifier
            .align(alignment = Alignment.TopStart)
            .fillMaxHeight()
            .fillMaxWidth()
            .focusable(enabled = false)
            .focusRequester(focusRequester)
            .focusProperties { canFocus = true }
    )

    // Dim what is behind while the keyboard is shown
    AnimatedVisibility(
        visible = isKeyboardOn,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(black50)
        )
    }
}
