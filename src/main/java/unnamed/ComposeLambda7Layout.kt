/*
 * Lays out the main screen inside a BoxWithConstraints by turning the current window info into
 * sizes, then into two modifiers, and then into two children. The window's type and orientation
 * set the bar inset and the bar size. Those values, together with the box constraints, give the
 * content size and the bar's side padding. Tall or portrait windows put the content at the top and
 * the bar at the bottom, while other landscape windows put the content at the start side and the
 * bar at the end side. The navigator's disabled-tab set is collected as state and handed to navBar
 * with the item list, and the NavHost always gets the content modifier.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.util.lerp
import androidx.navigation.NavHostController
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel
import com.obrodex.android.blackmagiccam.ui.components.navBar
import com.obrodex.android.ui.theme.WindowInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The main screen's layout inside MainScreenKt.ContentBox's BoxWithConstraints (ComposeLambda7
 * case 0): the tab NavHost (CameraComposeUtils.CameraNavHost) and the nav bar, at the bottom in
 * portrait and tall windows, at the end side in landscape. A window too small for the bar shows no
 * bar, and the content takes its space.
 */
@Composable
fun BoxWithConstraintsScope.MainContentLayout(navController: NavHostController, viewModel: MainActivityViewModel) {
    val windowInfo = LocalWindowInfo.current
    val isLandscape = windowInfo.isLandscape
    val type = windowInfo.type
    // In landscape the window is small if width < 280 or height < 324; in portrait only width < 300.
    val isSmall = if (isLandscape) windowInfo.width < 280f || windowInfo.height < 324f else windowInfo.width < 300f
    // The inset is both added to the bar size and used as the bar's gap from its edge: bottom
    // padding in portrait, end padding in landscape.
    val barInset = when (type) {
        WindowInfo.Type.A -> 13f
        WindowInfo.Type.B, WindowInfo.Type.C, WindowInfo.Type.D -> 12f
        else -> 14f
    }
    // The comparisons use WindowInfo.Type declaration order. For example, type A in landscape
    // gives 57 + 13 = 70.
    val navBarSize = (if (type == WindowInfo.Type.A && isLandscape || type <= WindowInfo.Type.B && !isLandscape) 57f
        else if (type >= WindowInfo.Type.J) 84f else 60f) + barInset
    // This is the longer constraint side, minus the bar unless the window is small. For example,
    // an 800 by 400 box with a 70 bar gives 730, which is the content width in landscape or the
    // content height in non-tall portrait.
    val contentSize = max(maxWidth, maxHeight).value - (if (isSmall) 0f else navBarSize)
    val sheetMinHeight = SheetDimensions.SheetMinHeight
    // 1/(count - index): the smallest type gets 1/count, the largest the full 0.64 of SheetMinHeight.
    val types = WindowInfo.Type.entries
    // For example, with 10 entries and index 0 the fraction is 0.1, so the result is 0.45 + 0.1 ×
    // 0.19 = 0.469 of SheetMinHeight.
    val sidePadding = lerp(0.45f * sheetMinHeight, sheetMinHeight * 0.64f, 1f / (types.size - types.indexOf(type)))
    val barsPadding = WindowInsets.systemBars.asPaddingValues()
    val cutoutPadding = WindowInsets.displayCutout.asPaddingValues()
    val contentModifier: Modifier
    val navBarModifier: Modifier
    // Only windows that are landscape and not tall take the side-bar branch.
    if (windowInfo.isTall || !isLandscape) {
        val gesturePadding = WindowInsets.systemGestures.asPaddingValues()
        val height = if (windowInfo.isTall) maxHeight.value - (if (isSmall) 0f else navBarSize) else contentSize
        // The content clears whichever of the cutout and gesture insets reaches further down, on
        // top of the system bar inset.
        val maxTop = max(cutoutPadding.calculateTopPadding(), gesturePadding.calculateTopPadding())
        // requiredHeight forces this height even when it exceeds the incoming constraints.
        contentModifier = Modifier.requiredHeight(height.dp).fillMaxWidth().align(Alignment.TopCenter)
            .padding(top = barsPadding.calculateTopPadding() + maxTop)
        val bar = Modifier.fillMaxWidth().height(navBarSize.dp).align(Alignment.BottomCenter)
        // A tall bar spans the full width with no inset, while a portrait bar is narrowed by
        // sidePadding on both sides and lifted by barInset.
        navBarModifier = if (windowInfo.isTall) bar
            else bar.padding(start = sidePadding.dp, end = sidePadding.dp, bottom = barInset.dp)
    } else {
        // In landscape the content has a fixed width at the start side, and the bar sits at the end side.
        val layoutDirection = LocalLayoutDirection.current
        // The same end inset pads the content and also shifts the bar toward the start through the
        // negative offset, which keeps the bar off an end-side cutout.
        val endPadding = cutoutPadding.calculateEndPadding(layoutDirection)
        contentModifier = Modifier.fillMaxHeight().width(contentSize.dp).align(Alignment.CenterStart)
            .padding(
                start = cutoutPadding.calculateStartPadding(layoutDirection),
                top = cutoutPadding.calculateTopPadding(),
                end = endPadding,
                bottom = cutoutPadding.calculateBottomPadding(),
            )
        // The top and bottom padding of sidePadding shortens the vertical bar.
        navBarModifier = Modifier.fillMaxHeight().width(navBarSize.dp).align(Alignment.CenterEnd)
            .padding(top = sidePadding.dp, end = barInset.dp, bottom = sidePadding.dp)
            .offset(x = -endPadding)
    }
    // The tabs the navigator has disabled (SettingsNavigator.secondaryState).
    val navigator = NavigatorLocals.LOCAL_NAVIGATOR.current as SettingsNavigation
    // The set is collected as state, so any change to the disabled tabs recomposes the bar.
    @Suppress("UNCHECKED_CAST")
    val disabledItems by (navigator.secondaryState as StateFlow<Set<CategoryBase>>).collectAsState()
    val label = stringResource(R.string.compose_string_resource)
    if (!isSmall) {
        @Suppress("UNCHECKED_CAST")
        navBar(
            navController,
            CategoryBase.navItems.value as List<CategoryBase>,
            disabledItems,
            navBarModifier.semantics { stateDescription = label },
            viewModel,
        )
    }
    CameraComposeUtils.CameraNavHost(contentModifier, navController, currentComposer, 0)
}
