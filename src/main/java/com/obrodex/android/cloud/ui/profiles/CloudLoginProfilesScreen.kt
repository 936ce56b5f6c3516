/*
 * Shows the organization choice that follows signing in. The screen resolves a view model, seeds
 * the selection from currentProfile() once, lists the profiles and places the confirm and cancel
 * buttons below them. The list and the buttons share the view model's selection: a card click
 * writes selectedProfile, and the buttons and cards read it back through selectedProfileFlow.
 * Confirm saves the selection before handing the id to the caller, and cancel reloads the stored
 * selection and hands over null.
 */
package com.obrodex.android.cloud.ui.profiles

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.blackmagiccam.R
import unnamed.CloudProfile

private suspend fun CloudLoginProfilesViewModel.selectProfileOnStart() {
    selectedProfile.value = currentProfile()
}

/**
 * Does nothing when no profile is selected. The caller checks that the id is in the list, so
 * indexOfFirst never yields -1 here.
 */
private suspend fun scrollToSelectedProfile(
    selectedProfile: State<String?>,
    listState: LazyListState,
    profiles: State<List<CloudProfile>>,
    isPrivateAccountShown: State<Boolean>
) {
    selectedProfile.value?.let {
        val index = profiles.value.indexOfFirst { profile -> profile.id == it }
        // The private account entry, when shown, sits before the profiles
        val offset = if (isPrivateAccountShown.value) 1 else 0
        // For example, if the selected id is the third profile (index 2) and the private entry is
        // shown, the list animates to item 3.
        listState.animateScrollToItem(index + offset)
    }
}

/**
 * The profile choice after signing in: the account's organizations, one selected, and a confirm
 * button that saves the choice and calls onClick with the chosen id (null when cancelled).
 * A null viewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun CloudLoginProfilesScreen(viewModel: CloudLoginProfilesViewModel?, onClick: (String?) -> Unit) {
    // viewModel() gives the same instance for the same owner and class, so the list and the
    // buttons resolved the same way share one selection.
    val vm = viewModel ?: composeViewModel<CloudLoginProfilesViewModel>()
    // Keyed on vm, so the selection is seeded once for each view model instance rather than on
    // every recomposition.
    LaunchedEffect(vm) { vm.selectProfileOnStart() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 480.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.cloud_profiles_title), style = MaterialTheme.typography.headlineSmall)
            // With fill = false the list is only as tall as its items but never taller than the
            // space left, so the buttons below stay on screen.
            ProfilesList(Modifier.weight(1f, fill = false), vm)
            // The buttons get a 48 dp minimum height, and only a confirmed choice reaches onClick
            // as an id.
            ProfilesHeader(Modifier.fillMaxWidth(), vm, true, 48f) { confirmed, id -> onClick(if (confirmed) id else null) }
        }
    }
}

/** The screen's frame: the content in a row in landscape and in a column in portrait, centred. */
@Composable
fun ProfilesContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Reading LocalConfiguration recomposes this frame when the device rotates.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    if (isLandscape) {
        Row(
            modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) { content() }
    } else {
        Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { content() }
    }
}

/** One organization: avatar, name and a radio mark; clicking it selects it. */
@Composable
fun ProfileCard(profile: CloudProfile, isSelected: Boolean, onClick: (String) -> Unit) {
    // A click on the row or on the radio mark reports the same id, so both select the profile.
    Row(
        Modifier.fillMaxWidth().clickable { onClick(profile.id) }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val avatar = profile.avatar
        if (avatar != null) {
            Image(avatar.asImageBitmap(), contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
        } else {
            // An empty box of the avatar's size keeps the names lined up when a profile has no
            // image.
            Box(Modifier.size(40.dp))
        }
        // The weight lets the name take the free width and pushes the radio mark to the end of the
        // row.
        Text(profile.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        RadioButton(selected = isSelected, onClick = { onClick(profile.id) })
    }
}

/**
 * The confirm and cancel buttons. Confirm saves the selection and calls callback(true, id);
 * cancel calls callback(false, null). enabled false keeps only cancel active.
 */
@Composable
fun ProfilesHeader(
    modifier: Modifier = Modifier,
    viewModel: CloudLoginProfilesViewModel? = null,
    enabled: Boolean = true,
    height: Float = 0f,
    callback: (Boolean, String?) -> Unit,
) {
    val vm = viewModel ?: composeViewModel<CloudLoginProfilesViewModel>()
    // Collected as state so that confirm stays disabled until some profile is selected.
    val selected by vm.selectedProfileFlow.collectAsState()
    Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The save runs before the callback, so the caller gets the id only after it has been
        // stored. The id is read from selectedProfile directly rather than from the collected
        // state.
        Button(
            onClick = {
                vm.saveSelectedProfile()
                callback(true, vm.selectedProfile.value)
            },
            enabled = enabled && selected != null,
            modifier = Modifier.fillMaxWidth().heightIn(min = height.dp),
        ) { Text(stringResource(R.string.cloud_profiles_confirm)) }
        OutlinedButton(
            onClick = {
                vm.loadSelectedProfile()
                callback(false, null)
            },
            modifier = Modifier.fillMaxWidth().heightIn(min = height.dp),
        ) { Text(stringResource(R.string.cloud_login_cancel)) }
    }
}

/** The organizations of the account, scrolled to the selected one. */
@Composable
fun ProfilesList(modifier: Modifier, viewModel: CloudLoginProfilesViewModel?) {
    val vm = viewModel ?: composeViewModel<CloudLoginProfilesViewModel>()
    val accounts by vm.profilesFlow.collectAsState()
    // accounts serves only as the remember key: each change rebuilds the list from
    // vm.profileList(), not from accounts itself.
    val profiles = remember(accounts) { mutableStateOf(vm.profileList()) }
    val selected = vm.selectedProfileFlow.collectAsState()
    val listState = rememberLazyListState()
    val privateShown = remember { mutableStateOf(false) }
    // Reruns when the selection or the list changes and copies the current list back into
    // vm.profiles. The scroll happens only when the selected id is present.
    LaunchedEffect(selected.value, profiles.value) {
        vm.profiles.value = profiles.value
        if (profiles.value.any { it.id == selected.value }) {
            scrollToSelectedProfile(selected, listState, profiles, privateShown)
        }
    }
    LazyColumn(modifier, state = listState) {
        // Items are keyed by id, so LazyColumn needs the ids to be unique and throws on
        // duplicates.
        items(profiles.value, key = { it.id }) { profile ->
            ProfileCard(profile, profile.id == selected.value) { vm.selectedProfile.value = it }
        }
    }
}
