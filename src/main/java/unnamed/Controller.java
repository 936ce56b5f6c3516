package unnamed;

/**
 * Interface exposing a status, metadata and a cancel operation to callers.
 */
public interface Controller {

    ControllerStatus getStatus();

    Metadata3 getMetadata();

    void cancel();
}
