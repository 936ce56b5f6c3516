package unnamed;

import android.util.Log;

import com.obrodex.android.hardware.tilta.TiltaNucleusController;

import java.util.ArrayList;

/**
 * What the Tilta Nucleus controllers (Bluetooth and USB MIDI) share: the connection state, the
 * devices waiting to be opened, and the listener that hears state changes and errors.
 */
public abstract class TiltaBaseController {
    public final TiltaNucleusListener listener;
    public TiltaNucleusController.ConnectionState connectionState = TiltaNucleusController.ConnectionState.DISCONNECTED;
    public final ArrayList pendingDevices = new ArrayList();

    public TiltaBaseController(TiltaNucleusListener listener) {
        this.listener = listener;
    }

    public abstract void disconnect();

    /** A change of state is passed on to the listener; setting the same state again does nothing. */
    public final void setConnectionState(TiltaNucleusController.ConnectionState state) {
        if (this.connectionState != state) {
            this.connectionState = state;
            this.listener.onConnectionStateChanged(state);
        }
    }

    /** Logs the error; the listener hears it only when notify is set. */
    public final void reportError(String message, Exception cause, boolean notify) {
        Log.e("TiltaNucleus", message, cause);
        if (notify) {
            this.listener.onError(cause != null && cause.getMessage() != null ? message + ": " + cause.getMessage() : message);
        }
    }

    /** The form with notify left out: it defaults to true, so the listener hears the error. */
    public static void reportErrorWithDefaults(TiltaBaseController controller, String message, Exception cause, int mask) {
        controller.reportError(message, cause, true);
    }
}
