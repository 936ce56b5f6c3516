package unnamed

/** Sent through MainActivityViewModel.sessionEvents each time the app comes to the foreground. */
class ForegroundSignal
