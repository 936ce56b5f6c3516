/*
 * Delivers one camera message, made of its what code, argument and payload, to each listener
 * registered on the sender, in list order, when run.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraCallbackRunnable implements Runnable {
    public int what;
    public int arg;
    public Object payload;
    public CommandSender sender;

    @Override
    public final void run() {
        Iterator it = ((ArrayList) this.sender.listeners).iterator();
        while (it.hasNext()) {
            BaseCamera.b(((ListenerHolder) it.next()).listener, this.what, this.arg, this.payload);
        }
    }
}
