package unnamed;

/**
 * Listener object of the Wear OS link that the graph hands, as one singleton, to the remote
 * controller and the wear manager. kind tells the holders apart (0 for the wear manager's own).
 */
public final class WearListener {
    public final int kind;

    public WearListener() {
        this(0);
    }

    public WearListener(int kind) {
        this.kind = kind;
    }
}
