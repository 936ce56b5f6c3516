/*
 * Builds a HistogramViewModel by hand from its injected dependencies. It reads the settings state,
 * the two current streams, the hardware camera connection flag, histogram support and the time
 * code setting out of those objects and copies them into the model's fields. It then creates the
 * model's own queues, flows, counter and throttled task. The model is wired through direct field
 * writes, with store fences keeping those writes ordered ahead of the points where the model or
 * its callback can be reached.
 */
package com.obrodex.android.blackmagiccam.module;

/*
 * ModuleFactory.provideHistogramViewModel as it was: it fills fields of another shape of the
 * histogram view model (frameSource, state, firstStream ..., throttledUpdate) that the current
 * HistogramViewModel does not have, and nothing calls it (SwitchingProvider case 27 names
 * createHistogramViewModel). This file is out of the build.
 */
abstract class ModuleFactoryUncalled {
  public static HistogramViewModel provideHistogramViewModel(FrameSource frameSource, EventLogger logger, RemoteControlManager remoteControlManager, CameraSettingsState settingsState, StreamProvider scope, DeviceSupportChecker deviceSupportChecker) {
    ValueHolder state = settingsState.state;
    JobBoundFlow stateFlow = settingsState.stateFlow;
    JobBoundFlow firstStream = scope.current().firstStream();
    JobBoundFlow secondStream = scope.current().secondStream();
    ValueHolder connected = remoteControlManager.hwCamRepository.connected;
    ValueHolder supportsHistogram = deviceSupportChecker.supportsHistogram;
    SettingsManager settings = settingsState.settings;
    ValueHolder setTimeCode = settings.setTimeCode;
    ViewModelModule$provideHistogramViewModel$1 settingsProvider = new ViewModelModule$provideHistogramViewModel$1(settings);
    HistogramViewModel model = new HistogramViewModel();
    model.frameSource = frameSource;
    model.state = state;
    model.stateFlow = stateFlow;
    model.firstStream = firstStream;
    model.secondStream = secondStream;
    model.connected = connected;
    model.supportsHistogram = supportsHistogram;
    model.logger = logger;
    model.setTimeCode = setTimeCode;
    model.settingsProvider = settingsProvider;
    model.frameQueue = new ArrayList<>();
    // histogram and mutableHistogram are assigned the same flow instance, so values written
    // through mutableHistogram are what readers of histogram see.
    model.histogram = model.mutableHistogram = StateFlowKt.MutableStateFlow(new HistogramSnapshot(15, null, null, null));
    // The callback is given the model before the fence and the task are made, so the task never
    // holds a callback whose viewModel field is unset.
    HistogramCallback callback = new HistogramCallback(0);
    callback.viewModel = model;
    VarHandle.storeStoreFence();
    model.throttledUpdate = new ThrottledTask("all-uuid", 10, callback);
    model.updateCounter = new AtomicCounter(1);
    model.sampleQueue = new ArrayList<>();
    model.label = FlowKt.asStateFlow(model.mutableLabel = StateFlowKt.MutableStateFlow(""));
    // This fence keeps every field write above ahead of whatever store of the returned reference
    // the caller makes.
    VarHandle.storeStoreFence();
    return model;
  }

}
