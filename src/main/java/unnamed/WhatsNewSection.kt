/*
 * Builds the what's-new sheet in Compose. ViewModelListSection collects the feature list from the
 * model's items flow and reads LocalWindowInfo, then stacks a title, a lazy grid of IconLabelItem
 * rows and a button that calls onClick. Landscape gives two grid columns at 80% width, a
 * window-wide title and a shorter button. One compact flag, computed for the whole list, shrinks
 * every item's text and padding, and IconLabelItem reads the window info again to pick its own
 * width.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.ui.theme.WindowInfo

/**
 * The what's-new sheet (MainScreenContent): the title with the version's name, the features in a
 * grid (two columns on large windows) and the Continue button. [viewModel] null: taken from the
 * current view-model owner. Written from ComponentUtilsUncalled.ViewModelListSection.
 */
@Composable
fun ViewModelListSection(viewModel: VersionInfoState?, onClick: () -> Unit) {
    // Without a passed model, viewModel() takes one from the current owner, so recompositions get
    // the same instance.
    val model = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<VersionInfoState>()
    val info = LocalWindowInfo.current
    val large = info.isLandscape
    val stacked = info.isFoldedTall
    // A new list from the flow recomposes the sheet.
    val items by model.items.collectAsState()
    // Many items in a wide or stacked window are shown compact.
    val manyItems = (info.isWide || stacked) && items.size > 4
    // Only tall windows that are not folded-tall get 46 dp side padding; stacked windows get 26
    // dp.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = if (info.isTall && !stacked) 46.dp else 26.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In landscape the title is as wide as info.width read as dp; otherwise it is 300 dp.
        Text(
            stringResource(2131887264, model.versionName),
            Modifier.width(if (large) info.width.dp else 300.dp).padding(8.dp, 24.dp, 8.dp, 4.dp),
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
        )
        // weight(1f, false) measures the grid after the title and button, giving it at most the
        // leftover height, so the button stays visible however long the list is.
        LazyVerticalGrid(
            GridCells.Fixed(if (large) 2 else 1),
            Modifier.weight(1f, false).fillMaxWidth(if (large) 0.8f else 1f),
            rememberLazyGridState(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // For example, 6 items in a wide window make compact true: 14 sp titles, 12 sp
            // descriptions and 5 dp bottom padding. With 4 items the sizes are 21 sp, 18 sp and 21
            // dp.
            items(items) { IconLabelItem(it.icon, stringResource(it.title), stringResource(it.description), manyItems) }
        }
        Button(onClick, Modifier.padding(vertical = 4.dp).size(240.dp, if (large) 38.dp else 50.dp)) {
            Text(stringResource(2131886097))
        }
    }
}

/** One feature of the sheet: its 60 dp icon beside its title and description. */
@Composable
private fun IconLabelItem(iconRes: Int, title: String, subtitle: String, compact: Boolean) {
    val info = LocalWindowInfo.current
    val stacked = info.isFoldedTall
    // A tall, non-stacked window gets 400 dp below type J and 500 dp from J up; any other window
    // gets 336 dp.
    val width = if (info.isTall && !stacked) (if (info.type < WindowInfo.Type.J) 400.dp else 500.dp) else 336.dp
    // In landscape with a stacked or wide window, the row has no fixed width and follows its grid
    // cell.
    val sized = if (info.isLandscape && (stacked || info.isWide)) Modifier else Modifier.width(width)
    Row(sized.padding(horizontal = 8.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        Image(painterResource(iconRes), null, Modifier.size(60.dp))
        Column(Modifier.padding(top = 8.dp, bottom = if (compact) 5.dp else 21.dp), Arrangement.spacedBy(6.dp)) {
            Text(title, fontSize = if (compact) 14.sp else 21.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = Color.Gray, fontSize = if (compact) 12.sp else 18.sp, lineHeight = if (compact) 14.sp else 21.sp)
        }
    }
}
