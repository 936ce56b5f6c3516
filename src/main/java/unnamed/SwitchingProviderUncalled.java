/*
 * Builds view models and state holders from a component's providers, grouped by provider id.
 * lutViewModelCase39, case 62 of deadCases and slateCase70 build their view models by hand. They
 * fetch dependencies, set fields, then turn upstream flows into StateFlows bound to the view
 * model's own viewModelScope. Each StateFlow is seeded with a current value, so screens have one
 * before the first emission. The other cases delegate to factory methods or constructors, and the
 * methods that take an id return null for any id they do not handle.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$1;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$10;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$11;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$2;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$3;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$4;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$5;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$6;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$7;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$8;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$createSlateStateFlow$9;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel$special$$inlined$flatMapLatest$1;
import com.obrodex.android.media.manager.InfoManager$UpdateInfoResult$ErrorMessages;

/*
 * The first-commit body of SwitchingProvider case 39 (LutViewModel), written for another shape of
 * the view model (fields primaryLut, secondaryLut, isRecording, lutItems ...); LutViewModel.kt takes
 * its state through its constructor now. Moved here as it was; this file is out of the build.
 */
final class SwitchingProviderUncalled {
   Object lutViewModelCase39() {
         DeviceInfoModel deviceInfoModel = (DeviceInfoModel)this.component.deviceInfoModelProvider.get();
         LutStateHolder lutStateHolder = (LutStateHolder)this.component.lutStateHolderProvider.get();
         ValueResolver valueResolver = (ValueResolver)this.component.valueResolverProvider.get();
         // lutStateHolder is set before any flow is built; lutMode at the end reads it back from
         // this field.
         LutViewModel viewModel = new LutViewModel();
         viewModel.deviceInfoModel = deviceInfoModel;
         viewModel.lutStateHolder = lutStateHolder;
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         RemoteModel remoteModel = lutStateHolder.remoteModel;
         // transformLatest cancels the inner flow and restarts it whenever the active source
         // changes, so primaryLut follows the current source. stateIn keeps it alive in the view
         // model scope and seeds it with the current source's primary LUT.
         viewModel.primaryLut = FlowKt.stateIn(FlowKt.transformLatest(remoteModel.activeSource, new LutViewModel$special$$inlined$createLutStateFlow$1(null, lutStateHolder)), scope, defaultStarted, lutStateHolder.current().primaryLut().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         StateFlow activeSource = remoteModel.activeSource;
         // The secondary LUT uses the same pattern; activeSource is the same
         // remoteModel.activeSource, read once into a local.
         viewModel.secondaryLut = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new LutViewModel$special$$inlined$createLutStateFlow$2(null, lutStateHolder)), scope, defaultStarted, lutStateHolder.current().secondaryLut().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         // recordingState follows the value resolver's mode source and is never stored; it only
         // feeds isRecordingFlow.
         StateFlow recordingState = FlowKt.stateIn(FlowKt.transformLatest(valueResolver.mode.activeSource, new LutViewModel$special$$inlined$createRecorderStateFlow$1(null, valueResolver)), scope, defaultStarted, valueResolver.resolve().recordingState().getValue());
         MappedFlow isRecordingFlow = new MappedFlow(11);
         isRecordingFlow.source = recordingState;
         VarHandle.storeStoreFence();
         // Eagerly starts collecting at once rather than on the first subscriber. The seed comes
         // from the recorder's current status, so isRecording has a value before recordingState
         // emits.
         viewModel.isRecording = FlowKt.stateIn(isRecordingFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), ((RecordingStatus)valueResolver.recorder.recordingStatus.getValue()).state.isRecording());
         viewModel.initialized = true;
         scope = ViewModelKt.getViewModelScope(viewModel);
         // availableLuts also follows the LUT holder's active source; its mapped form becomes
         // lutItems.
         StateFlow availableLuts = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new LutViewModel$special$$inlined$createLutStateFlow$3(null, lutStateHolder)), scope, defaultStarted, lutStateHolder.current().availableLuts().getValue());
         MappedFlow lutItemsFlow = new MappedFlow(12);
         lutItemsFlow.source = availableLuts;
         VarHandle.storeStoreFence();
         scope = ViewModelKt.getViewModelScope(viewModel);
         SharingStarted started = SharingStarted.Companion.getEagerly();
         // The seed list is built at once from the current source's LUT names.
         // collectionSizeOrDefault gives the exact size for a Collection and 10 for any other
         // Iterable.
         Iterable luts = (Iterable)lutStateHolder.current().availableLuts().getValue();
         int size = CollectionsKt.collectionSizeOrDefault(luts, 10);
         ArrayList<LabelItem> lutItems = new ArrayList<>(size);
         // Shown names drop the "Rec.709/" folder and the ".cube" extension
         for (String name : (Iterable<String>)luts) {
            // substringAfter keeps everything after the first "Rec.709/", or the whole name when
            // that prefix is absent: "Rec.709/Film.cube" becomes "Film.cube".
            String displayName = StringsKt.substringAfter(name, "Rec.709/", name);
            // The extension check ignores case, so ".CUBE" also matches; the name "Neutral Rec.
            // 709" is kept as it is.
            if (!displayName.equals("Neutral Rec. 709") && StringsKt.endsWith(displayName, ".cube", true)) {
               // Only the last extension is removed: "Film.cube" becomes "Film" and "My.Look.cube"
               // becomes "My.Look". An empty LUT list gives an empty seed.
               displayName = StringsKt.substringBeforeLast(displayName, ".", displayName);
            }
            lutItems.add(new LabelItem(displayName, 4));
         }
         // toList makes a new list, so the seed does not share the ArrayList built above.
         viewModel.lutItems = FlowKt.stateIn(lutItemsFlow, scope, started, CollectionsKt.toList(lutItems));
         LutStateHolder holder = viewModel.lutStateHolder;
         scope = ViewModelKt.getViewModelScope(viewModel);
         // The holder read back from the view model is the same lutStateHolder set at the start.
         viewModel.lutMode = FlowKt.stateIn(FlowKt.transformLatest(holder.remoteModel.activeSource, new LutViewModel$special$$inlined$createLutStateFlow$4(null, holder)), scope, defaultStarted, holder.current().lutMode().getValue());
         // The fence keeps all the field writes above ordered before the view model is published
         // through the returned reference.
         VarHandle.storeStoreFence();
         return viewModel;
   }

   /*
    * Cases 4, 19, 23, 28, 32, 57, 58, 60, 62, 66 and 73 of SwitchingProvider as they were: they build view
    * models whose classes the recovered code does not have (settings/lens/what's-new/HW dials ...)
    * and that no screen asks for.
    */
   Object deadCases(int id) {
      // Each case builds one object from the component's providers. Several cases share
      // settingsModelProvider, and case 62 wires its view model by hand.
      switch (id) {
      case 4:
         return ComponentFactory.createSettingsFlowsState((SettingsModel)this.component.settingsModelProvider.get());
      case 19:
         return new SettingsViewModel((SettingsModel)this.component.settingsModelProvider.get(), this.component.settingsDefaults(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), (AuthenticationModel)this.component.authenticationModelProvider.get());
      case 23:
         return ComponentFactory.createSettingsStateHolder(this.component.applicationContext, (SettingsModel)this.component.settingsModelProvider.get(), this.component.settingsDefaults());
      case 28:
         return ComponentFactory.createRestStateHolder((SettingsModel)this.component.settingsModelProvider.get(), (com.obrodex.android.rest.CameraControlServer)this.component.cameraServerProvider.get());
      case 32:
         return ViewModelFactories.createHwControllerDialsViewModel((SettingsModel)this.component.settingsModelProvider.get(), (RemoteHwControllerSettingsModel)this.component.remoteHwControllerSettingsModelProvider.get());
      case 57:
         return ViewModelFactories.createRecordingSettingsViewModel((SettingsModel)this.component.settingsModelProvider.get());
      case 58:
         return ViewModelFactories.createRecordingFormatViewModel((SettingsModel)this.component.settingsModelProvider.get(), (DeviceInfoModel)this.component.deviceInfoModelProvider.get(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get());
      case 60:
         return new RemoteCameraViewModel((RemoteModel)this.component.remoteModelProvider.get(), this.component.cameraController());
      case 62: {
         // connectedCameras is read once and serves both as a plain field and as the source of
         // hasConnectedCameras.
         RemoteModel remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         RecorderModel recorderModel = (RecorderModel)this.component.recorderModelProvider.get();
         StateFlow connectedCameras = remoteModel.connectedCameras;
         RemoteControlViewModel viewModel = new RemoteControlViewModel();
         viewModel.remoteModel = remoteModel;
         StateFlow role = remoteModel.role;
         MappedFlow remoteActiveFlow = new MappedFlow(14);
         remoteActiveFlow.source = role;
         VarHandle.storeStoreFence();
         // isRemoteActive starts true for any role except None, then follows role through the
         // mapped flow.
         viewModel.isRemoteActive = FlowKt.stateIn(remoteActiveFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), role.getValue() != RemoteModel.RemoteRole.None);
         MappedFlow controllerFlow = new MappedFlow(15);
         controllerFlow.source = role;
         VarHandle.storeStoreFence();
         // isController starts true only for the Controller role and then follows role.
         viewModel.isController = FlowKt.stateIn(controllerFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), role.getValue() == RemoteModel.RemoteRole.Controller ? true : false);
         // These flows are passed through unchanged, so the view model reads the remote model's
         // own StateFlows.
         viewModel.connectionState = remoteModel.connectionState;
         viewModel.connectedCameras = connectedCameras;
         viewModel.busy = remoteModel.busy;
         MappedFlow camerasFlow = new MappedFlow(16);
         camerasFlow.source = connectedCameras;
         VarHandle.storeStoreFence();
         // hasConnectedCameras starts true when the current list of cameras is not empty.
         viewModel.hasConnectedCameras = FlowKt.stateIn(camerasFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), !((Collection)connectedCameras.getValue()).isEmpty());
         viewModel.controllerInfo = remoteModel.controllerInfo;
         viewModel.hostInfo = remoteModel.hostInfo;
         viewModel.sessionInfo = remoteModel.sessionInfo;
         VarHandle.storeStoreFence();
         return viewModel;
      }
      case 66:
         return ViewModelFactories.createRemoteCamerasViewModel((SettingsModel)this.component.settingsModelProvider.get(), (DeviceSupportChecker)this.component.deviceSupportCheckerProvider.get(), (RemoteCameraStore)this.component.remoteCameraStoreProvider.get());
      case 73:
         return ViewModelFactories.createWhatsNewViewModel(AppServiceProviders.provideFeatureFlags());
      }
      // Returns null for every id not listed here.
      return null;
   }

   /*
    * Case 70 (SlateViewModel) as it was: it fills a slate view model of another shape (slateModel,
    * fileNameGenerator, projectName ... timecode, busy, scrollOffset) than SlateViewModel.kt
    * (slateRepository, preferences, cameraSettings and the reel ... remote state flows).
    * SwitchingProvider's case 70 fills that view model from the graph instead.
    */
   Object slateCase70(int id) {
      switch (id) {
      case 70: {
         // Four dependencies are fetched up front. Both slateModel and remoteModel are kept, and
         // each carries an active source.
         SlateModel slateModel = (SlateModel)this.component.slateModelProvider.get();
         FileNameGenerator fileNameGenerator = (FileNameGenerator)this.component.fileNameGeneratorProvider.get();
         CameraValueResolver cameraValueResolver = (CameraValueResolver)this.component.cameraValueResolverProvider.get();
         RemoteModel remoteModel = (RemoteModel)this.component.remoteModelProvider.get();
         SlateViewModel viewModel = new SlateViewModel();
         // Each view model gets its own focus manager.
         viewModel.focusManager = new FieldFocusManager();
         viewModel.slateModel = slateModel;
         viewModel.fileNameGenerator = fileNameGenerator;
         viewModel.cameraValueResolver = cameraValueResolver;
         viewModel.remoteModel = remoteModel;
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         // The eleven slate fields all follow slateModel.remoteModel.activeSource, read once here;
         // timecode instead follows the injected remoteModel's source.
         StateFlow activeSource = slateModel.remoteModel.activeSource;
         // Each slate field switches to the new source's value on every change of active source,
         // seeded from slateModel.current() at build time.
         viewModel.projectName = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$1(null, slateModel)), scope, defaultStarted, slateModel.current().projectName().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.director = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$2(null, slateModel)), scope, defaultStarted, slateModel.current().director().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.cameraId = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$3(null, slateModel)), scope, defaultStarted, slateModel.current().cameraId().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.operator = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$4(null, slateModel)), scope, defaultStarted, slateModel.current().operator().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.reel = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$5(null, slateModel)), scope, defaultStarted, slateModel.current().reel().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.scene = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$6(null, slateModel)), scope, defaultStarted, slateModel.current().scene().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.shotType = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$7(null, slateModel)), scope, defaultStarted, slateModel.current().shotType().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.take = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$8(null, slateModel)), scope, defaultStarted, slateModel.current().take().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.goodTake = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$9(null, slateModel)), scope, defaultStarted, slateModel.current().goodTake().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.environment = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$10(null, slateModel)), scope, defaultStarted, slateModel.current().environment().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         viewModel.dayNight = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new SlateViewModel$special$$inlined$createSlateStateFlow$11(null, slateModel)), scope, defaultStarted, slateModel.current().dayNight().getValue());
         // The transform receives the view model itself, so the fields above are already set when
         // it runs. The seed is the resolver's current timecode.
         viewModel.timecode = FlowKt.stateIn(FlowKt.transformLatest(remoteModel.activeSource, new SlateViewModel$special$$inlined$flatMapLatest$1(null, viewModel)), ViewModelKt.getViewModelScope(viewModel), defaultStarted, cameraValueResolver.resolve().timecode().getValue());
         StateFlow busy = remoteModel.busy;
         // busy wraps remoteModel.busy through a FlagFlow and starts false, rather than the
         // current busy value, until the first emission.
         FlagFlow busyFlow = new FlagFlow();
         busyFlow.source = busy;
         VarHandle.storeStoreFence();
         scope = ViewModelKt.getViewModelScope(viewModel);
         SharingStarted started = SharingStarted.Companion.getEagerly();
         Boolean no = Boolean.FALSE;
         viewModel.busy = FlowKt.stateIn(busyFlow, scope, started, no);
         Float zero = 0.0F;
         // Each editor state keeps its mutable flow in one field and a read-only view in another;
         // the assignment inside the call sets both. Both offsets start at 0, selected field and
         // edited value at null, and editing at false.
         viewModel.scrollOffset = FlowKt.asStateFlow(viewModel.scrollOffsetFlow = StateFlowKt.MutableStateFlow(zero));
         viewModel.dragOffset = FlowKt.asStateFlow(viewModel.dragOffsetFlow = StateFlowKt.MutableStateFlow(zero));
         viewModel.selectedField = FlowKt.asStateFlow(viewModel.selectedFieldFlow = StateFlowKt.MutableStateFlow(null));
         viewModel.editing = FlowKt.asStateFlow(viewModel.editingFlow = StateFlowKt.MutableStateFlow(no));
         viewModel.editedValue = FlowKt.asStateFlow(viewModel.editedValueFlow = StateFlowKt.MutableStateFlow(null));
         viewModel.onFieldChanged = new SlateCallback(15);
         viewModel.canEdit = true;
         viewModel.slateInfo = remoteModel.slateInfo;
         // The error state starts at NONE until something writes errorFlow.
         viewModel.error = FlowKt.asStateFlow(viewModel.errorFlow = StateFlowKt.MutableStateFlow(InfoManager$UpdateInfoResult$ErrorMessages.NONE));
         VarHandle.storeStoreFence();
         return viewModel;
      }
      }
      // Any id other than 70 gives null.
      return null;
   }

   /*
    * Case 33 as it was: its key in ViewModelFactory2 is the obfuscated "iq2" (a view model class not
    * in the sources), and the factory it calls fills a CameraSettingsState of another shape.
    */
   Object hwControllerMappingCase33(int id) {
      switch (id) {
      case 33:
         // Uses the same two settings models as case 32.
         return ViewModelFactories.createHwControllerMappingViewModel((SettingsModel)this.component.settingsModelProvider.get(), (RemoteHwControllerSettingsModel)this.component.remoteHwControllerSettingsModelProvider.get());
      }
      // Any id other than 33 gives null.
      return null;
   }
}
