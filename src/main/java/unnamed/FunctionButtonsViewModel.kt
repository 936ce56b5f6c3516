package unnamed

/**
 * The function-buttons settings screen's view model (lens list, context, settings, item flows) is
 * the class built as LensMenuController; the settings files name it so.
 */
typealias FunctionButtonsViewModel = LensMenuController
