@file:JvmName("MediaMainContentKt")

package com.obrodex.android.media.ui.media.components

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.entity.MediaItem as MediaItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UnaryFunction

/**
 * The media screen's main area: the clips of the library as a grid of thumbnails with their
 * names, beside the sidebar panel (open to panelWidth), and the sort or sync panel when one is
 * open. A click on a clip hands its id to onMediaClick (the media tab opens the player with it),
 * or in selection mode ticks the clip.
 * A null viewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun MediaMainContent(
    panelWidth: Float,
    modifier: Modifier,
    viewModel: MediaScreenViewModel?,
    onMediaClick: UnaryFunction,
) {
    val vm = viewModel ?: composeViewModel<MediaScreenViewModel>()
    val items by vm.mediaItems.collectAsState()
    val panel by vm.sidebarPanel.collectAsState()
    Row(modifier.fillMaxSize()) {
        MediaClipGrid(Modifier.weight(1f), vm, items, onMediaClick)
        // The sort or sync panel opens beside the grid from the top bar.
        MediaSidePanel(panel, Modifier.width(320.dp).fillMaxHeight())
    }
}

/** The clips as a grid of thumbnails with their names. */
@Composable
private fun MediaClipGrid(modifier: Modifier, vm: MediaScreenViewModel, items: List<MediaItemState>, onMediaClick: UnaryFunction) {
    val selectionMode by vm.isSelectionMode.collectAsState()
    LazyVerticalGrid(
        columns = GridCells.Adaptive(160.dp),
        modifier = modifier.fillMaxSize(),
        state = vm.gridState,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items, key = { it.media.id }) { item ->
            // In selection mode a click ticks the clip (for the upload) instead of opening it.
            MediaClipGridItem(item, selectionMode) {
                if (selectionMode) vm.toggleSelected(item) else onMediaClick.invoke(item.media.id)
            }
        }
    }
}

/** The media tab's main slot of the sidebar container (which passes its panel width): the grid. */
fun mediaMainContentSlot(onMediaClick: UnaryFunction): @Composable (Dp, Modifier) -> Any? =
    { panelWidth, modifier -> MediaMainContent(panelWidth.value, modifier, null, onMediaClick) }

/** One clip: its thumbnail (the system's, for the clip's uri) and its file name; in selection mode a tick box. */
@Composable
fun MediaClipGridItem(item: MediaItemState, selectionMode: Boolean, onClick: () -> Unit) {
    val selected by item.isSelected.collectAsState()
    val context = LocalContext.current
    val uri = item.media.uri
    val thumbnail by produceState<Bitmap?>(null, uri) {
        value = withContext(Dispatchers.IO) {
            try {
                context.contentResolver.loadThumbnail(Uri.parse(uri), Size(320, 180), null)
            } catch (e: Exception) {
                null
            }
        }
    }
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            thumbnail?.let {
                Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            if (selectionMode) {
                Checkbox(selected, onCheckedChange = { onClick() }, modifier = Modifier.align(Alignment.TopEnd))
            }
        }
        Text(
            item.media.fileName,
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
