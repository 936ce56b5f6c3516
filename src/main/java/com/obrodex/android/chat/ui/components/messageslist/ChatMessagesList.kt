/*
 * Shows paged chat messages in a bottom-up lazy column with time labels and a bubble per sender,
 * refreshing and loading more through the view model's repository. A refresh runs on each
 * refreshTrigger emission, and loadMore runs at most once, after the first visible item scrolls
 * past 500 pixels. Two pointer handlers act on the message at index 0.
 * handleHorizontalRtoLDragGestures is the per-gesture loop used by the second one.
 */
package com.obrodex.android.chat.ui.components.messageslist

import android.view.Gravity
import android.widget.Toast
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun ChatMessagesList(
    modifier: Modifier = Modifier,
    repository: MessageRepository,
    viewModel: ChatMessagesListViewModel
) {
    val context = LocalContext.current
    val messages = repository.messages.collectAsLazyPagingItems()
    val appBarConfig = rememberViewConfiguration()

    val lazyColumnState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // This is set on the first load and never reset here, so loadMore starts at most once while
    // this list stays composed.
    val loadTriggered = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.refreshTrigger.collectLatest {
            messages.refresh()
        }
    }

    // Keyed on isScrollInProgress, so collection restarts whenever scrolling starts or stops, and
    // snapshotFlow first emits the current offset. For example, an offset of 520 with the flag
    // false sets the flag and loads, and a later 600 does nothing.
    LaunchedEffect(lazyColumnState.isScrollInProgress) {
        snapshotFlow { lazyColumnState.firstVisibleItemScrollOffset }
            .collect {
                if (it > 500 && !loadTriggered.value) {
                    loadTriggered.value = true
                    // This runs in the composable's scope rather than the effect's, so restarting
                    // the effect does not cancel a running loadMore.
                    coroutineScope.launch {
                        viewModel.repository.loadMore()
                    }

                }
            }
    }

    LazyColumn(
        state = lazyColumnState,
        reverseLayout = true,
        modifier = modifier
            .pointerInput(messages) {
                // Reads index 0 on each drag event, so it follows the current bottom message. For
                // an operator message, every event moving more than 25 pixels right shows another
                // toast. For a camera message, each event is consumed.
                detectHorizontalDragGestures { change, dragAmount ->
                    when (if (messages.itemCount > 0) messages[0]?.sender else null) {
                        Sender.Operator -> {
                            if (dragAmount > 25) {
                                messages[0]?.let { operatorMessage ->
                                    Toast.makeText(
                                        context,
                                        operatorMessage.text,
                                        Toast.LENGTH_LONG
                                    ).apply {
                                        // Places the toast at top-start, shifted by
                                        // leftToolbarOffset across and by cameraAppBarHeight down.
                                        setGravity(
                                            Gravity.TOP or Gravity.START,
                                            appBarConfig.leftToolbarOffset.toInt(),
                                            appBarConfig.cameraAppBarHeight
                                        )
                                    }.show()
                                }
                            }
                        }

                        Sender.Camera -> {
                            change.consume()
                        }

                        else -> {
                            // no op
                        }
                    }
                }
            }
            .pointerInput(messages, if (messages.itemCount > 0) messages.peek(0) else null){
                // Checked when the block starts, which happens again whenever the bottom message
                // changes: the handler is installed only if index 0 is then an operator message.
                (if (messages.itemCount > 0) messages[0] else null)?.let {
                    if (it.sender == Sender.Operator) {
                        // Consumes every drag change and shows the text when the gesture ends,
                        // whether it finished or was cancelled.
                        handleHorizontalRtoLDragGestures(
                            onHorizontalDrag = { change, _  ->
                                change.consume()
                            },
                            onDragEndOrCancel = { _ ->
                                Toast.makeText(context,it.text,Toast.LENGTH_LONG).show()
                            },
                            shouldHandle = {true}
                        )
                    }
                }
            }
            .padding(horizontal = 10.dp, vertical = 5.dp)
    ) {
        // An extra leading item, present only when there are messages, so each message sits one
        // list position higher. Its effect scrolls to the bottom whenever this item enters
        // composition, such as when the first messages arrive.
        if (messages.itemCount > 0) {
            item {
                LaunchedEffect(Unit) {
                    lazyColumnState.scrollToItem(0)
                }
            }
        }

        items(
            count = messages.itemCount,
            key = messages.itemKey { it.id }
        ) { index ->
            val message = messages[index]
            // A null message or null epochSeconds becomes 0. The UTC instant is shown in the
            // device's current zone, so 3600 seconds in a UTC+2 zone gives 03:00:00.
            val time = Instant.ofEpochSecond(message?.epochSeconds?.toLong() ?: 0L).atZone(ZoneOffset.UTC).let {
                val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                    .withZone(ZonedDateTime.now().zone)
                it.format(formatter)
            }

            val listState = LocalLazyListState.current
            // Index 0 always shows its time. Index 1 hides it while list item 1 is first visible.
            // Higher indexes also hide it once the first visible item is scrolled more than 30
            // pixels, so first visible 3 at offset 40 hides the time from index 2 up.
            val showTime by remember(index, listState) {
                derivedStateOf {
                    when (index) {
                        0 -> true
                        1 -> listState.firstVisibleItemIndex != 1
                        else -> listState.firstVisibleItemIndex != 1 && listState.firstVisibleItemScrollOffset <= 30
                    }
                }
            }

            // Null placeholders and other senders render nothing.
            when (message?.sender) {
                Sender.Camera -> MessageTextBubbleCamera(
                    srcMessage = message,
                    time = time,
                    showTime = showTime,
                )
                Sender.Operator -> MessageTextBubbleOperator(
                    srcMessage = message,
                    time = time,
                    showTime = showTime,
                )
                else -> {
                    // skip
                }
            }
        }
    }
}

internal suspend fun PointerInputScope.handleHorizontalRtoLDragGestures(
    onHorizontalDrag: (PointerInputChange, dragAmount: Float) -> Unit,
    onDragEndOrCancel: (cancelled: Boolean) -> Unit,
    shouldHandle: () -> Boolean,
) {
    // Handles one gesture per loop and accepts a down even if it is already consumed.
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var totalDisplacement = 0f
        // While slop is awaited, totalDisplacement holds the x step of the latest event, and
        // events are consumed only when shouldHandle returns true.
        val drag = awaitHorizontalTouchSlopOrCancellation(down.id) { change, _ ->
            if (shouldHandle()) {
                // get total horizontal movement for this touch event
                totalDisplacement = change.position.x - change.previousPosition.x
                change.consume()
            }
        }
        // drag is null when the gesture ends before slop, and then no callback runs.
        if (drag != null) {
            onHorizontalDrag(drag, totalDisplacement)
            // horizontalDrag returns true when the pointer lifts normally and false when
            // cancelled, which selects the flag passed to onDragEndOrCancel.
            if (
                horizontalDrag(drag.id) { change ->
                    onHorizontalDrag(change, change.positionChange().x)
                }
            ){
                onDragEndOrCancel(false)
            } else {
                onDragEndOrCancel(true)
            }
        }
    }
}
