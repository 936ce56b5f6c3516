package unnamed;

/**
 * The outcome of a file operation of the media library (MediaUtils.deleteRecording/deleteFile):
 * {@link ErrorResult} on failure, {@link DefaultSubclass} (through {@link BaseType}) on success.
 */
public abstract class OperationResult {
}
