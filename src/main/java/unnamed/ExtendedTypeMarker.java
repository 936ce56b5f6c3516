/*
 * Joins CoroutineScope and BaseTypeMarker into one type and declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ExtendedTypeMarker extends CoroutineScope, BaseTypeMarker {}
