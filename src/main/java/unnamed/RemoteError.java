package unnamed;

/** A hardware camera link failed on the camera's side; message names the cause. */
public final class RemoteError extends HwCamError {
    public RemoteError(String message) {
        super(message);
    }
}
