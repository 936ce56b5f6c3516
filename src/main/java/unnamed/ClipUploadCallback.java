package unnamed;

/**
 * Combines MutableState and CoroutineScope2 and declares no members of its own.
 */
public interface ClipUploadCallback extends MutableState, CoroutineScope2 {
}
