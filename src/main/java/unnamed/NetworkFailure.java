package unnamed;

/**
 * Upload outcome when the network was unavailable for the request.
 */
public final class NetworkFailure extends ResultError {
}
