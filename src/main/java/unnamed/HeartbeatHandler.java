/*
 * Runs two self-repeating heartbeats for the OneDriver carried in each message's obj. Message what
 * 10 sends a wifi heartbeat and posts itself again after 2000 ms; what 20 sends a heartbeat and
 * repeats after 1000 ms. A null driver, a failed checkOpen() or any other what ends that loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melsatra.onecamera.OneDriver;

public final class HeartbeatHandler extends Handler {
    public HeartbeatHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        OneDriver drive = (OneDriver) message.obj;
        if (drive != null) {
            if (drive.checkOpen()) {
                Message msg = Message.obtain();
                int what = message.what;
                if (what == 10) {
                    drive.sendWifiHearBeat();
                    msg.obj = drive;
                    msg.what = 10;
                    this.sendMessageDelayed(msg, 2000L);
                } else if (what == 20) {
                    drive.sendHeartBeat();
                    msg.obj = drive;
                    msg.what = 20;
                    this.sendMessageDelayed(msg, 1000L);
                }
            }
        }
    }
}
