package unnamed

import android.content.Context

/**
 * The entry point that hands code outside the graph (PresetManager's database) the application
 * context: EntryPointAccessors.fromApplication casts the app's component to this type, so
 * AppComponent implements it.
 */
interface ContextEntryPoint {
    fun applicationContext(): Context
}
