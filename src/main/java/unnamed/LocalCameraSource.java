/*
 * Camera source named "local-camera" that exposes its queue field and forwards each dispatched int
 * to its listener. Both fields must be assigned before use, and getQueue hands out that same queue
 * object.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class LocalCameraSource implements CameraSource {
    public LambdaDispatcher listener;
    public LinkedBlockingQueue queue;

    @Override
    public final String getName() {
        return "local-camera";
    }

    @Override
    public final BlockingQueue getQueue() {
        return this.queue;
    }

    @Override
    public final void dispatch(int value) {
        this.listener.invoke(value);
    }
}
