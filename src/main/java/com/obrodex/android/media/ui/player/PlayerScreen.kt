@file:JvmName("PlayerComposables")

package com.obrodex.android.media.ui.player

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.media3.ui.PlayerView
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.media.ui.player.components.info.MediaInfoPanel
import unnamed.ModalMessages

/**
 * The player of the library's clips: a horizontal pager over the clips, opened on selectedMediaId,
 * whose current page is the clip on the video player with its controls, and a top bar with back,
 * the clip's name, the delete button and the info button, which shows the clip's info panel at the side. Delete asks
 * first: delete the clip, delete only its proxy (when it has one) or cancel. Back (the bar's button or the system
 * back), or the last clip deleted, calls onNavigateBack. The view models default to the ones of the current
 * ViewModelStoreOwner.
 */
@Composable
fun PlayerScreen(
    selectedMediaId: String,
    screenViewModel: PlayerScreenViewModel?,
    videoViewModel: VideoPlayerViewModel?,
    onNavigateBack: () -> Unit,
) {
    val screen = screenViewModel ?: composeViewModel<PlayerScreenViewModel>()
    val video = videoViewModel ?: composeViewModel<VideoPlayerViewModel>()
    val clips by screen.clips.collectAsState()
    val mediaIndex by screen.selectedIndex.collectAsState()
    val pagerState = rememberPagerState(clips.indexOfFirst { it.id == selectedMediaId }.coerceAtLeast(0)) { clips.size }
    val clip = clips.getOrNull(pagerState.currentPage)
    remember(video) { video.preparePlayers() }
    if (clips.isNotEmpty()) {
        val isFirstComposition = remember { mutableStateOf(true) }
        LaunchedEffect(Unit) { PlayerScreenSelectInitialClip(isFirstComposition, screen, selectedMediaId) }
        // Carries index changes to the pager; the other effect hands a page the user settles on to the view model.
        LaunchedEffect(mediaIndex) { PlayerScreenScrollToMediaIndex(pagerState) { screen.selectedIndex.value } }
        LaunchedEffect(pagerState.currentPage) { PlayerScreenSyncMediaIndex(pagerState, screen) { screen.selectedIndex.value } }
    } else {
        LaunchedEffect(Unit) { onNavigateBack() }
    }
    // The clip is loaded once the library lists it; selectMedia ignores the clip already shown.
    LaunchedEffect(clip?.uri) {
        clip?.let { video.selectMedia(it.uri) }
    }
    BackHandler(onBack = onNavigateBack)
    var showInfo by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showDelete = remember { mutableStateOf(false) }
    lateinit var confirmation: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
    // The system's confirmation of a delete that it refused: once allowed, the clip is deleted again.
    confirmation = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) clip?.let { DeleteMediaAction(screen, context, it, confirmation)() }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(pagerState, Modifier.fillMaxSize(), key = { clips[it].id }) { page ->
            if (page == pagerState.currentPage) {
                AndroidView(
                    factory = { context -> PlayerView(context) },
                    update = { view -> view.player = video.getActivePlayer() },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        Row(
            Modifier.fillMaxWidth().align(Alignment.TopStart).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            Text(
                clip?.fileName ?: "",
                modifier = Modifier.weight(1f),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            IconButton(onClick = { showDelete.value = true }) {
                Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.media_player_delete), tint = Color.White)
            }
            IconButton(onClick = { showInfo = !showInfo }) {
                Icon(Icons.Default.Info, contentDescription = stringResource(R.string.media_player_info), tint = Color.White)
            }
        }
        if (showInfo && clip != null) {
            MediaInfoPanel(
                clip.id,
                Modifier.align(Alignment.CenterEnd).width(320.dp).fillMaxHeight()
                    .background(MaterialTheme.colorScheme.surface),
                null,
            )
        }
    }
    if (showDelete.value && clip != null) {
        ModalMessages.MessageDialog(
            pluralStringResource(R.plurals.media_main_content_message_text, 1, 1),
            pluralStringResource(R.plurals.media_main_content_headline_text, 1, 1),
            stringResource(R.string.media_main_content_confirm_text_id),
            if (clip.proxyUri != null) pluralStringResource(R.plurals.media_main_content_note_text, 1) else null,
            stringResource(R.string.media_main_content_cancel_text),
            null,
            { showDelete.value = false; DeleteMediaAction(screen, context, clip, confirmation)() },
            DeleteProxyOnlyConfirmAction().also { it.dialogVisibleState = showDelete; it.screenViewModel = screen; it.context = context },
            { showDelete.value = false },
        )
    }
}
