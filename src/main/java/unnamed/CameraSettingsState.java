/*
 * Builds camera settings state from one of three settings sources. The constructor null-checks its
 * inputs and wraps the SettingsManager as the local source. It then turns the flow from
 * CameraSettingsStateFlows.currentTint into a StateFlow shared in the given scope, seeded with the
 * tint of the source selectSource returns at that moment. selectSource reads the remote model's
 * mode flags on every call, so later calls can return a different source than the constructor saw.
 */
package unnamed;

import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.settings.SettingsManager;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraSettingsState  {
    public final SettingsManager settings;
    public final Provider localState;
    public final Provider remoteState;
    public final RemoteModel remoteModel;
    public final CoroutineScope scope;
    public final StateFlow state;
    public final StateFlow stateFlow;
    /** This phone's settings as a source (selectSource in local mode). */
    public final CameraSettingsState2 localSource;

    public CameraSettingsState(SettingsManager localSettings, Provider localSettingsProvider, Provider remoteSettingsProvider, RemoteModel remoteModel, CoroutineScope viewModelScope) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned.
        localSettings.getClass();

        localSettingsProvider.getClass();
        remoteSettingsProvider.getClass();

        remoteModel.getClass();

        viewModelScope.getClass();

        this.settings = localSettings;
        this.localState = localSettingsProvider;
        this.remoteState = remoteSettingsProvider;
        this.remoteModel = remoteModel;
        this.scope = viewModelScope;
        this.localSource = new CameraSettingsLocalSource(localSettings);

        Flow flatMappted = CameraSettingsStateFlows.currentTint(this);
        // The source chosen at construction supplies only the first value of state.
        CameraSettingsState2 current = selectSource();
        Object tint = current.getTint().getValue();

        // Eager sharing starts collecting at once in the scope, so state holds the seed tint until
        // the upstream flow emits.
        state = FlowKt.stateIn(flatMappted, viewModelScope, SharingStarted.Companion.getEagerly(), tint);

        CameraSettingsState2 current2 = selectSource();
        // stateFlow is taken once here, so it keeps following this source's white balance even if
        // the mode changes later.
        this.stateFlow = current2.getWhiteBalance();
    }

    // Picks the settings source matching the remote model's current mode
    public final CameraSettingsState2 selectSource() {
        // The local check wins over the hardware-camera check; if neither flag is set, the
        // provider passed as localSettingsProvider is used.
        if(remoteModel.isLocalSource()) {
            return localSource;
        }
        else if(remoteModel.isHwCamSource()) {
            // The provider is queried on each call; a null result fails at getClass and a wrong
            // type fails at the cast.
            Object settingsValue = remoteState.get();
            settingsValue.getClass();
            return (CameraSettingsState2) settingsValue;
        } else {
            Object settingsValue = localState.get();
            settingsValue.getClass();
            return (CameraSettingsState2) settingsValue;

        }
    }
}
