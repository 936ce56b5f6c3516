/*
 * Draws the navigation bar with Compose and shows one alert dialog at a time. navBar picks a
 * layout from LocalWindowInfo and gives the same items to navBarList. navBarList reads the current
 * back stack destination, works out each item's selected state and icon, and provides the nav
 * controller through LocalNavBarController. navBarItem uses that controller to navigate on click,
 * publishes the selected tab to viewModel.appState, and animates highlight, tint and scale from
 * one transition. generalAlertScreen stands apart and maps each collected signal to a dialog title
 * and message.
 */
@file:JvmName("NavBarKt")

package com.obrodex.android.blackmagiccam.ui.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.utils.TabScreen
import kotlinx.coroutines.flow.Flow
import unnamed.CategoryBase
import unnamed.ChatNavItem
import unnamed.DeviceConnectedSignal
import unnamed.LocalWindowInfo
import unnamed.MediaCategory

/*
 * The main screen's navigation bar (camera, media, chat, settings) and its general alert dialog.
 * A row along the bottom, a column along the side in landscape, and a narrower centred row in a
 * tall window.
 */

/** The nav controller the bar's items navigate with; navBarList provides it. */
private val LocalNavBarController = staticCompositionLocalOf<NavHostController?> { null }

/**
 * Compared for exact equality with destination.route, so it must match the pattern the player
 * destination is registered with, placeholder included.
 */
private const val PLAYER_ROUTE = "media/player/{mediaId}"

/** The length of an item across the bar. */
private val ITEM_LENGTH: Dp = 57.dp

/** The bar's thickness, which is the item's other side. */
private val BAR_THICKNESS: Dp = 64.dp

