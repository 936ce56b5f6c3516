@file:JvmName("MainScreenRouteKt")

package com.obrodex.android.blackmagiccam.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/**
 * The content of the main graph's "main" route: the tab layout (MainScreenKt.ContentBox) on the
 * tab NavHost's controller, once the screen is loaded (applyOrientationLock sets loadScreen after
 * the requested orientation is applied).
 */
@Composable
fun MainScreen(navController: NavHostController, viewModel: MainActivityViewModel, loadScreen: State<Boolean>) {
    if (loadScreen.value) {
        MainScreenKt.ContentBox(navController, viewModel, currentComposer, 0)
    }
}
