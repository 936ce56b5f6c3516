package unnamed;

/**
 * An event of a remote-control link that the user is told about: a subordinate or controller
 * connection lost or reset, a wrong password, an unsupported camera format. RemoteModel forwards
 * each one through its FlowForwarder, whose collector, the remote alerts banner, holds each as a
 * RemoteCameraAlert.
 */
public abstract class BaseSpec extends RemoteCameraAlert {
}
