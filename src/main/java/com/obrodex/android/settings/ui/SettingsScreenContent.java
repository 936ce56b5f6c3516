/*
 * Composable body of the settings screen, called with a Composer and change flags. It shows either
 * a single-pane content layout or a navigation host, depending on the landscape/large-form flag.
 * It then registers two launched effects. The first is keyed on the label text and setting key and
 * captures the navigator, a remembered coroutine scope and the view model. The second is keyed on
 * the settings state, the layout flag and the current network SSID. The scope and both effect
 * blocks are cached in remembered slots, which are read in the same order on every composition.
 */
package com.obrodex.android.settings.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import com.obrodex.android.settings.ui.navigation.SettingsNavigator;

import unnamed.ArrangementLayout;
import androidx.compose.runtime.Composer;
import unnamed.ConnectionStatus;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.NetworkDetails;
import unnamed.ScreenState;
import unnamed.SettingsState;
import kotlin.Unit;

public final class SettingsScreenContent implements Function2 {
    public MutableState $awaitingBluetoothSettings$delegate;
    public MutableState $bluetoothStatusFlow$delegate;
    public boolean $isLandscapeOrLargeForm;
    public String $labelText;
    public SettingsNavigator $navigator;
    public ScreenState $screenState;
    public String $settingKey;
    public MutableState $showDeleteLocalSettingsDialog$delegate;
    public MutableState $stateFlow$delegate;
    public SettingsScreenViewModel $viewModel;

    @Override
    public final Object invoke(Object o, Object o1) {
        int changed = (Integer) o1;
        Composer composer = (Composer) o;
        // When (changed & 3) equals 2 the composer may skip the body; skipToGroupEnd in the else
        // branch then keeps the slot table aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.$isLandscapeOrLargeForm) {
                // Each layout branch has its own replaceable group key, so switching layouts
                // replaces that group's slots instead of mixing the two layouts' state.
                composer.startReplaceableGroup(1080657026);
                SettingsScreenKt.SettingsContent(this.$screenState, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1080659009);
                SettingsScreenKt.SettingsNavHost(this.$screenState, composer, 0);
                composer.endReplaceGroup();
            }
            // The scope is created only while the slot holds the empty marker, so one instance is
            // reused on later compositions.
            Object rememberedScope = composer.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = Mp3Tables.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Bitwise | evaluates every changed/changedInstance call, so each input is compared on
            // every pass; the block is rebuilt only when one differs or the slot is still empty.
            boolean invalid = composer.changed(this.$awaitingBluetoothSettings$delegate) | composer.changed(this.$settingKey) | composer.changed(this.$labelText) | composer.changedInstance(this.$navigator) | composer.changedInstance(coroutineScope) | composer.changedInstance(this.$viewModel);
            Object rememberedScope2 = composer.rememberedValue();
            if (invalid || rememberedScope2 == empty) {
                rememberedScope2 = new SettingsScreenKt$SettingsScreen$1$1$1$1(this.$settingKey, this.$labelText, this.$navigator, coroutineScope, this.$viewModel, this.$awaitingBluetoothSettings$delegate, null);
                composer.updateRememberedValue(rememberedScope2);
            }
            Mp3Tables.launchedEffectTwoKeys(this.$labelText, this.$settingKey, (Function2) rememberedScope2, composer);
            SettingsState settingsState = (SettingsState) this.$stateFlow$delegate.getValue();
            ConnectionStatus connectionStatus = (ConnectionStatus) this.$bluetoothStatusFlow$delegate.getValue();
            NetworkDetails network;
            // ssid is null when there is no connection status or no network. Otherwise the SSID
            // string becomes the third effect key, so switching networks changes the keys.
            String ssid = (connectionStatus == null || (network = connectionStatus.network) == null) ? null : (String) network.config.ssid;
            // The delete-dialog delegate is captured by this block but not checked here, so a
            // change to it alone does not rebuild the block.
            boolean invalid2 = composer.changed(this.$stateFlow$delegate) | composer.changed(this.$bluetoothStatusFlow$delegate) | composer.changed(this.$isLandscapeOrLargeForm) | composer.changedInstance(this.$navigator);
            Object rememberedScope3 = composer.rememberedValue();
            if (invalid2 || rememberedScope3 == empty) {
                rememberedScope3 = new SettingsScreenKt$SettingsScreen$1$1$2$1(this.$isLandscapeOrLargeForm, this.$navigator, this.$showDeleteLocalSettingsDialog$delegate, this.$stateFlow$delegate, this.$bluetoothStatusFlow$delegate, null);
                composer.updateRememberedValue(rememberedScope3);
            }
            Mp3Tables.launchedEffectThreeKeys(settingsState, (Boolean) this.$isLandscapeOrLargeForm, ssid, (Function2) rememberedScope3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