/** Shows the storage and battery warnings the view model sends, one dialog at a time. */
@Composable
fun generalAlertScreen(alertFlow: Flow<DeviceConnectedSignal>) {
    // Starts at null, so nothing shows until the flow emits; each new emission replaces the one
    // before, so only the latest alert can show.
    val alert by alertFlow.collectAsState(initial = null)
    // Dismissing only clears this local flag, and the effect below reruns only when alert changes,
    // so the dialog stays shut until a different signal arrives.
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(alert) {
        // A clear message closes the dialog; any other alert opens it.
        visible = alert != null && alert !is ClearMessageEvent
    }
    // Copied to a local val because a delegated property cannot be smart cast in the when below.
    val current = alert
    // Returns before any string resource is read, so nothing is composed while the dialog is
    // hidden.
    if (!visible || current == null) return
    val title: String
    val message: String
    // Each branch assigns both vals; the else branch gives every other signal type the generic
    // title and message, the thermal signals included.
    when (current) {
        is StorageLowEvent -> {
            title = stringResource(R.string.nav_bar_title)
            message = stringResource(R.string.nav_bar_message)
        }
        is StorageWarningEvent -> {
            title = stringResource(R.string.nav_bar_title_2)
            // remainingMinutes is the format argument of nav_bar_message_4.
            message = stringResource(R.string.nav_bar_message_4, current.remainingMinutes)
        }
        is BatteryLowEvent -> {
            title = stringResource(R.string.nav_bar_title_4)
            message = stringResource(R.string.nav_bar_message_5)
        }
        else -> {
            title = stringResource(R.string.nav_bar_title_3)
            message = stringResource(R.string.nav_bar_message_3)
        }
    }
    // Both dismissal and OK only clear visible and leave alert as it is, so the effect does not
    // reopen the dialog for the same value.
    AlertDialog(
        onDismissRequest = { visible = false },
        confirmButton = { TextButton(onClick = { visible = false }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

@Composable
fun navBar(
    navController: NavHostController,
    items: List<CategoryBase>,
    disabledItems: Set<CategoryBase>,
    modifier: Modifier,
    viewModel: MainActivityViewModel,
) {
    val windowInfo = LocalWindowInfo.current
    // isTall is tested before isLandscape, so a window that is both gets the centred row, which
    // spans 64% of the width.
    when {
        windowInfo.isTall -> Box(modifier, contentAlignment = Alignment.Center) {
            Row(
                Modifier.fillMaxHeight().fillMaxWidth(0.64f).align(Alignment.Center),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                navBarList(navController, items, disabledItems, viewModel)
            }
        }
        // navBarItem reads the same isLandscape flag to swap its sides, so items in this column
        // are 64dp wide and 57dp tall.
        windowInfo.isLandscape -> Column(
            modifier,
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            navBarList(navController, items, disabledItems, viewModel)
        }
        else -> Row(
            modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navBarList(navController, items, disabledItems, viewModel)
        }
    }
}

@Composable
fun navBarList(
    navController: NavHostController,
    items: List<CategoryBase>,
    disabledItems: Set<CategoryBase>,
    viewModel: MainActivityViewModel,
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null until the nav graph has an entry; every comparison below then fails, so no item is
    // selected.
    val destination = backStackEntry?.destination
    // No animation on the first showing or after the window changed; navigation turns it on.
    var animate by remember { mutableStateOf(false) }
    LaunchedEffect(destination) { if (destination != null) animate = true }
    val windowInfo = LocalWindowInfo.current
    // On first composition both effects run in declaration order, so this false overrides the true
    // set just above. After that, only a changed windowInfo resets animation.
    LaunchedEffect(windowInfo) { animate = false }
    // While a sync runs, the media item's icon switches to ic_nav_bar.
    val mediaSyncing by viewModel.remoteSyncState.collectAsState()
    // Each navBarItem gets the controller through this local rather than a parameter; outside the
    // provider it is null and clicks do nothing.
    CompositionLocalProvider(LocalNavBarController provides navController) {
        for (item in items) {
            // The media item stays selected while its player is open.
            val showingPlayer = item.route == "media" && destination?.route == PLAYER_ROUTE
            // hierarchy walks the destination and its parent graphs, so an item whose route names
            // a nested graph stays selected for any screen inside it.
            val selected = showingPlayer || destination?.hierarchy?.any { it.route == item.route } == true
            val icon = if (mediaSyncing && item == MediaCategory.MEDIA) R.drawable.ic_nav_bar else item.iconRes
            // An item is enabled unless it is in disabledItems; an empty Modifier is passed
            // through.
            navBarItem(
                item, icon, selected, !disabledItems.contains(item), showingPlayer, Modifier, animate, viewModel,
            )
        }
    }
}

@Composable
fun navBarItem(
    screen: CategoryBase,
    iconRes: Int,
    selected: Boolean,
    enabled: Boolean,
    inMediaPlayer: Boolean,
    modifier: Modifier,
    animationsEnabled: Boolean,
    viewModel: MainActivityViewModel,
) {
    // Null when composed outside navBarList, in which case the click handler returns early.
    val navController = LocalNavBarController.current
    // Runs on every composition of the selected item, so the tab follows the back stack. A route
    // that does not match one of these strings exactly publishes UNKNOWN.
    if (selected) {
        // The selected item's tab is published to the app state.
        viewModel.appState.currentTab.value = when (screen.route) {
            "camera" -> TabScreen.CAMERA
            "media" -> TabScreen.MEDIA
            "chat" -> TabScreen.CHAT
            "settings/{category}" -> TabScreen.SETTINGS
            else -> TabScreen.UNKNOWN
        }
    }
    // A zero duration makes each tween jump straight to its target, so this one flag switches all
    // three animations.
    val duration = if (animationsEnabled) 1000 else 0
    // One transition keyed on selected drives alpha, tint and scale, so the three start and finish
    // together.
    val transition = updateTransition(selected, label = "nav-bar-selected-state")
    val highlightAlpha by transition.animateFloat({ tween(duration) }, label = "alpha") { if (it) 0.15f else 0f }
    val unselectedTint = MaterialTheme.colorScheme.onBackground
    val iconTint by transition.animateColor({ tween(duration) }, label = "tint") { if (it) Color.White else unselectedTint }
    val iconScale by transition.animateFloat({ tween(duration) }, label = "scale") { if (it) 1.1f else 1f }

    val vertical = LocalWindowInfo.current.isLandscape
    // Portrait items are 57dp wide and 64dp tall, with 0.1 × 64 = 6.4dp of vertical padding on
    // each side. Landscape swaps this to 64 × 57 with 6.4dp of horizontal padding.
    val width = if (vertical) BAR_THICKNESS else ITEM_LENGTH
    val height = if (vertical) ITEM_LENGTH else BAR_THICKNESS
    val inset = if (vertical) width * 0.1f else height * 0.1f
    val padding = if (vertical) Modifier.padding(horizontal = inset) else Modifier.padding(vertical = inset)
    // Remembered per item, so a shrunken size survives recomposition; it starts at 10sp.
    var fontSize by remember { mutableStateOf(10.sp) }
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier
            .then(padding)
            .size(width, height)
            .clip(RoundedCornerShape(4.dp))
            .clickable(interactionSource, null, enabled) {
                val controller = navController ?: return@clickable
                if (inMediaPlayer) {
                    // From the player, the media item goes back to the media list.
                    controller.popBackStack("media", false)
                } else if (!selected) {
                    // Dropping the placeholder turns settings/{category} into settings/ and leaves
                    // the other routes unchanged.
                    controller.navigate(screen.route.replace("{category}", "")) {
                        // Pops back to the start destination and saves the stack being left;
                        // launchSingleTop avoids a duplicate top entry, and restoreState brings
                        // back the target tab's saved stack.
                        popUpTo(controller.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        if (screen is ChatNavItem) {
            val unread by ChatNavItem.unreadCount.collectAsState()
            val count = unread as Int
            // The badge appears only for a positive unread count.
            if (count > 0) {
                Badge(Modifier.align(Alignment.TopEnd).padding(8.dp).size(15.dp).zIndex(1f)) { Text(count.toString()) }
            }
        }
        // Disabled items are drawn at 40% alpha, and their clickable is also disabled.
        Column(
            Modifier.align(Alignment.Center).graphicsLayer { alpha = if (enabled) 1f else 0.4f },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painterResource(iconRes),
                contentDescription = screen.route,
                modifier = Modifier.fillMaxSize(0.7f).graphicsLayer { scaleX = iconScale; scaleY = iconScale },
                tint = iconTint,
            )
            // Each overflow multiplies the size by 0.9 and recomposes: 10sp, 9sp, 8.1sp and so on
            // until the single line fits.
            Text(
                stringResource(screen.labelRes),
                color = if (selected) Color.White else Color.Gray,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 1,
                // A label too long for the item shrinks until it fits.
                onTextLayout = { if (it.hasVisualOverflow) fontSize = fontSize * 0.9f },
            )
        }
        // Composed after the column, so it draws over the icon and label: white at up to 0.15
        // alpha when selected, and fully transparent otherwise.
        Box(
            Modifier.fillMaxSize().graphicsLayer { alpha = highlightAlpha }
                .background(Color.White, RoundedCornerShape(4.dp)),
        )
    }
}
