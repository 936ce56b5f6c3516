package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Combines MutableState and CoroutineScope and declares no members of its own.
 */
public interface ClipUploadCallback extends MutableState, CoroutineScope {
}
