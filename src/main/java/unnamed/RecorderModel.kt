package unnamed

/**
 * The camera views' name for the recorder of the source shown now (ValueResolver.resolve):
 * this phone's RecorderModel, a remote phone's or a hardware camera's, all StateHolder6.
 */
typealias RecorderModel = StateHolder6
