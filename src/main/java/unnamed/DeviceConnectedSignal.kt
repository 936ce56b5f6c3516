package unnamed

/**
 * A message for the main screen's alert bar (low battery, storage warnings, clearing the bar),
 * sent through MainActivityViewModel.uiEvents.
 */
abstract class DeviceConnectedSignal
