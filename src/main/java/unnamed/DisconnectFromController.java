package unnamed;

/** The subordinate was told by its controller to disconnect (Error message "DisconnectFromController"). */
public final class DisconnectFromController extends GeneralFailure {
    public DisconnectFromController() {
        super("DisconnectFromController");
    }
}
