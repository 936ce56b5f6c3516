package unnamed;

/**
 * Outcome of one cloud upload request: CompleteUploadState on success, HttpError, NetworkFailure
 * or DefaultTask (no message in the body) otherwise.
 */
public abstract class ResultError {
}
