package unnamed;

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
         LutViewModel viewModel = new LutViewModel();
         viewModel.deviceInfoModel = deviceInfoModel;
         viewModel.lutStateHolder = lutStateHolder;
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         RemoteModel remoteModel = lutStateHolder.remoteModel;
         // Each LUT flow restarts when the remote model's active source changes. Its first value
         // is the holder's current value for that same field.
         viewModel.primaryLut = FlowKt.stateIn(FlowKt.transformLatest(remoteModel.activeSource, new LutViewModel$special$$inlined$createLutStateFlow$1(null, lutStateHolder)), scope, defaultStarted, lutStateHolder.current().primaryLut().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         StateFlow activeSource = remoteModel.activeSource;
         viewModel.secondaryLut = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new LutViewModel$special$$inlined$createLutStateFlow$2(null, lutStateHolder)), scope, defaultStarted, lutStateHolder.current().secondaryLut().getValue());
         scope = ViewModelKt.getViewModelScope(viewModel);
         // The recording state is followed through the value resolver's remote model, not the LUT
         // holder's. The two active sources are separate flows.
         StateFlow recordingState = FlowKt.stateIn(FlowKt.transformLatest(valueResolver.mode.activeSource, new LutViewModel$special$$inlined$createRecorderStateFlow$1(null, valueResolver)), scope, defaultStarted, valueResolver.resolve().recordingState().getValue());
         // The mapped flow is a separate object whose source is set after construction. The source
         // must be assigned, and then fenced, before the flow goes into stateIn. Otherwise
         // collection could start on a flow with no source.
         MappedFlow isRecordingFlow = new MappedFlow(11);
         isRecordingFlow.source = recordingState;
         VarHandle.storeStoreFence();
         // The first value comes straight from the recorder's recordingStatus, not from the
         // recordingState flow just built. Until the mapped flow emits, the two can differ.
         viewModel.isRecording = FlowKt.stateIn(isRecordingFlow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), ((RecordingStatus)valueResolver.recorder.recordingStatus.getValue()).state.isRecording());
         // The initialized flag is set only after isRecording exists, and before lutItems and
         // lutMode are assigned.
         viewModel.initialized = true;
         scope = ViewModelKt.getViewModelScope(viewModel);
         StateFlow availableLuts = FlowKt.stateIn(FlowKt.transformLatest(activeSource, new LutViewModel$special$$inlined$createLutStateFlow$3(null, lutStateHolder)), scope, defaultStarted, lutStateHolder.current().availableLuts().getValue());
         MappedFlow lutItemsFlow = new MappedFlow(12);
         lutItemsFlow.source = availableLuts;
         VarHandle.storeStoreFence();
         scope = ViewModelKt.getViewModelScope(viewModel);
         SharingStarted started = SharingStarted.Companion.getEagerly();
         // The first list of LUT items is built here from the current LUT list, so the flow has a
         // mapped value from the start instead of an empty one. If the cast to Iterable fails, a
         // ClassCastException is thrown before the view model is returned.
         Iterable luts = (Iterable)lutStateHolder.current().availableLuts().getValue();
         // The size hint is only capacity. When the value is not a Collection, the list starts at
         // 10 and grows as needed.
         int size = CollectionsKt.collectionSizeOrDefault(luts, 10);
         ArrayList<LabelItem> lutItems = new ArrayList<>(size);
         // Shown names drop the "Rec.709/" folder and the ".cube" extension
         for (String name : (Iterable<String>)luts) {
            // A name without the "Rec.709/" prefix is kept whole. For example, "Rec.709/Film.cube"
            // becomes "Film.cube", and "Custom.cube" stays "Custom.cube" at this point.
            String displayName = StringsKt.substringAfter(name, "Rec.709/", name);
            // The exact name "Neutral Rec. 709" is never trimmed. The suffix test ignores case, so
            // ".CUBE" is stripped too. A name without the suffix keeps every dot.
            if (!displayName.equals("Neutral Rec. 709") && StringsKt.endsWith(displayName, ".cube", true)) {
               // Only the text after the last dot is removed. For example, "Film.v2.cube" becomes
               // "Film.v2".
               displayName = StringsKt.substringBeforeLast(displayName, ".", displayName);
            }
            lutItems.add(new LabelItem(displayName, 4));
         }
         viewModel.lutItems = FlowKt.stateIn(lutItemsFlow, scope, started, CollectionsKt.toList(lutItems));
         LutStateHolder holder = viewModel.lutStateHolder;
         scope = ViewModelKt.getViewModelScope(viewModel);
         // The holder is read back from the field assigned above, so it is the same LutStateHolder
         // that was injected.
         viewModel.lutMode = FlowKt.stateIn(FlowKt.transformLatest(holder.remoteModel.activeSource, new LutViewModel$special$$inlined$createLutStateFlow$4(null, holder)), scope, defaultStarted, holder.current().lutMode().getValue());
         VarHandle.storeStoreFence();
         return viewModel;
   }
}
